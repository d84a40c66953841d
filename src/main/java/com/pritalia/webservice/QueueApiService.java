package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.queue.LocationDetail;
import com.pritalia.datas.bean.queue.LocationList;
import com.pritalia.datas.bean.queue.VisitRequestBody;
import com.pritalia.datas.bean.queue.VisitResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Store queues: the locations that run a queue and the visits of a customer.
 */
public interface QueueApiService {

    @GET("locations")
    Observable<List<LocationList>> getLocations();

    @GET("locations/{locationId}")
    Observable<LocationDetail> getLocationByLocation(@Path("locationId") String locationId);

    @GET("locations/{locationId}/visits")
    Observable<List<VisitResponseBody>> getCustomerVisits(@Path("locationId") String locationId,
            @Query("customerId") String customerId);

    @POST("locations/{locationId}/visits")
    Observable<VisitResponseBody> postCustomerVisits(@Path("locationId") String locationId,
            @Body VisitRequestBody visitRequestBody);

    class Factory {
        public static QueueApiService createService(Application application) {
            return ServiceFactory.create(application, "queue/", QueueApiService.class);
        }
    }
}
