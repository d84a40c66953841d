/*
 * Builds every service interface of this package from one shared Gson and a base URL made of the
 * server_base_url string resource plus a group prefix. Both the RxJava 1 and the RxJava 2 call
 * adapters are registered, so an interface may return rx.Observable or io.reactivex.Single.
 */
package com.pritalia.webservice;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pritalia.R;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: base URL = the app's setting server_base_url + the group's path prefix.
 */
final class ServiceFactory {

    /**
     * Answers typed Void (VisitorResponse<Void>, OrchestratorResponse<Void>) carry no data: it is read as null,
     * without Gson reflecting on java.lang.Void's private constructor.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    // A Void value can only be null, so it is written as JSON null.
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    // skipValue consumes the whole value, objects and arrays included, so the
                    // reader stays in step for the fields that follow.
                    in.skipValue();
                    return null;
                }
            })
            .create();

    private ServiceFactory() {
    }

    /**
     * Retrofit needs a base URL ending in '/', which each prefix supplies, so relative paths
     * resolve beneath it: base URL + connect/ + v1/token.
     */
    static <T> T create(Context context, String prefix, Class<T> service) {
        WebserviceUrlBuilder.getInstance(context);
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_base_url) + prefix)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
