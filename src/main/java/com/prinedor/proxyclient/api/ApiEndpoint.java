/*
 * Retrofit interface whose methods each describe one request relative to the base URL that
 * ProxyClient gives it, which ends in content/. Since no path starts with a slash, center/faq
 * resolves to that base followed by center/faq. Each method returns an RxJava Single: with the
 * synchronous RxJava2CallAdapterFactory that ProxyClient adds, the call runs on subscription and
 * either emits the body parsed by Gson or fails, including on an HTTP error status. Retrofit
 * leaves null @Query and @Header arguments out of the request, which is how the optional filters
 * are skipped and how a null pcCode lets ProxyClient add the selected centre.
 */
package com.prinedor.proxyclient.api;

import com.fenrato.model.remote.CentersBookmarksNewsRes;
import com.fenrato.model.remote.CentersBookmarksOffersRes;
import com.fenrato.model.remote.CentersBookmarksRetailersRes;
import com.prinedor.proxyclient.model.remote.AppConfiguration;
import com.prinedor.proxyclient.model.remote.AppOneConfiguration;
import com.prinedor.proxyclient.model.remote.CenterFAQRes;
import com.prinedor.proxyclient.model.remote.CenterHomepageMovies;
import com.prinedor.proxyclient.model.remote.CenterHomepageNewsRes;
import com.prinedor.proxyclient.model.remote.CenterHomepageOffersRes;
import com.prinedor.proxyclient.model.remote.CenterHomepageRes;
import com.prinedor.proxyclient.model.remote.CenterLexical;
import com.prinedor.proxyclient.model.remote.CenterListRelatedRetailer;
import com.prinedor.proxyclient.model.remote.CenterMovieDetail;
import com.prinedor.proxyclient.model.remote.CenterMovies;
import com.prinedor.proxyclient.model.remote.CenterNewsCategoryRes;
import com.prinedor.proxyclient.model.remote.CenterNewsDetailRes;
import com.prinedor.proxyclient.model.remote.CenterNewsRes;
import com.prinedor.proxyclient.model.remote.CenterNoticesRes;
import com.prinedor.proxyclient.model.remote.CenterOfferDetailRes;
import com.prinedor.proxyclient.model.remote.CenterOffersRes;
import com.prinedor.proxyclient.model.remote.CenterParkingRes;
import com.prinedor.proxyclient.model.remote.CenterRetailerCategories;
import com.prinedor.proxyclient.model.remote.CenterRetailerDetailRes;
import com.prinedor.proxyclient.model.remote.CenterRetailerFullRes;
import com.prinedor.proxyclient.model.remote.CenterRetailersRes;
import com.prinedor.proxyclient.model.remote.CenterScheduleRes;
import com.prinedor.proxyclient.model.remote.CenterServiceCategories;
import com.prinedor.proxyclient.model.remote.CenterServiceDetail;
import com.prinedor.proxyclient.model.remote.CenterServicesRes;
import com.prinedor.proxyclient.model.remote.CenterSmartArt;
import com.prinedor.proxyclient.model.remote.CenterTheater;
import com.prinedor.proxyclient.model.remote.CenterTopBrandsRes;
import com.prinedor.proxyclient.model.remote.CustomerBookingBugRes;
import com.prinedor.proxyclient.model.remote.InfoLPRes;
import com.prinedor.proxyclient.model.remote.MenusRes;
import com.prinedor.proxyclient.model.remote.MetaResponse;
import com.prinedor.proxyclient.model.remote.OneFeaturesRes;
import com.prinedor.proxyclient.model.remote.OneInterstitialsRes;
import com.prinedor.proxyclient.model.remote.OneLexical;
import com.prinedor.proxyclient.model.remote.PushConfiguration;
import com.prinedor.proxyclient.model.remote.VisitsRes;
import com.prinedor.proxyclient.model.remote.map.CenterMapPlacesRes;
import com.prinedor.proxyclient.model.remote.request.CustomerBookingBugReq;
import com.prinedor.proxyclient.model.remote.request.CustomerUse;
import com.pritalia.datas.bean.liveShopping.VideostreamResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The centre-content API. The centre of a request is its pcCode header: ProxyClient sets it to the
 * selected centre unless the call names another one. The language and the visitor go in the lang
 * and visitorId headers.
 */
