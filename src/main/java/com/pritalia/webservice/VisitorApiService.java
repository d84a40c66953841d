/*
 * Declares the visitor-account calls under the visitor/ prefix, mostly on visitors/{visitorId}
 * sub-paths, plus a few centre lookups on centers/. Every answer is a VisitorResponse envelope
 * wrapped in Response, so a failed call arrives as a value whose error body the two static helpers
 * turn into error objects. Several methods are overloads on one URL that differ only by body type
 * or by an optional query; Java picks the overload from the argument types at the call site.
 * Answers typed VisitorResponse<Void> rely on ServiceFactory's Void adapter to read their empty
 * data.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.google.gson.Gson;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.PutInterestModel;
import com.pritalia.datas.bean.RewardsCenter;
import com.pritalia.datas.bean.UserSelectedInterestModel;
import com.pritalia.datas.bean.VACenterCompanyModel;
import com.pritalia.datas.bean.VACenterInfoModel;
import com.pritalia.datas.bean.Visitor;
import com.pritalia.datas.bean.VisitorApi.CustomerOptinsModel;
import com.pritalia.datas.bean.VisitorApi.SecureMainResponse;
import com.pritalia.datas.bean.VisitorApi.VisitorLegalTextModel;
import com.pritalia.datas.bean.VisitorApi.VisitorMainResponse;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.datas.bean.VisitorCenterOnlyCompany;
import com.pritalia.datas.bean.VisitorCenterOnlyFavorite;
import com.pritalia.datas.bean.VisitorCenterOnlySmartParker;
import com.pritalia.datas.bean.VisitorMain;
import com.pritalia.datas.bean.smart_parking.CreditCardModel;
import com.pritalia.datas.bean.smart_parking.ParkerInformationModel;
import com.pritalia.datas.bean.smart_parking.ParkingHistoryDetailModel;
import com.pritalia.datas.bean.smart_parking.ParkingHistoryModel;
import com.pritalia.datas.bean.smart_parking.VehicleModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Visitor accounts: profile, bookmarks, centres, companies, interests, opt-ins, legal texts, rewards and the
 * smart-parking data (parker, vehicles, cards, parking history).
 */
public interface VisitorApiService {

    /**
     * Create and list share this path; delete names the bookmark by its id in a second path
     * segment.
     */
    @POST("visitors/{visitorId}/bookmarks")
    Observable<Response<VisitorResponse<Bookmark>>> createBookmark(@Path("visitorId") String visitorId,
            @Body Bookmark bookmark);

    @DELETE("visitors/{visitorId}/bookmarks/{bookmarkId}")
    Observable<Response<VisitorResponse<Bookmark>>> deleteBookmark(@Path("visitorId") String visitorId,
            @Path("bookmarkId") String bookmarkId);

    /**
     * A list comes back as a List inside the envelope's data.
     */
    @GET("visitors/{visitorId}/bookmarks")
    Observable<Response<VisitorResponse<List<Bookmark>>>> getBookmarkList(@Path("visitorId") String visitorId);

    @GET("visitors/{visitorId}")
    Observable<Response<VisitorResponse<Visitor>>> getVisitor(@Path("visitorId") String visitorId);

    /**
     * A PATCH that sends VisitorMain; the answer carries no data.
     */
    @PATCH("visitors/{visitorId}")
    Observable<Response<VisitorResponse<Void>>> patchVisitor(@Path("visitorId") String visitorId,
            @Body VisitorMain visitor);

    /**
     * Deletes the account at the same path that getVisitor reads.
     */
    @DELETE("visitors/{visitorId}")
    Observable<Response<VisitorResponse<Void>>> deleteCustomer(@Path("visitorId") String visitorId);

    @GET("visitors/{visitorId}/centers")
    Observable<Response<VisitorResponse<List<VisitorCenter>>>> getVisitorCenters(@Path("visitorId") String visitorId);

    @GET("visitors/{visitorId}/centers/{pcCode}")
    Observable<Response<VisitorResponse<VisitorCenter>>> getVisitorCenter(@Path("visitorId") String visitorId,
            @Path("pcCode") String pcCode);

