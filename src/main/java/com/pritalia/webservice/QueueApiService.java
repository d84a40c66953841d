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

    /**
     * Answers are plain JSON lists or objects with no response wrapper, parsed straight into the
     * beans.
     */
    @GET("locations")
    Observable<List<LocationList>> getLocations();

    /**
     * A null locationId throws when the path is built, unlike the optional query in
     * getCustomerVisits.
     */
    @GET("locations/{locationId}")
    Observable<LocationDetail> getLocationByLocation(@Path("locationId") String locationId);

    /** The customer's visits, at one location or (locationId null) at all. */
    @GET("customers/{customerId}/visits")
    Observable<List<VisitResponseBody>> getCustomerVisits(@Path("customerId") String customerId,
            @Query("locationId") String locationId);

    /** Joins a queue, books a slot or cancels a visit (the body's state) for the customer. */
    @POST("customers/{customerId}/visits")
    Observable<VisitResponseBody> postCustomerVisits(@Path("customerId") String customerId,
            @Body VisitRequestBody visitRequestBody);

    class Factory {
        public static QueueApiService createService(Application application) {
            return ServiceFactory.create(application, "queue/", QueueApiService.class);
        }
    }
}