public interface ApiEndpoint {

    // All centres

    @GET("one/configuration")
    Single<AppOneConfiguration> getOneConfiguration();

    /**
     * Both paging values are primitives and so are always sent, unlike the nullable filters of
     * other calls.
     */
    @GET("one/lexical")
    Single<OneLexical> getOneLexical(@Query("limit") int limit, @Query("page") int page);

    /**
     * Takes no pcCode, so the interceptor still adds the selected centre, if there is one, as it
     * does for every call here.
     */
    @GET("one/interstitials")
    Single<OneInterstitialsRes> getOneInterstitials();

    /**
     * The pcCode argument here replaces the selected centre; passing null leaves the header out,
     * and ProxyClient then fills in the selected one.
     */
    @GET("one/features")
    Single<OneFeaturesRes> getOneFeatures(@Header("pcCode") String pcCode);

    /**
     * Same pcCode rule as getOneFeatures.
     */
    @GET("push/configuration")
    Single<PushConfiguration> getCenterPushConfiguration(@Header("pcCode") String pcCode);

    /**
     * The Gson converter that ProxyClient registers writes the body object as JSON.
     */
    @POST("customer/use")
    Single<MetaResponse> customerUse(@Body CustomerUse customerUse);

    /**
     * Also a JSON body; like customerUse it has no explicit pcCode, so the selected centre goes
     * along in the header.
     */
    @POST("bookingbug/token")
    Single<CustomerBookingBugRes> getBookingBugToken(@Body CustomerBookingBugReq request);

    // Bookmarks over several centres: pcCodes and ids are comma-separated lists

    @GET("centers/news")
    Single<CentersBookmarksNewsRes> getCenterNewsByCenter(@Query("limit") int limit, @Query("page") int page,
                                                          @Query("ids") String ids, @Query("pcCodes") String pcCodes);

    /**
     * Same paging and list parameters as getCenterNewsByCenter: each list goes as one query value,
     * for example pcCodes=A,B, not as repeated parameters.
     */
    @GET("centers/offers")
    Single<CentersBookmarksOffersRes> getCenterOffersByCenter(@Query("limit") int limit, @Query("page") int page,
                                                              @Query("ids") String ids, @Query("pcCodes") String pcCodes);

    @GET("centers/retailers")
    Single<CentersBookmarksRetailersRes> getCenterRetailersByCenter(@Query("limit") int limit, @Query("page") int page,
                                                                    @Query("ids") String ids, @Query("pcCodes") String pcCodes);

    // The selected centre

    @GET("center/configuration")
    Single<AppConfiguration> getCenterConfiguration();

    /**
     * The caller's Cache-Control value goes out as given, for instance no-cache; null omits the
     * header.
     */
    @GET("center/homepage")
    Single<CenterHomepageRes> getCenterHomepage(@Header("Cache-Control") String cacheControl);

    @GET("center/lexical")
    Single<CenterLexical> getCenterLexical(@Query("limit") int limit, @Query("page") int page);

    /**
     * Same path as getSpecificCenterLoyaltyConfiguration, but with no pcCode argument the centre
     * always comes from ProxyClient's stored selection. ProxyClient.getCenterLoyaltyConfiguration
     * calls this one.
     */
    @GET("center/loyalty")
    Single<InfoLPRes> getCenterLoyaltyConfiguration();

    /**
     * Loyalty of a chosen centre, whatever is selected, because the explicit header stops the
     * interceptor from adding its own.
     */
    @GET("center/loyalty")
    Single<InfoLPRes> getSpecificCenterLoyaltyConfiguration(@Header("pcCode") String pcCode);

    @GET("center/faq")
    Single<CenterFAQRes> getCenterFAQ();

    @GET("center/homepage/offers")
    Single<CenterHomepageOffersRes> getCenterHomepageOffers();

    @GET("center/homepage/news")
    Single<CenterHomepageNewsRes> getCenterHomepageNews();

    @GET("center/homepage/movies")
    Single<CenterHomepageMovies> getCenterHomepageMovies();

    @GET("center/homepage/topbrands")
    Single<CenterTopBrandsRes> getCenterHomepageTopBrands();

