/*
 * Declares two Retrofit GET endpoints as RxJava 2 Singles that wrap the whole Retrofit Response,
 * so callers get the HTTP code and the VisitorResponse body. The nested Factory builds the
 * implementation through ServiceFactory.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.VisitorApi.CustomerOptinsModel;
import com.pritalia.datas.bean.VisitorApi.LegalTextModel;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Visitor API calls used with RxJava 2: the legal texts and the visitor's opt-ins.
 */
public interface VisitorRx2ApiService {

    /**
     * Both arguments go into the query string, so the request looks like
     * legal-texts?latest=true&lang=en.
     */
    @GET("legal-texts")
    Single<Response<VisitorResponse<List<LegalTextModel>>>> getLegalTexts(@Query("latest") boolean latest,
            @Query("lang") String lang);

    /**
     * The visitor id fills the {visitorId} path segment.
     */
    @GET("visitors/{visitorId}/optins")
    Single<Response<VisitorResponse<List<CustomerOptinsModel>>>> getCustomerOptins(@Path("visitorId") String visitorId);

    class Factory {
        public static VisitorRx2ApiService createService(Application application) {
            // ServiceFactory receives the application, the "visitor/" string and this interface.
            return ServiceFactory.create(application, "visitor/", VisitorRx2ApiService.class);
        }
    }
}
