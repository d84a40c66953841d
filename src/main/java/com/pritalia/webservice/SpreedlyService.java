/*
 * Declares one POST under the tokenize/ prefix that sends a card as a raw JSON object and returns
 * the token answer wrapped in Response.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.google.gson.JsonObject;
import com.pritalia.datas.bean.smart_parking.SpreedlyPaymentResponseModel;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Card tokenization: turns a payment card into a payment-method token.
 */
public interface SpreedlyService {

    /**
     * The environment key goes as a query parameter; Gson writes the JsonObject body as it is.
     */
    @POST("v1/payment_methods")
    Observable<Response<SpreedlyPaymentResponseModel>> addPaymentMethod(
            @Query("environment_key") String environmentKey, @Body JsonObject paymentMethod);

    class Factory {
        public static SpreedlyService createService(Application application) {
            return ServiceFactory.create(application, "tokenize/", SpreedlyService.class);
        }
    }
}