    /**
     * Three PUTs hit this one URL. The body's static type picks between the smart-parker and
     * favourite overloads, and the company variant has its own name.
     */
    @PUT("visitors/{visitorId}/centers/{pcCode}")
    Observable<Response<VisitorResponse<Void>>> updateVisitorCenter(@Path("visitorId") String visitorId,
            @Path("pcCode") String pcCode, @Body VisitorCenterOnlySmartParker center);

    @PUT("visitors/{visitorId}/centers/{pcCode}")
    Observable<Response<VisitorResponse<Void>>> updateVisitorCenter(@Path("visitorId") String visitorId,
            @Path("pcCode") String pcCode, @Body VisitorCenterOnlyFavorite center);

    @PUT("visitors/{visitorId}/centers/{pcCode}")
    Observable<Response<VisitorResponse<Void>>> updateVisitorCenterOnlyCompany(@Path("visitorId") String visitorId,
            @Path("pcCode") String pcCode, @Body VisitorCenterOnlyCompany center);

    /**
     * The same PUT verb on the centres collection instead of one centre, with centerOnly as a
     * query parameter that is dropped from the URL when null.
     */
    @PUT("visitors/{visitorId}/centers")
    Observable<Response<VisitorResponse<Void>>> updateVisitorCenterOnlySmartParker(@Path("visitorId") String visitorId,
            @Query("centerOnly") String centerOnly, @Body VisitorCenterOnlySmartParker center);

    /**
     * POST overloads on the centres collection, again told apart only by the body type.
     */
    @POST("visitors/{visitorId}/centers")
    Observable<Response<VisitorResponse<Void>>> updatePreferredShoppingCenterWithPost(
            @Path("visitorId") String visitorId, @Body VisitorCenterOnlySmartParker center);

    @POST("visitors/{visitorId}/centers")
    Observable<Response<VisitorResponse<Void>>> updatePreferredShoppingCenterWithPost(
            @Path("visitorId") String visitorId, @Body VisitorCenterOnlyFavorite center);

    /**
     * Parker information is read as a list but posted and answered as a single model.
     */
    @GET("visitors/{visitorId}/parker")
    Observable<Response<VisitorResponse<List<ParkerInformationModel>>>> getParkerInformation(
            @Path("visitorId") String visitorId);

    /**
     * The HashMap body is written as a flat JSON object of string keys and values.
     */
    @POST("visitors/{visitorId}/parker")
    Observable<Response<VisitorResponse<ParkerInformationModel>>> updateParkerInformation(
            @Path("visitorId") String visitorId, @Body HashMap<String, String> parkingPartner);

    @GET("visitors/{visitorId}/vehicles")
    Observable<Response<VisitorResponse<List<VehicleModel>>>> getVehicleList(@Path("visitorId") String visitorId);

    @POST("visitors/{visitorId}/vehicles")
    Observable<Response<VisitorResponse<VehicleModel>>> addVehicleList(@Path("visitorId") String visitorId,
            @Body VehicleModel vehicle);

    /**
     * vehicleId is an Integer path value; Retrofit refuses a null path value with an exception
     * before sending.
     */
    @PUT("visitors/{visitorId}/vehicles/{vehicleId}")
    Observable<Response<VisitorResponse<VehicleModel>>> updateVehicle(@Path("visitorId") String visitorId,
            @Path("vehicleId") Integer vehicleId, @Body VehicleModel vehicle);

    @DELETE("visitors/{visitorId}/vehicles/{vehicleId}")
    Observable<Response<VisitorResponse<VehicleModel>>> deleteVehicle(@Path("visitorId") String visitorId,
            @Path("vehicleId") Integer vehicleId);

    @GET("visitors/{visitorId}/cards")
    Observable<Response<VisitorResponse<List<CreditCardModel>>>> getParkingCardList(@Path("visitorId") String visitorId);

    @GET("visitors/{visitorId}/cards/{cardId}")
    Observable<Response<VisitorResponse<CreditCardModel>>> getParkingCardDetails(@Path("visitorId") String visitorId,
            @Path("cardId") String cardId);