    /** type: store, restaurant or establishment; categoryId may be null */
    @GET("center/retailers")
    Single<CenterRetailersRes> getCenterRetailers(@Query("type") String type, @Query("categoryId") String categoryId,
                                                  @Query("limit") int limit, @Query("page") int page);

    /** every retailer with the categories and sub-categories; type may be null */
    @GET("center/retailers/full")
    Single<CenterRetailerFullRes> getCenterRetailersFull(@Query("type") String type);

    /**
     * type filters as in getCenterRetailers; null leaves the filter out of the query.
     */
    @GET("center/retailers/categories")
    Single<CenterRetailerCategories> getCenterRetailerCategories(@Query("type") String type);

    /**
     * id fills the {id} segment, for example id 42 gives center/retailers/42.
     */
    @GET("center/retailers/{id}")
    Single<CenterRetailerDetailRes> getCenterRetailerDetail(@Path("id") String id);

    /**
     * Same {id} rule as the detail call, one path level deeper.
     */
    @GET("center/retailers/{id}/related")
    Single<CenterListRelatedRetailer> getCenterRelatedRetailers(@Path("id") String id);

    /** offers grouped by operation; every filter may be null (ids: comma-separated) */
    @GET("center/offers")
    Single<CenterOffersRes> getCenterOffers(@Query("categoryId") String categoryId, @Query("retailerId") String retailerId,
                                            @Query("ids") String ids);

    @GET("center/offers/{id}")
    Single<CenterOfferDetailRes> getCenterOfferDetail(@Path("id") String id);

    /**
     * limit and page are always sent; categoryId and retailerId are optional and are dropped when
     * null.
     */
    @GET("center/news")
    Single<CenterNewsRes> getCenterNews(@Query("limit") int limit, @Query("page") int page,
                                        @Query("categoryId") String categoryId, @Query("retailerId") String retailerId);

    @GET("center/news/categories")
    Single<CenterNewsCategoryRes> getCenterNewsCategories();

    @GET("center/news/{id}")
    Single<CenterNewsDetailRes> getCenterNewsDetail(@Path("id") String id);

    /**
     * Paged like the lexical calls.
     */
    @GET("center/movies")
    Single<CenterMovies> getCenterMovies(@Query("limit") int limit, @Query("page") int page);

    @GET("center/movies/{id}")
    Single<CenterMovieDetail> getCenterMovieDetail(@Path("id") String id);

    @GET("center/theater")
    Single<CenterTheater> getCenterTheater();

    /**
     * These categories are paged, unlike the retailer categories call, which takes only type.
     */
    @GET("center/services/categories")
    Single<CenterServiceCategories> getCenterServiceCategories(@Query("limit") int limit, @Query("page") int page);

    /**
     * categoryId may be null to leave the filter out.
     */
    @GET("center/services")
    Single<CenterServicesRes> getCenterServices(@Query("limit") int limit, @Query("page") int page,
                                                @Query("categoryId") String categoryId);

    @GET("center/services/{id}")
    Single<CenterServiceDetail> getCenterServiceDetail(@Path("id") String id);

    /**
     * This call and the five after it take no arguments, so they depend only on the headers
     * ProxyClient adds: the centre they describe is whatever selection is stored at request time.
     */
    @GET("center/schedules")
    Single<CenterScheduleRes> getCenterSchedules();

    @GET("center/parking")
    Single<CenterParkingRes> getCenterParking();

    @GET("center/notices")
    Single<CenterNoticesRes> getCenterNotices();

    @GET("center/smartart")
    Single<CenterSmartArt> getCenterSmartArt();

    @GET("center/map/places")
    Single<CenterMapPlacesRes> getCenterMapPlaces();

    @GET("center/visits")
    Single<VisitsRes> getCenterVisits();

    /** status: live, upcoming or ended */
    @GET("center/videostreams")
    Single<VideostreamResponse> getCenterVideostreams(@Query("status") String status, @Query("limit") int limit,
                                                      @Query("page") int page);

    /**
     * Also argument-free; the centre comes from the pcCode header alone.
     */
    @GET("center/menus")
    Single<MenusRes> getCenterMenus();
}
