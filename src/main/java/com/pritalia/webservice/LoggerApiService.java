/*
 * Declares one POST under the logs/ prefix that sends a ProxyLog body, with the API version as a
 * path segment.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.webservice.data.ProxyLog;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Remote logs of the app (technical errors, orchestrator errors, app events).
 */
public interface LoggerApiService {

    /**
     * Version 1 gives logs/v1/logs below the server base URL; the answer comes back as a raw,
     * unparsed body.
     */
    @POST("v{version}/logs")
    Observable<ResponseBody> sendLogs(@Path("version") int version, @Body ProxyLog proxyLog);

    class Factory {
        public static LoggerApiService createService(Application application) {
            return ServiceFactory.create(application, "logs/", LoggerApiService.class);
        }
    }
}
