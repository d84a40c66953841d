/*
 * Declares the paged interest-list GET under the lux/ prefix, returned as an RxJava 2 Single of
 * the full Response.
 */
package com.pritalia.webservice;

import android.content.Context;

import com.pritalia.datas.bean.InterestListModel;
import com.pritalia.datas.bean.LuxResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Interests: the list of interests a visitor can choose, in a locale.
 */
public interface LuxApiService {

    @GET("interests")
    Single<Response<LuxResponse<List<InterestListModel>>>> getInterestList(@Query("locale") String locale,
            @Query("page") int page, @Query("perPage") int perPage);

    /**
     * Takes any Context; this return type works because ServiceFactory also registers the RxJava 2
     * call adapter.
     */
    static LuxApiService getInstance(Context context) {
        return ServiceFactory.create(context, "lux/", LuxApiService.class);
    }
}
