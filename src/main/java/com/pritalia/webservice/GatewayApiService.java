/*
 * Declares the loyalty-customer calls under the gateway/ prefix. Each call takes the api key and
 * the access token as header values, then a customer id or a body. The answers are LPEResponse
 * envelopes typed by the data they carry. They are not wrapped in Response, so a non-2xx status
 * reaches the subscriber as an error.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.LPE.LPECustomer;
import com.pritalia.datas.bean.LPE.LPECustomerMessagesResponse;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPELastEvent;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.LPE.LPETcToken;
import com.pritalia.datas.bean.LPE.LPETimeline;
import com.pritalia.datas.bean.LPE.LPEUpdateCustomer;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Loyalty gateway (LPE): the loyalty customer of a centre, its timeline, last event, messages and TC token.
 * Every call carries the centre's LPE api key and the visitor's access token.
 */
public interface GatewayApiService {

    /**
     * These header names are shared by every method here; each caller supplies the values.
     */
    String API_KEY = "x-api-key";
    String AUTHORIZATION = "Authorization";

    /**
     * customerId is put into the path, URL-encoded by Retrofit; a null value makes Retrofit throw
     * instead of sending the call.
     */
    @GET("customers/{customerId}/tc-token")
    Observable<LPEResponse<LPETcToken>> getTcToken(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Path("customerId") String customerId);

    /**
     * The raw LPEResponse leaves the envelope's data untyped, as for deleteUser.
     */
    @POST("customers")
    Observable<LPEResponse> registrateUser(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Body LPECustomer customer);

    /**
     * This is a PUT on the collection path, so the customer is not named in the URL.
     */
    @PUT("customers")
    Observable<LPEResponse<LPECustomerResponse>> updateUser(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Body LPEUpdateCustomer customer);

    @GET("customers/{customerId}/timeline")
    Observable<LPEResponse<LPETimeline>> getTimelineByCustomerId(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Path("customerId") String customerId);

    @GET("customers/{customerId}/last-event")
    Observable<LPEResponse<LPELastEvent>> getLastEventByCustomerId(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Path("customerId") String customerId);

    @GET("customers/{customerId}")
    Observable<LPEResponse<LPECustomerResponse>> getUserInfos(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Path("customerId") String customerId);

    @DELETE("customers/{customerId}")
    Observable<LPEResponse> deleteUser(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Path("customerId") String customerId);

    @GET("customers/{customerId}/messages")
    Observable<LPEResponse<LPECustomerMessagesResponse>> getUserMessages(@Header(API_KEY) String apiKey,
            @Header(AUTHORIZATION) String accessToken, @Path("customerId") String customerId);

    class Factory {
        /**
         * Builds a fresh service instance on each call.
         */
        public static GatewayApiService createService(Application application) {
            return ServiceFactory.create(application, "gateway/", GatewayApiService.class);
        }
    }
}
