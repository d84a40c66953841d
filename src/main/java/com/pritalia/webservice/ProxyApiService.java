/*
 * Declares two GETs under the proxy/ prefix: the services space by ISO code and Services+ by
 * language. Both are answered as plain parsed objects, and HTTP errors arrive as errors.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.ServicesSpace;
import com.pritalia.ui.bean.ServicesPlus.ServicesPlusResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Proxy of the centre's services: the services space (click and services) and Services+.
 */
public interface ProxyApiService {

    /**
     * isoCode and lang each fill one path segment.
     */
    @GET("services-space/{isoCode}")
    Observable<ServicesSpace> getServicesSpace(@Path("isoCode") String isoCode);

    @GET("services-plus/{lang}")
    Observable<ServicesPlusResponse> getServicePlus(@Path("lang") String lang);

    class Factory {
        public static ProxyApiService createService(Application application) {
            return ServiceFactory.create(application, "proxy/", ProxyApiService.class);
        }
    }
}
