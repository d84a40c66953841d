/*
 * Declares the orchestrator calls under the orchestrator/ prefix. Every answer is an
 * OrchestratorResponse envelope, not wrapped in Response, so HTTP errors reach the subscriber as
 * errors.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.Company;
import com.pritalia.datas.bean.OrchestratorResponse;
import com.pritalia.datas.bean.PushTokenRequest;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.bean.UserChangePassword;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Orchestrator: companies of a loyalty centre, the customer's profile and password, push-token registration.
 */
public interface SuperOrchestratorGatewayApiService {

    /**
     * fidCenterId is a query parameter, and Retrofit leaves it out of the URL when it is null.
     */
    @GET("companies")
    Observable<OrchestratorResponse<List<Company>>> getCompanies(@Query("fidCenterId") String fidCenterId);

    @PATCH("customer")
    Observable<OrchestratorResponse<User>> patchCustomer(@Body User user);

    /**
     * The Void data is read through ServiceFactory's Void adapter, which skips whatever value is
     * there.
     */
    @POST("customer/password")
    Observable<OrchestratorResponse<Void>> customerChangePassword(@Body UserChangePassword userChangePassword);

    /**
     * The raw envelope leaves its data untyped.
     */
    @POST("push-token")
    Observable<OrchestratorResponse> pushToken(@Body PushTokenRequest pushTokenRequest);

    class Factory {
        public static SuperOrchestratorGatewayApiService createService(Application application) {
            return ServiceFactory.create(application, "orchestrator/", SuperOrchestratorGatewayApiService.class);
        }
    }
}
