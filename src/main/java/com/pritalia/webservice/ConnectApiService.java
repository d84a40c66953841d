/*
 * Declares the sign-in calls under the connect/ prefix: a POST that trades a token request for
 * tokens, and a DELETE of the visitor's session.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.Connect.TokenRequest;
import com.pritalia.datas.bean.Connect.TokenResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Sign-in tokens: access and refresh tokens for a visitor, and sign-out.
 */
public interface ConnectApiService {

    /**
     * The answer is wrapped in Response, so a non-2xx answer arrives as a value with its code and
     * error body rather than as an error.
     */
    @POST("v1/token")
    Observable<Response<TokenResponse>> getToken(@Body TokenRequest tokenRequest);

    @DELETE("v1/sessions/{visitorId}")
    Observable<Response<Void>> logOut(@Path("visitorId") String visitorId);

    class Factory {
        public static ConnectApiService createService(Application application) {
            return ServiceFactory.create(application, "connect/", ConnectApiService.class);
        }
    }
}
