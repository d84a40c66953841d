/*
 * Declares one POST under the forms/ prefix that sends a cancellation-survey step for a customer.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.SalesForce.PostFormStep;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Forms: the steps of the account-cancellation survey.
 */
public interface SalesForceService {

    /**
     * The answer is typed Void, so the caller reads nothing from its body.
     */
    @POST("customers/{customerId}/cancellation-steps")
    Observable<Void> sendCancellationStep(@Path("customerId") String customerId, @Body PostFormStep postFormStep);

    class Factory {
        public static SalesForceService createService(Application application) {
            return ServiceFactory.create(application, "forms/", SalesForceService.class);
        }
    }
}