    /**
     * This overload pages with an offset; the one below sends no offset parameter at all.
     */
    @GET("visitors/{visitorId}/parking-history")
    Observable<Response<VisitorResponse<List<ParkingHistoryModel>>>> getParkingHistoryList(
            @Path("visitorId") String visitorId, @Query("timezone") String timeZone, @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * Without an offset, the query string carries only timezone and limit.
     */
    @GET("visitors/{visitorId}/parking-history")
    Observable<Response<VisitorResponse<List<ParkingHistoryModel>>>> getParkingHistoryList(
            @Path("visitorId") String visitorId, @Query("timezone") String timeZone, @Query("limit") int limit);

    /**
     * Parking sessions rather than history: start, end and order are passed through as strings,
     * unchecked here.
     */
    @GET("visitors/{visitorId}/parking-sessions")
    Observable<Response<VisitorResponse<List<ParkingHistoryDetailModel>>>> getParkingHistoryDetailList(
            @Path("visitorId") String visitorId, @Query("timezone") String timeZone, @Query("start") String start,
            @Query("end") String end, @Query("order") String order);

    /**
     * Centre lookups sit outside visitors/, so they need no visitor id.
     */
    @GET("centers/{pcCode}")
    Observable<Response<VisitorResponse<VACenterInfoModel>>> getVaCenterInfo(@Path("pcCode") String pcCode);

    @GET("centers")
    Observable<Response<VisitorResponse<List<VACenterInfoModel>>>> getVaCenterListInfo();

    @GET("centers/{centerId}/companies")
    Observable<Response<VisitorResponse<List<VACenterCompanyModel>>>> getVisitorCenterCompanyList(
            @Path("centerId") String centerId);

    /**
     * companyId is an int here, while centerId is a string.
     */
    @GET("centers/{centerId}/companies/{companyId}")
    Observable<Response<VisitorResponse<VACenterCompanyModel>>> getVisitorCenterCompany(
            @Path("centerId") String centerId, @Path("companyId") int companyId);

    @GET("visitors/{visitorId}/interests")
    Observable<Response<VisitorResponse<List<UserSelectedInterestModel>>>> getUserInterest(
            @Path("visitorId") String visitorId);

    /**
     * The whole list goes as the body of one PUT.
     */
    @PUT("visitors/{visitorId}/interests")
    Observable<Response<VisitorResponse<Void>>> putUserInterest(@Path("visitorId") String visitorId,
            @Body List<PutInterestModel> interests);

    @POST("visitors/{visitorId}/optins")
    Observable<Response<VisitorResponse<CustomerOptinsModel>>> createCustomerOptins(
            @Path("visitorId") String visitorId, @Body CustomerOptinsModel optin);

    /**
     * Removes one opt-in log entry by its id.
     */
    @DELETE("visitors/{visitorId}/optins/{optinsLogId}")
    Observable<Response<VisitorResponse<Void>>> deleteCustomerOptins(@Path("visitorId") String visitorId,
            @Path("optinsLogId") String optinsLogId);

    /**
     * lang is sent as a query parameter.
     */
    @GET("visitors/{visitorId}/legal-texts")
    Observable<Response<VisitorResponse<List<VisitorLegalTextModel>>>> getVisitorLegalTexts(
            @Path("visitorId") String visitorId, @Query("lang") String lang);

    @GET("visitors/{visitorId}/rewards")
    Observable<Response<VisitorResponse<List<RewardsCenter>>>> getRewardsCenter(@Path("visitorId") String visitorId);

    /** The errors of a failed call: {"errors": [{"field": ..., "message": ...}]}. */
    static <T> VisitorMainResponse parseErrorJsonResponse(Response<T> response) throws IOException {
        // errorBody is set only for an unsuccessful response, so call this only for failed calls.
        // string() reads the body through, and a body can be consumed once, so parse each response
        // only once. A plain Gson is used here, without the factory's Void adapter.
        return new Gson().fromJson(response.errorBody().string(), VisitorMainResponse.class);
    }

    /** The errors of a failed card-vault call: {"errors": {"base": [...]}}. */
    static <T> SecureMainResponse parseErrorJsonSecureResponse(Response<T> response) throws IOException {
        // The same reading rules as the method above apply, for the card-vault error shape; the
        // Response may come from SecureWestfieldService.
        return new Gson().fromJson(response.errorBody().string(), SecureMainResponse.class);
    }

    class Factory {
        public static VisitorApiService createService(Application application) {
            // Builds a fresh Retrofit service on each call.
            return ServiceFactory.create(application, "visitor/", VisitorApiService.class);
        }
    }
}
