package com.pritalia.webservice;

import android.content.Context;

import com.pritalia.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: base URL = the app's setting server_base_url + the group's path prefix.
 */
final class ServiceFactory {

    private ServiceFactory() {
    }

    static <T> T create(Context context, String prefix, Class<T> service) {
        WebserviceUrlBuilder.getInstance(context);
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_base_url) + prefix)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
