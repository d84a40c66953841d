/*
 * Collects the app's data access behind one Dagger-injected object: it parses bundled JSON assets,
 * builds requests on lazily created remote service interfaces, and passes flag, counter and token
 * reads and writes to three preference helpers. Many remote methods take the id from
 * ContainerActivity.getConnectedUser(), and the Observable-returning ones apply subscribeOn(new
 * thread) and observeOn(main thread), either directly or on the sources they combine; the
 * legal-text and opt-in readers return RxJava 2 Singles with no scheduler. Several smart-parking
 * methods return null instead of an Observable when no user is connected or configuration is
 * missing, so callers must check. Session state links the methods: getToken stores a returned
 * token and calls disconnectUser on one error code, getTcToken refreshes an expired token through
 * getToken first, and the push-token methods record a registered token so that a repeat is
 * skipped.
 */
package com.pritalia.datas;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.auth0.android.jwt.JWT;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.pritalia.Const;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.CenterInfo;
import com.pritalia.datas.bean.Company;
import com.pritalia.datas.bean.Connect.TokenRequest;
import com.pritalia.datas.bean.Connect.TokenResponse;
import com.pritalia.datas.bean.LPE.LPECustomer;
import com.pritalia.datas.bean.LPE.LPECustomerMessagesResponse;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPELastEvent;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.LPE.LPETcToken;
import com.pritalia.datas.bean.LPE.LPETimeline;
import com.pritalia.datas.bean.LPE.LPEUpdateCustomer;
import com.pritalia.datas.bean.News;
import com.pritalia.datas.bean.OrchestratorResponse;
import com.pritalia.datas.bean.PushTokenRequest;
import com.pritalia.datas.bean.PutInterestModel;
import com.pritalia.datas.bean.RewardsCenter;
import com.pritalia.datas.bean.SalesForce.PostFormStep;
import com.pritalia.datas.bean.ServicesSpace;
import com.pritalia.datas.bean.Store;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.bean.UserChangePassword;
import com.pritalia.datas.bean.UserSelectedInterestModel;
import com.pritalia.datas.bean.VACenterCompanyModel;
import com.pritalia.datas.bean.VACenterInfoModel;
import com.pritalia.datas.bean.Visitor;
import com.pritalia.datas.bean.VisitorApi.CustomerOptinsModel;
import com.pritalia.datas.bean.VisitorApi.LegalTextModel;
import com.pritalia.datas.bean.VisitorApi.VisitorApiResponseError;
import com.pritalia.datas.bean.VisitorApi.VisitorLegalTextModel;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.datas.bean.VisitorCenterOnlyCompany;
import com.pritalia.datas.bean.VisitorCenterOnlyFavorite;
import com.pritalia.datas.bean.VisitorCenterOnlySmartParker;
import com.pritalia.datas.bean.VisitorMain;
import com.pritalia.datas.bean.giftCard.ConsultCardInfoRequestBody;
import com.pritalia.datas.bean.giftCard.ConsultCardInfoRequestEnvelope;
import com.pritalia.datas.bean.giftCard.ConsultCardInfoResponseEnvelope;
import com.pritalia.datas.bean.giftCard.ConsultHistoryRequestBody;
import com.pritalia.datas.bean.giftCard.ConsultHistoryRequestEnvelope;
import com.pritalia.datas.bean.giftCard.ConsultHistoryResponseEnvelope;
import com.pritalia.datas.bean.queue.LocationDetail;
import com.pritalia.datas.bean.queue.LocationList;
import com.pritalia.datas.bean.queue.VisitRequestBody;
import com.pritalia.datas.bean.queue.VisitResponseBody;
import com.pritalia.datas.bean.smart_parking.CreditCardAddUpdateModel;
import com.pritalia.datas.bean.smart_parking.CreditCardModel;
import com.pritalia.datas.bean.smart_parking.CreditCardPatchModel;
import com.pritalia.datas.bean.smart_parking.CreditCardSaveResponseModel;
import com.pritalia.datas.bean.smart_parking.ParkerInformationModel;
import com.pritalia.datas.bean.smart_parking.ParkingHistoryDetailModel;
import com.pritalia.datas.bean.smart_parking.ParkingHistoryModel;
import com.pritalia.datas.bean.smart_parking.SecureWestfieldResponse;
import com.pritalia.datas.bean.smart_parking.SpreedlyPaymentResponseModel;
import com.pritalia.datas.bean.smart_parking.VehicleModel;
import com.pritalia.datas.preferences.OfferPreferencesHelper;
import com.pritalia.datas.preferences.RelaunchPreferencesHelper;
import com.pritalia.datas.preferences.UserPreferencesHelper;
import com.pritalia.helper.FeatureNeedHelper;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.injection.ApplicationContext;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.FeatureNeedsActivity;
import com.pritalia.ui.bean.ServicesPlus.ServicesPlusResponse;
import com.pritalia.ui.fragment.account.smartParking.SmartParkingPageFragment;
import com.pritalia.ui.fragment.account.temptingBlock.TemptingBlock;
import com.pritalia.ui.utils.HoraireUtils;
import com.pritalia.ui.utils.LocaleUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.webservice.ConnectApiService;
import com.pritalia.webservice.GatewayApiService;
import com.pritalia.webservice.NatixisApiService;
import com.pritalia.webservice.ProxyApiService;
import com.pritalia.webservice.QueueApiService;
import com.pritalia.webservice.SalesForceService;
import com.pritalia.webservice.SecureWestfieldService;
import com.pritalia.webservice.SpreedlyService;
import com.pritalia.webservice.SuperOrchestratorGatewayApiService;
import com.pritalia.webservice.VisitorApiService;
import com.pritalia.webservice.VisitorRx2ApiService;
import com.prinedor.instantdeals.InstantDeals;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.CenterLexical;
import com.prinedor.proxyclient.model.remote.CenterNotices;
import com.prinedor.proxyclient.model.remote.ConfigurationData;
import com.prinedor.proxyclient.model.remote.Language;

import dagger.Lazy;

import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Entry point for the app's remote and local data. Each Observable returned here is built to run
 * its request on a new thread and deliver results on the Android main thread. Methods that read
 * ContainerActivity.getConnectedUser() without a check require a connected user.
 */
public class DataManager {

    /**
     * Logs the en_US fallback in getLocale when no language matches, a failed token refresh in
     * checkAccessTokenExpiration, and a failed LPE key lookup.
     */
    private static final Logger LOGGER = Logger.getLogger(DataManager.class);

    /**
     * Dagger's Lazy builds each service on its first get() and then reuses it; the request methods
     * call get() while building their Observable, so a service is created on first use rather than
     * with this object.
     */
    @Inject Lazy<VisitorApiService> mVisitorApiService;

    /**
     * RxJava 2 variant of the visitor service, used only by getLatestLegalTexts and
     * getCustomerOptins, which return Singles with no scheduler applied, so the caller chooses the
     * threads.
     */
    @Inject Lazy<VisitorRx2ApiService> mVisitorRx2ApiServiceLazy;

    @Inject Lazy<ProxyApiService> mProxyApiService;

    @Inject Lazy<NatixisApiService> mNatixisApiService;

    @Inject Lazy<QueueApiService> mQueueApiService;

    /**
     * Serves getToken, for both sign-in and refresh, and customerLogout.
     */
    @Inject Lazy<ConnectApiService> mConnectApi;

    /**
     * Serves getCompaniesList, patchCustomer, customerChangePassword and the two push-token
     * registrations.
     */
    @Inject Lazy<SuperOrchestratorGatewayApiService> mSuperOrchestrator;

    /**
     * Serves the LPE calls; each one sends the key from getLPEApiKey and the stored access token.
     */
    @Inject Lazy<GatewayApiService> mGatewayApiService;

    @Inject Lazy<SalesForceService> mSalesForceService;

    /**
     * Serves the card add, patch and delete calls, each with a Bearer header built from the stored
     * access token.
     */
    @Inject Lazy<SecureWestfieldService> mSecureWestfieldServiceApi;

    /**
     * Receives the nested payment-method JSON built in addPaymentMethod.
     */
    @Inject Lazy<SpreedlyService> mSpreedlyApi;

    /**
     * Application context, used for asset reads, the string resource lookup in getLPEApiKey and
     * the connectUser call in getToken; switchBookmark starts its activity with the caller's
     * context instead.
     */
    @ApplicationContext @Inject Context mContext;

    @Inject Lazy<ConfigurationData> mConfig;

    /**
     * Only addBurnedOfferId writes through this helper.
     */
    @Inject OfferPreferencesHelper mOfferPreferencesHelper;

    /**
     * Backs the bookmark interstitial check, new store and restaurant lists, smart map and smart
     * park flags, TC tokens and ids, rating counters, notices and tempting blocks.
     */
    @Inject UserPreferencesHelper mUserPreferencesHelper;

    /**
     * Backs the sign-in, welcome and notification-permission flags, the bank error JSON and the
     * itinerary counter.
     */
    @Inject RelaunchPreferencesHelper mRelaunchPreferencesHelper;

    /** Inject constructor. */
    @Inject
    DataManager() {
    }

    /**
     * Returns the Lazy holder itself, so callers must call get() to reach the service.
     */
    public Lazy<VisitorApiService> getVisitorApiService(){ return mVisitorApiService;}
    /**
     * Read center information from the bundled infos.json asset.
     * @return CenterInfo
     */
    public CenterInfo getLocalInfos() {
        String ret = null;
        CenterInfo config = null;
        try {
            // Opens infos.json from assets, reads it into a string and lets Gson map it; a missing
            // asset, a null along the way or malformed JSON is logged and leaves config null,
            // while any other runtime exception escapes to the caller.
            InputStream is = mContext.getAssets().open("infos.json");
            ret = StringUtils.getStringFromFile(is);
            config = new Gson().fromJson(ret, CenterInfo.class);
        } catch (IOException | NullPointerException | JsonSyntaxException e1) {
            Log.e("URApplication", "getConfigJson", e1);
        }
        return config;
    }

    /**
     * Read the configuration from the bundled config.json asset.
     *
     * @return ConfigurationData
     */
    public ConfigurationData getLocalConfig() {
        String ret;
        ConfigurationData config = null;
        // Same steps as getLocalInfos, but the catch takes every Exception, so any failure while
        // opening, reading or parsing returns null.
        try {
            InputStream is = mContext.getAssets().open("config.json");
            ret = StringUtils.getStringFromFile(is);
            config = new Gson().fromJson(ret, ConfigurationData.class);
        } catch (Exception e1) {
            Log.e("URApplication", "getConfigJson", e1);
        }
        return config;
    }

    /**
     * Read map locations from the bundled map_locations.json asset.
     *
     * @return JSONObject
     */
    public JSONObject getLocalMapLocations() {
        String ret;
        JSONObject mapLocations = null;
        try {
            InputStream is = mContext.getAssets().open("map_locations.json");
            ret = StringUtils.getStringFromFile(is);
            // Parsed with org.json rather than Gson: the file must hold a JSON object at the top
            // level, otherwise JSONException leaves mapLocations null; a missing asset also gives
            // null.
            mapLocations = new JSONObject(ret);
        } catch (IOException | NullPointerException | JSONException e1) {
            Log.e("URApplication", "getMapLocationsJson", e1);
        }
        return mapLocations;
    }

    /**
     * Read the lexical of the current locale from the bundled assets.
     * @return CenterLexical
     */
    public CenterLexical getLocalLexical() {
        String ret = null;
        CenterLexical config = null;
        try {
            // The asset name is lexical_ followed by LocaleUtils.getString of the current locale,
            // so each locale the app can run in needs its own file; when none exists for that
            // locale, open throws and the method returns null.
            InputStream is = mContext
                    .getAssets()
                    .open(String.format("lexical_%s.json", LocaleUtils.getString(LocaleUtils.getLocale())));
            ret = StringUtils.getStringFromFile(is);
            config = new Gson().fromJson(ret, CenterLexical.class);
        } catch (Exception e1) {
            Log.e("URApplication", "getConfigJson", e1);
        }
        return config;
    }

    /**
     * Récupère la locale Android utilisable via les langues Sitecore
     */
    public Locale getLocale(List<Language> languages, String androidLocaleCode) {

        // Stays null until a pass finds a match; each later pass runs only while it is still null,
        // so the passes are tried in order: exact code, default language, same language part, then
        // English.
        String languageCode = null;

        // Si le code de langue Android est présent dans Sitecore => OK
        if (languages != null && languages.size() > 0) {
            // Exact, case-sensitive comparison: an Android code of fr-FR matches only fr-FR, not
            // fr-fr or fr; languages with a null code are skipped.
            for (Language lang : languages) {
                if (lang.getCode() != null) {
                    if (lang.getCode().equals(androidLocaleCode)) {
                        languageCode = lang.getCode();

                        break;
                    }
                }
            }
        }


        // Recherche de la langue par défaut
        if (languageCode == null) {
            if (languages != null && languages.size() > 0) {
                for (Language lang : languages) {
                    // No break here, so when several languages are flagged as default the last one
                    // wins; its code is taken even if null, which lets the next pass run.
                    if (lang.getDefaultLanguage()) {
                        languageCode = lang.getCode();
                    }
                }
            }
        }


        // Recherche de la langue correspondant au code de langue Android
        if (languageCode == null) {
            if (languages != null && languages.size() > 0) {
                for (Language lang : languages) {
                    // Compares only the part before the first dash, ignoring case: Android fr-CA
                    // matches an fr-FR entry through fr. This pass is reached only when no default
                    // language supplied a code.
                    if (getLangFromLocale(lang.getCode()).equalsIgnoreCase(getLangFromLocale(androidLocaleCode))) {
                        languageCode = lang.getCode();
                        break;
                    }
                }
            }
        }


        // En ultime recours, si tout echou, on prend l'anglais pour ne pas afficher les lexicaux par défaut
        if (languageCode == null) {
            if (languages != null && languages.size() > 0) {
                for (Language lang : languages) {
                    // Takes the first language whose part before the dash is en in any case, such
                    // as en-GB.
                    if (getLangFromLocale(lang.getCode()).equalsIgnoreCase("en")) {
                        languageCode = lang.getCode();
                        break;
                    }
                }
            }
        }


        // A bare en code becomes en_US rather than a Locale with an empty country; en-GB does not
        // match here and goes through the split below.
        if (languageCode != null && languageCode.equalsIgnoreCase("en")) {
            return new Locale("en", "US");
        }

        if (languageCode != null) {
            // Splits on dashes and keeps at most two parts: fr-FR gives Locale(fr, FR), de gives
            // Locale(de) with an empty country, and a three-part code such as zh-Hant-TW gives
            // Locale(zh, Hant).
            String[] languageCodeArray = languageCode.split("-");
            return new Locale(languageCodeArray[0], languageCodeArray.length > 1?languageCodeArray[1]:"");
        }
        else {
            // Reached when languages is null or empty or no pass matched; the result is then the
            // same en_US as for a plain en code.
            LOGGER.e("Error : default language is not set in Sitecore.");
            return new Locale("en", "US");
        }
    }

    /*
         * Extrait le code language d'une chaine "xx-xx"; si elle a la forme "xx" la chaine est retournée, si elle est null une chaine vide est retournée.
         */
    private String getLangFromLocale(String locale) {
        // fr-FR gives fr and en gives en; an empty string splits to one empty part, and a string
        // of only dashes splits to an empty array in Java, which the length check turns into an
        // empty string, as for null.
        if (locale != null) {
            String[] split = locale.split("-");
            return split.length > 0?split[0]:"";
        }
        else {
            return "";
        }
    }

    /**
     * Adds a bookmark
     *
     * @return Newly added bookmark
     */
    public Observable<Response<VisitorResponse<Bookmark>>> createBookmark(Bookmark bookmark) {
        // Requires a connected user, because ContainerActivity.getConnectedUser() is dereferenced without a
        // check.
        return mVisitorApiService
                .get()
                .createBookmark(
                        ContainerActivity.getConnectedUser().getId(), bookmark)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Remove a bookmark
     */
    public Observable<Response<VisitorResponse<Bookmark>>> deleteBookmark(String bookmarkId) {
        // Same connected-user requirement as createBookmark; switchBookmark passes the id from
        // Bookmark.getBookmarkId, not getExternalId.
        return mVisitorApiService
                .get()
                .deleteBookmark(
                        ContainerActivity.getConnectedUser().getId(), bookmarkId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * switchedOff true means the bookmark is being turned off, so it is deleted; false creates it.
     * The interstitial check runs first, when this method is called, and does not depend on the
     * request's outcome.
     */
    public Observable<Response<VisitorResponse<Bookmark>>> switchBookmark(
            Bookmark bookmark, boolean switchedOff, Context context) {
        // The notification interstitial opens only when a bookmark is being added, a context is
        // given, FeatureNeedHelper.checkNotification returns false and the preference still asks
        // for it; it is started before the request is built and neither blocks nor cancels it.
        if (!switchedOff
                && context != null
                && !FeatureNeedHelper.checkNotification(context)
                && mUserPreferencesHelper.shouldDisplayNotificationBookmarkInterstitial()) {
            Intent intent = new Intent(context, FeatureNeedsActivity.class);
            intent.putExtra(
                    "argument_feature", "feature_bookmark_notification");
            context.startActivity(intent);
        }

        if (switchedOff) {
            return deleteBookmark(bookmark.getBookmarkId());
        } else {
            return createBookmark(bookmark);
        }
    }

    /**
     * Get list of brand * bookmarks external ids
     *
     * @return Bookmarks external ids
     */
    public ArrayList<String> getBookmarkExternalIds(String fidType) {
        // Returns an empty list when no user is connected; a null fidType keeps every bookmark's
        // external id, and duplicates are kept, unlike in getBookmarkPcCodes.
        ArrayList<String> bookmarksExternalIds = new ArrayList<String>();

        if (ContainerActivity.isUserConnected()) {
            for (Bookmark bookmark : ContainerActivity.getConnectedUser().getFidBookmarks()) {
                if (fidType == null || fidType.equals(bookmark.getBookmarkType())) {
                    bookmarksExternalIds.add(bookmark.getExternalId());
                }
            }
        }

        return bookmarksExternalIds;
    }

    /**
     * Get list of distinct bookmarks pc codes
     *
     * @return Bookmarks pc codes
     */
    public ArrayList<String> getBookmarkPcCodes(String fidType) {
        ArrayList<String> bookmarkCodes = new ArrayList<String>();

        if (ContainerActivity.isUserConnected()) {
            for (Bookmark bookmark : ContainerActivity.getConnectedUser().getFidBookmarks()) {
                if (fidType == null || fidType.equals(bookmark.getBookmarkType())) {
                    // contains keeps each pc code once, in first-seen order: bookmarks with codes
                    // A, B, A give [A, B], and a null code is added at most once. The check scans
                    // the list, so the cost grows with the square of the bookmark count.
                    if (!bookmarkCodes.contains(bookmark.getPcCode())) {
                        bookmarkCodes.add(bookmark.getPcCode());
                    }
                }
            }
        }

        return bookmarkCodes;
    }

    /**
     * Stored locally through the offer preferences; no request is made.
     */
    public void addBurnedOfferId(String offerId) {
        mOfferPreferencesHelper.addBurnedOfferId(offerId);
    }

    public void setNewStores(List<Store> newStores) {
        mUserPreferencesHelper.setNewStores(newStores);
    }

    public void setNewRestaurants(List<Store> newRestaurants) {
        mUserPreferencesHelper.setNewRestaurants(newRestaurants);
    }

    /**
     * Proxy service call keyed by isoCode; it takes no user id.
     */
    public Observable<ServicesSpace> getServicesSpace(String isoCode) {
        return mProxyApiService
                .get()
                .getServicesSpace(isoCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ServicesPlusResponse> getServicesPlus(String lang) {
        return mProxyApiService
                .get()
                .getServicePlus(lang)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Smart Parking
    public Observable<Response<VisitorResponse<List<ParkerInformationModel>>>> getParkerInformation(){
        // Returns null, not an empty or failing Observable, when no user is connected, so callers
        // must null-check before subscribing; the vehicle, card and history methods below do the
        // same.
        String visitorId;
        if(ContainerActivity.isUserConnected())
            visitorId = ContainerActivity.getConnectedUser().getId();
        else
            return null;

        return  mVisitorApiService.get().getParkerInformation(visitorId) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks the parkingPartner value from the selected center's country before the connection
     * check, so UBOneSharedPreferencesHelper.getSelectedCenter() and its center config must be
     * non-null even when the method then returns null for a signed-out user.
     */
    public Observable<Response<VisitorResponse<ParkerInformationModel>>> updateParkerInformation(){
        HashMap<String,String> parkingPartnerMap = new HashMap<String,String>();
        String pcCodePritaliaWestfield = UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode();
        String partner = "smartparking_";
        // The country code is lowercased with Locale.ROOT and tested for an fr prefix: FR gives
        // smartparking_uk, while US or any other code gives smartparking_us.
        if(OneUtils.getCenterConfig(pcCodePritaliaWestfield).getCountryCode().toLowerCase(Locale.ROOT).startsWith("FR".toLowerCase())){
            partner = partner + "uk";
        }else{
            partner = partner + "us";
        }

        // The request body is a one-entry map, for example parkingPartner set to smartparking_us.
        parkingPartnerMap.put("parkingPartner", partner);
        String visitorId;
        if(ContainerActivity.isUserConnected())
            visitorId = ContainerActivity.getConnectedUser().getId();
        else
            return null;

        return  mVisitorApiService.get().updateParkerInformation(visitorId, parkingPartnerMap) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has no connection check, so it needs a connected user; centerOnlyParam is passed to the
     * service beside the visitor id and the model.
     */
    public Observable<Response<VisitorResponse<Void>>> updateVisitorCenterOnlySmartParker(VisitorCenterOnlySmartParker model, String centerOnlyParam){
        return  mVisitorApiService.get().updateVisitorCenterOnlySmartParker(ContainerActivity.getConnectedUser().getId(), centerOnlyParam, model) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<List<VehicleModel>>>> getVehicleList(){
        String visitorId;
        if(ContainerActivity.isUserConnected())
            visitorId = ContainerActivity.getConnectedUser().getId();
        else
            return null;

        return  mVisitorApiService.get().getVehicleList(visitorId) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<Response<VisitorResponse<VehicleModel>>> addVehicleList(VehicleModel vehicleModel){
        String visitorId;
        if(ContainerActivity.isUserConnected())
            visitorId = ContainerActivity.getConnectedUser().getId();
        else
            return null;

        return  mVisitorApiService.get().addVehicleList(visitorId,vehicleModel) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<VehicleModel>>> updateVehicle(VehicleModel vehicleModel){
        String visitorId;
        if(ContainerActivity.isUserConnected())
            visitorId = ContainerActivity.getConnectedUser().getId();
        else
            return null;

        // vehicleModel must be non-null: its getVehicleId() supplies the separate id argument, and
        // the same model is sent as the body.
        return  mVisitorApiService.get().updateVehicle(visitorId, vehicleModel.getVehicleId(),vehicleModel) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boxed id is passed through unchanged, null included.
     */
    public Observable<Response<VisitorResponse<VehicleModel>>> deleteVehicle(Integer vehicleId){
        String visitorId;
        if(ContainerActivity.isUserConnected())
            visitorId = ContainerActivity.getConnectedUser().getId();
        else
            return null;

        return  mVisitorApiService.get().deleteVehicle(visitorId,vehicleId) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Smart Parking
    public Observable<Response<VisitorResponse<List<CreditCardModel>>>> getSmartParkingCardList(){
        String visitorId;
        if(ContainerActivity.isUserConnected())
            visitorId = ContainerActivity.getConnectedUser().getId();
        else
            return null;

        return  mVisitorApiService.get().getParkingCardList(visitorId) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }



    //Smart Parking
    public Observable<Response<SpreedlyPaymentResponseModel>> addPaymentMethod(
            String full_name, String number, String verification_value,
            String month, String year, String zip){
        // Returns null when no user is connected. The body nests as payment_method, then
        // credit_card holding the card fields plus data, and data holds only account_id set to the
        // user's id.
        if(!ContainerActivity.isUserConnected())
            return null;

        JsonObject dataObject = new JsonObject();
        dataObject.addProperty(KEY_PAYMENT_ACCOUNT_ID, ContainerActivity.getConnectedUser().getId());

        JsonObject creditCardDataObject = new JsonObject();
        creditCardDataObject.add(KEY_PAYMENT_DATA,dataObject);
        // Gson's addProperty turns a null argument into a JsonNull entry rather than skipping the
        // key.
        creditCardDataObject.addProperty(KEY_PAYMENT_FULL_NAME, full_name);
        creditCardDataObject.addProperty(KEY_PAYMENT_NUMBER, number);
        creditCardDataObject.addProperty(KEY_PAYMENT_VERIFICATION_VALUE, verification_value);
        creditCardDataObject.addProperty(KEY_PAYMENT_MONTH, month);
        creditCardDataObject.addProperty(KEY_PAYMENT_YEAR, year);
        creditCardDataObject.addProperty(KEY_PAYMENT_ZIP, zip);



        JsonObject creditCardDataCreditCardObject = new JsonObject();
        creditCardDataCreditCardObject.add(KEY_PAYMENT_CREDIT_CARD,creditCardDataObject);

        JsonObject paymentMethodObject = new JsonObject();
        paymentMethodObject.add(KEY_PAYMENT_PAYMENT_METHOD,creditCardDataCreditCardObject);

        return  mSpreedlyApi.get().addPaymentMethod("YOUR_SPREEDLY_ENVIRONMENT_KEY", paymentMethodObject) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //Smart Parking
    public Observable<Response<SecureWestfieldResponse<CreditCardSaveResponseModel>>> addCreditCardToSecureWestfield(
            String paymentMethodToken){

        // Returns null when no user is connected, ProxyClient has no app configuration, or that
        // configuration has no details, since centerId comes from those details.
        if(!ContainerActivity.isUserConnected() || ProxyClient.INSTANCE.getAppConfiguration() == null || ProxyClient.INSTANCE.getAppConfiguration().getDetails()  == null)
            return null;

        String gtyCustomerId = ContainerActivity.getConnectedUser().getId();

        // The center id comes from the app configuration details, not from the selected center
        // used by updateParkerInformation.
        String centerId = ProxyClient.INSTANCE.getAppConfiguration().getDetails().getCenterId();

        CreditCardAddUpdateModel creditCardAddUpdateModel = new CreditCardAddUpdateModel(centerId,paymentMethodToken);

        // The Authorization value is Bearer, a space and the stored access token; Java string
        // concatenation turns a null token into Bearer null. Unlike getTcToken, no expiry check
        // runs first.
        return  mSecureWestfieldServiceApi.get().addCreditCard(gtyCustomerId, "Bearer " + UBSharedPreferencesHelper.getCognitoAccessToken(), "YOUR_SECURE_WESTFIELD_API_KEY", creditCardAddUpdateModel) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<Response<ResponseBody>> patchCreditCardToSecureWestfield(CreditCardSaveResponseModel model){

        // Copies the saved card's first and last name, expiry month and year and postal code into
        // a CreditCardPatchModel with the last constructor flag set to true, then targets the card
        // by model.getCardId(); it returns null under the same conditions as the overload it
        // calls.
        return patchCreditCardToSecureWestfield(new CreditCardPatchModel(model.getFirstName(),model.getLastName(),model.getMonth(),model.getYear(),model.getPostalCode(),true),model.getCardId());

    }

    //Smart Parking
    public Observable<Response<ResponseBody>> patchCreditCardToSecureWestfield(
            CreditCardPatchModel model, String cardId){

        // Same guard as addCreditCardToSecureWestfield, although centerId is not used here.
        if(!ContainerActivity.isUserConnected() || ProxyClient.INSTANCE.getAppConfiguration() == null || ProxyClient.INSTANCE.getAppConfiguration().getDetails()  == null)
            return null;

        String gtyCustomerId = ContainerActivity.getConnectedUser().getId();


        return  mSecureWestfieldServiceApi.get().patchCreditCard(gtyCustomerId, cardId,"Bearer " + UBSharedPreferencesHelper.getCognitoAccessToken(), "YOUR_SECURE_WESTFIELD_API_KEY", model) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //Smart Parking
    public Observable<Response<ResponseBody>> deleteCreditCardToSecureWestfield(String cardId){
        if(!ContainerActivity.isUserConnected() || ProxyClient.INSTANCE.getAppConfiguration() == null || ProxyClient.INSTANCE.getAppConfiguration().getDetails()  == null)
            return null;

        String gtyCustomerId = ContainerActivity.getConnectedUser().getId();

        // Sends no body; the card is identified by cardId beside the customer id.
        return  mSecureWestfieldServiceApi.get().deleteCreditCard(gtyCustomerId, cardId,"Bearer " + UBSharedPreferencesHelper.getCognitoAccessToken(), "YOUR_SECURE_WESTFIELD_API_KEY") .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //Smart Parking
    public Observable<Response<VisitorResponse<List<ParkingHistoryModel>>>> getParkingHistoryList(int offset, int limit){

        if(!ContainerActivity.isUserConnected())
            return null;

        String gtyCustomerId = ContainerActivity.getConnectedUser().getId();

        // TimeZone.getDefault().getID() sends the device's zone id, such as Europe/Paris, with
        // each history request.
        String timeZone = TimeZone.getDefault().getID();

        // Both requests are built, but only one is returned: offset 0 uses the three-argument call
        // with limit, so (0, 20) asks with limit 20 only, while (20, 20) uses the four-argument
        // call with both values.
        Observable<Response<VisitorResponse<List<ParkingHistoryModel>>>> response  = mVisitorApiService.get().getParkingHistoryList(gtyCustomerId, timeZone, offset, limit);
        Observable<Response<VisitorResponse<List<ParkingHistoryModel>>>> responseByLimit  = mVisitorApiService.get().getParkingHistoryList(gtyCustomerId, timeZone, limit);

        return (offset == 0?responseByLimit:response).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Smart Parking
    public Observable<Response<VisitorResponse<List<ParkingHistoryModel>>>> getParkingHistoryList(int offset){

        if(!ContainerActivity.isUserConnected())
            return null;

        String gtyCustomerId = ContainerActivity.getConnectedUser().getId();

        String timeZone = TimeZone.getDefault().getID();

        // Calls the same three-argument service method that the two-argument overload uses for
        // limit when offset is 0, so here offset fills that slot.
        return  mVisitorApiService.get().getParkingHistoryList(gtyCustomerId, timeZone, offset) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //Smart Parking
    public Observable<Response<VisitorResponse<List<ParkingHistoryDetailModel>>>> getParkingHistoryDetailList(String start, String end){
        if(!ContainerActivity.isUserConnected())
            return null;

        String gtyCustomerId = ContainerActivity.getConnectedUser().getId();

        String timeZone = TimeZone.getDefault().getID();

        // Fixed order string sent with the start and end bounds.
        String order = "+parkingSessionStart";

        return  mVisitorApiService.get().getParkingHistoryDetailList(gtyCustomerId, timeZone, start, end, order) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //Smart Parking
    public Observable<Response<VisitorResponse<VACenterInfoModel>>> getSmartParkingCenterInformation(String centerId){
        // Requires a connected user although the request takes only centerId; getVaCentersList
        // makes the same service call without this check.
        if(!ContainerActivity.isUserConnected())
            return null;

        return  mVisitorApiService.get().getVaCenterInfo(centerId) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Smart Parking
    public Observable<OrchestratorResponse<List<Company>>> getCompaniesList(){
        // The fid center id is read while the Observable is built, so ProxyClient's app
        // configuration and its loyalty section must be non-null when this method is called, not
        // only at subscription; the int is sent as its decimal string.
        return  mSuperOrchestrator.get().getCompanies(
                Integer.toString(ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getFidCenterId()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The User goes as the body with no separate id, unlike the visitor-service calls.
     */
    public Observable<OrchestratorResponse<User>> patchCustomer(User user) {
        return mSuperOrchestrator
                .get()
                .patchCustomer(user)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes the connected user's customer record remotely; the local session stays until
     * disconnectUser runs.
     */
    public Observable<Response<VisitorResponse<Void>>> customerDelete() {
        return mVisitorApiService
                .get()
                .deleteCustomer(ContainerActivity.getConnectedUser().getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Interest
    public Observable<Response<VisitorResponse<List<UserSelectedInterestModel>>>> getUserInterest(){
        return  mVisitorApiService.get().getUserInterest(ContainerActivity.getConnectedUser().getId()) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //Interest
    public Observable<Response<VisitorResponse<Void>>> putUserInterest(List<PutInterestModel> list){
        return  mVisitorApiService.get().putUserInterest(ContainerActivity.getConnectedUser().getId(),list) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OrchestratorResponse<Void>> customerChangePassword(UserChangePassword userChangePassword){
        return  mSuperOrchestrator.get().customerChangePassword(userChangePassword) .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the remote logout; it leaves the in-memory user and the stored tokens alone, and
     * disconnectUser is what clears those.
     */
    public Observable<Response<Void>> customerLogout() {
        return mConnectApi.get().logOut(ContainerActivity.getConnectedUser().getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Combiner for getVisitorAllInformation's zip: it joins each visitor center to its
     * VACenterInfoModel by pc code and wraps the visitor, bookmarks and centers into one User.
     */
    private User convert(
            Response<VisitorResponse<Visitor>> visitorResponse,
            Response<VisitorResponse<List<Bookmark>>> bookmarksResponse,
            Response<VisitorResponse<List<VisitorCenter>>> centersResponse,
            Response<VisitorResponse<List<VACenterInfoModel>>> infosResponse){


        // All four response bodies must be present; Retrofit leaves body() null on a non-2xx
        // response, so one failed call gives an empty User() instead of an error.
        if(centersResponse.body() != null && infosResponse.body() != null && visitorResponse.body() != null && bookmarksResponse.body() != null){
            List<VisitorCenter> centers = centersResponse.body().getData();
            List<VACenterInfoModel> infos = infosResponse.body().getData();
            if(centers.size()>0){
                for(VisitorCenter center:centers){
                    // On API 24 and later the match uses equals, below it equalsIgnoreCase, so pc
                    // codes ab1 and AB1 pair only on older devices. Both keep the first match, and
                    // a center without one keeps its current center value.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                        Optional<VACenterInfoModel> foundInfo = infos.stream().filter(element -> element.getPcCode().equals(center.getPcCode()))
                                .findFirst();
                        if(foundInfo.isPresent())
                            center.setCenter(foundInfo.get());

                    }else{
                        for( VACenterInfoModel info : infos){
                            if(info.getPcCode().equalsIgnoreCase(center.getPcCode())){
                                center.setCenter(info);
                                break;
                            }
                        }
                    }

                }
            }
            // The centers list is the one from the response, changed in place by setCenter above.
            return new User(visitorResponse.body().getData(),bookmarksResponse.body().getData(),centers);
        }else{
            return new User();
        }
    }

    /**
     * Same pc-code join as convert, for the two-source zip in getVisitorCenters(); a missing body
     * on either side yields an empty list.
     */
    private List<VisitorCenter> concat (Response<VisitorResponse<List<VisitorCenter>>> centersResponse,Response<VisitorResponse<List<VACenterInfoModel>>> infosResponse){
        if(centersResponse.body() != null && infosResponse.body() != null){
            List<VisitorCenter> centers = centersResponse.body().getData();
            List<VACenterInfoModel> infos = infosResponse.body().getData();
            if(centers.size()>0){
                for(VisitorCenter center:centers){
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                        Optional<VACenterInfoModel> foundInfo = infos.stream().filter(element -> element.getPcCode().equals(center.getPcCode()))
                                .findFirst();
                        if(foundInfo.isPresent())
                           center.setCenter(foundInfo.get());

                    }else{
                        for( VACenterInfoModel info : infos){
                            if(info.getPcCode().equalsIgnoreCase(center.getPcCode())){
                                center.setCenter(info);
                                break;
                            }
                        }
                    }

                }
            }
            return centers;
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * zip waits for one item from each of the four requests, then calls convert; if any request
     * errors, the zip errors. convert runs on the main thread, since each source already observes
     * there.
     */
    public Observable<User> getVisitorAllInformation(String id){
        return Observable.zip(
                getVisitor(id),
                getBookmarkList(id),
                getVisitorCenters(id),
                getVACenterList(),
                this::convert);
    }

    public Observable<Response<VisitorResponse<List<Bookmark>>>> getBookmarkList(String id){
        return mVisitorApiService
                .get()
                .getBookmarkList(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<Visitor>>> getVisitor(String id){
        return mVisitorApiService
                .get()
                .getVisitor(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<List<VisitorCenter>>>> getVisitorCenters(String id){
        return mVisitorApiService
                .get()
                .getVisitorCenters(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the connected user's id when called and pairs that user's centers with the full VA
     * center list through concat.
     */
    public Observable<List<VisitorCenter>> getVisitorCenters(){
        return Observable.zip(mVisitorApiService
                        .get()
                        .getVisitorCenters(ContainerActivity.getConnectedUser().getId())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),getVACenterList(),this::concat)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<VisitorCenter>>> getVisitorCenter(String pcCode){
        return mVisitorApiService
                .get()
                .getVisitorCenter(ContainerActivity.getConnectedUser().getId(),pcCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one VACenterInfoModel for pcCode, with no connection check.
     */
    public Observable<Response<VisitorResponse<VACenterInfoModel>>> getVaCentersList(String pcCode){
        return mVisitorApiService
                .get()
                .getVaCenterInfo(pcCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<Void>>> patchVisitor(VisitorMain visitor) {
        return mVisitorApiService
                .get()
                .patchVisitor(ContainerActivity.getConnectedUser().getId(), visitor)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first argument is always true here, and the language comes from
     * UBSharedPreferencesHelper.getSelectedOrDefaultLanguage(); no subscribeOn or observeOn is
     * applied, so threading is left to the caller.
     */
    public Single<Response<VisitorResponse<List<LegalTextModel>>>> getLatestLegalTexts(){
        return mVisitorRx2ApiServiceLazy.get().getLegalTexts(true,UBSharedPreferencesHelper.getSelectedOrDefaultLanguage());
    }

    public Single<Response<VisitorResponse<List<CustomerOptinsModel>>>> getCustomerOptins(){
        // Reads the connected user's id when called, so it needs a connected user; it is also
        // returned without schedulers.
        return mVisitorRx2ApiServiceLazy.get().getCustomerOptins(ContainerActivity.getConnectedUser().getId());
    }

    public Observable<Response<VisitorResponse<CustomerOptinsModel>>> createCustomerOptins(CustomerOptinsModel model) {
        return mVisitorApiService
                .get()
                .createCustomerOptins(ContainerActivity.getConnectedUser().getId(),model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<Response<VisitorResponse<Void>>> deleteCustomerOptins(String optinsLogId) {
        return mVisitorApiService
                .get()
                .deleteCustomerOptins(ContainerActivity.getConnectedUser().getId(),optinsLogId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Full VA center list that getVisitorAllInformation and getVisitorCenters() join against the
     * visitor's centers.
     */
    public Observable<Response<VisitorResponse<List<VACenterInfoModel>>>> getVACenterList(){
        return mVisitorApiService.get() .getVaCenterListInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<List<VACenterCompanyModel>>>> getVisitorCenterCompanyList(String centerId){
        return mVisitorApiService.get().getVisitorCenterCompanyList(centerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<Response<VisitorResponse<VACenterCompanyModel>>> getVisitorCenterCompany(String centerId, int companyId){
        return mVisitorApiService.get().getVisitorCenterCompany(centerId,companyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Chooses from the cached connected user: if it already has a visitor center with this pc
     * code, updateVisitorCenter changes that record, otherwise addVisitorCenter creates one
     * through updatePreferredShoppingCenterWithPost. With centers X held, pc code X updates and pc
     * code Y adds.
     */
    public Observable<Response<VisitorResponse<Void>>> updatePreferredShoppingCenter(VisitorCenterOnlySmartParker centerOnlySmartParker) {
        if(ContainerActivity.getConnectedUser().getVisitorCenter(centerOnlySmartParker.getPcCode()) != null)
            return updateVisitorCenter(centerOnlySmartParker);
        return addVisitorCenter(centerOnlySmartParker);
    }

    public Observable<Response<VisitorResponse<Void>>> updateVisitorCenter(VisitorCenterOnlySmartParker centerOnlySmartParker) {
        return mVisitorApiService
                .get()
                .updateVisitorCenter(ContainerActivity.getConnectedUser().getId(), centerOnlySmartParker.getPcCode(), centerOnlySmartParker)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<Void>>> addVisitorCenter(VisitorCenterOnlySmartParker centerOnlySmartParker) {
        return mVisitorApiService
                .get()
                .updatePreferredShoppingCenterWithPost(ContainerActivity.getConnectedUser().getId(), centerOnlySmartParker)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same update-or-add choice as the smart-parker overload, for the favorite model; both
     * overloads end in the same two service methods.
     */
    public Observable<Response<VisitorResponse<Void>>> updatePreferredShoppingCenter(VisitorCenterOnlyFavorite centerOnlyFavorite) {
        if(ContainerActivity.getConnectedUser().getVisitorCenter(centerOnlyFavorite.getPcCode()) != null)
            return updateVisitorCenter(centerOnlyFavorite);
        return addVisitorCenter(centerOnlyFavorite);
    }


    public Observable<Response<VisitorResponse<Void>>> updateVisitorCenter(VisitorCenterOnlyFavorite centerOnlyFavorite) {
        return mVisitorApiService
                .get()
                .updateVisitorCenter(ContainerActivity.getConnectedUser().getId(), centerOnlyFavorite.getPcCode(), centerOnlyFavorite)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller picks the language here, unlike getLatestLegalTexts, which reads the stored one.
     */
    public Observable<Response<VisitorResponse<List<VisitorLegalTextModel>>>> getVisitorLegalTexts(String language) {
        return mVisitorApiService
                .get()
                .getVisitorLegalTexts(ContainerActivity.getConnectedUser().getId(),language)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<Void>>> updateVisitorCenterOnlyCompany(
            VisitorCenterOnlyCompany centerOnlyCompany) {
        return mVisitorApiService
                .get()
                .updateVisitorCenterOnlyCompany(ContainerActivity.getConnectedUser().getId(), centerOnlyCompany.getPcCode(), centerOnlyCompany)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<Void>>> addVisitorCenter(VisitorCenterOnlyFavorite centerOnlyFavorite) {
        return mVisitorApiService
                .get()
                .updatePreferredShoppingCenterWithPost(ContainerActivity.getConnectedUser().getId(), centerOnlyFavorite)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<VisitorResponse<List<RewardsCenter>>>> getRewards() {
        return mVisitorApiService
                .get()
                .getRewardsCenter(ContainerActivity.getConnectedUser().getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Récupère un token
     *
     * @return TOKEN's response
     */
    public Observable<Response<TokenResponse>> getToken(TokenRequest resquest) {
        // The map runs on the main thread after observeOn and has side effects: a body is passed
        // to UBSharedPreferencesHelper.connectUser, while an error body is parsed to see whether
        // the session must be dropped; the response is returned unchanged either way.
        return mConnectApi
                .get()
                .getToken(resquest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(
                        reponse -> {
                            try {
                                if (reponse.body() != null) {
                                    // Sauvegarde User
                                    UBSharedPreferencesHelper.connectUser(reponse.body(), mContext);

                                } else if (reponse.errorBody() != null) {
                                    // Reading charStream consumes the error body; OkHttp response
                                    // bodies can be read only once, so a subscriber cannot parse
                                    // it again.
                                    VisitorApiResponseError errors =
                                            new Gson()
                                                    .fromJson(reponse.errorBody().charStream(), VisitorApiResponseError.class);

                                    // Only the first error's code is checked: E40401 there calls
                                    // disconnectUser, while other codes leave the session as it
                                    // is.
                                    if (errors != null
                                            && errors.getErrors().size() > 0
                                            && errors.getErrors().get(0).getCode().equals("E40401")) {
                                        disconnectUser();
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure in these side effects, such as malformed error JSON,
                                // is printed and ignored, so the subscriber still gets the
                                // response.
                                System.err.println(e.getLocalizedMessage() == null?"":e.getLocalizedMessage());
                            }

                            // first() below passes only the first response and signals
                            // NoSuchElementException if the source completes without one.
                            return reponse;
                        })
                .first(); // Attention évite la duplication des requetes.
    }

    /**
     * Déconnecte l'utilisateur
     */
    public void disconnectUser() {
        // Clears state in a fixed order: the crash-report key, the static user and token on
        // ContainerActivity, the smart-parking lists, then the stored preferences and
        // InstantDeals. getToken calls this on error code E40401.
        FirebaseCrashlytics.getInstance().setCustomKey("user_logged",false);
        ContainerActivity.setUser(null);
        ContainerActivity.setToken(null);
        try{
            // Each list is replaced with an empty one; any exception from the companion is
            // swallowed, so the stored session is still cleared below.
            SmartParkingPageFragment.Companion.setVehicleList(new ArrayList<VehicleModel>());
            SmartParkingPageFragment.Companion.setCardDataList(new ArrayList<CreditCardModel>());
            SmartParkingPageFragment.Companion.setCardAllDataList(new ArrayList<CreditCardModel>());
        }catch (Exception e){}

        UBSharedPreferencesHelper.disconnectUser();
        InstantDeals.getInstance().disconnectUser();
    }

    public Observable<List<LocationList>> getAllQueueLocations() {
        return mQueueApiService.get()
                .getLocations()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<LocationDetail> getQueueLocation(String locationId) {
        return mQueueApiService.get()
                .getLocationByLocation(locationId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The location and customer ids are passed as given, not taken from the connected user.
     */
    public Observable<List<VisitResponseBody>> getCustomerVisits(String locationId, String customerId) {
        return mQueueApiService.get()
            .getCustomerVisits(locationId, customerId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Posts a visit for locationId and emits the server's VisitResponseBody.
     */
    public Observable<VisitResponseBody> postCustomerVisits(String locationId, VisitRequestBody visitRequestBody) {
        return mQueueApiService.get()
            .postCustomerVisits(locationId, visitRequestBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * get INstantDeals TCToken
     */
    public Observable<LPEResponse<LPETcToken>> getTcToken(String pcCode, String customerId) {
        // An expired access token is refreshed first, on the request's thread; the access token
        // passed below is the one that refresh stored.
        return Observable.defer(() -> {
                    // Runs at each subscription on the new thread, so every subscription checks
                    // the token again.
                    checkAccessTokenExpiration();
                    // getLPEApiKey also runs here at subscription, unlike the other LPE methods,
                    // which compute the key when they are called.
                    return mGatewayApiService
                            .get()
                            .getTcToken(getLPEApiKey(pcCode), UBSharedPreferencesHelper.getCognitoAccessToken(), customerId);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Check user Access Token Expiration
     *
     */
    private void checkAccessTokenExpiration() {
        // Treats the token as expired unless it is non-empty and carries an exp claim, so an empty
        // token or one without exp is refreshed on every call.
        String accessToken = UBSharedPreferencesHelper.getCognitoAccessToken();
        boolean isExpired = true;

        if (StringUtils.isNotEmpty(accessToken)) {
            // The JWT constructor throws on a malformed token; inside getTcToken's defer that
            // throw reaches the subscriber as an error.
            JWT jwt = new JWT(accessToken);
            if (jwt.getExpiresAt() != null) {
                // before compares exp with now: exp 10:00 checked at 10:05 is expired, exp 10:05
                // checked at 10:00 is not, and an exp equal to now does not count as expired yet.
                isExpired = jwt.getExpiresAt().before(new Date());
            }
        }

        // The refresh below blocks until getToken has stored the new token, so it must not run on
        // the main thread, where getToken answers.
        if (isExpired) {
            // Builds a refresh_token grant from the stored refresh token, with fixed client, scope
            // and redirect values.
            TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.setClient_id("YOUR_CLIENT_ID");
            tokenRequest.setClient_secret("YOUR_CLIENT_SECRET");
            tokenRequest.setRefresh_token(UBSharedPreferencesHelper.getCognitoRefreshToken());
            tokenRequest.setGrant_type("refresh_token");
            tokenRequest.setScope("profile,email");
            tokenRequest.setRedirect_uri("connect://redirect/");

            // toBlocking().subscribe waits until getToken's map has stored the new token; errors
            // are only logged, so the caller goes on with whatever token is stored.
            getToken(tokenRequest).toBlocking().subscribe(
                    new Subscriber<Response<TokenResponse>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LOGGER.e("logUser error : " + e);
                        }

                        @Override
                        public void onNext(Response<TokenResponse> obj) {
                        }
                    });
        }
    }

    /**
     * Returns LPE's api key for given pcCode
     */
    private String getLPEApiKey(String pcCode) {
        // The result is the center configuration's LPE key, else a string resource, else null when
        // no resource exists; any exception gives an empty string instead.
        try {

            // A null or empty pcCode falls back to the selected center's pc code, which the
            // callers that pass null rely on.
            if(pcCode == null || pcCode.isEmpty()){
            OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()).getLpeKey();
                pcCode = UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode();
            }
            CenterConfiguration config = OneUtils.getCenterConfig(pcCode);
            if(config == null){
                // Tries a second lookup, with the second argument true, when the first finds no
                // configuration.
                config = OneUtils.getCenterConfig(pcCode,true);
            }
            if(config != null)
                return config.getLpeKey();

            int lpeKeyID;
            // Resource names use underscores: pc code ab-cd looks up ab_cd_prod_lpe_key or
            // ab_cd_test_lpe_key.
            pcCode = pcCode.replaceAll("-", "_");
            // The _prod_ suffix is chosen when the PROD build type's string form equals release,
            // otherwise _test_.
            if("release".equals(Const.BuildType.PROD.toString())) {
                lpeKeyID = mContext.getResources().getIdentifier(pcCode + "_prod_lpe_key", "string", mContext.getPackageName());
            } else {
                lpeKeyID = mContext.getResources().getIdentifier(pcCode + "_test_lpe_key", "string", mContext.getPackageName());
            }

            // getIdentifier returns 0 when no such string resource exists, which makes the result
            // null rather than empty.
            if (lpeKeyID != 0) {
                return mContext.getString(lpeKeyID);
            } else {
                return null;
            }
        } catch (Exception e) {
        	LOGGER.e("Error getting LPE's API key");
        	return "";
		}


    }

    /**
     * Register a customer in INstant Deals
     *
     * @return LPEResponse
     */
    public Observable<LPEResponse> registerLPECustomer(LPECustomer lpeCustomer) {
        // getLPEApiKey(null) resolves the selected center's key; the key and access token are read
        // when this method is called, with none of the expiry refresh that getTcToken does.
        return mGatewayApiService
                .get()
                .registrateUser(getLPEApiKey(null), UBSharedPreferencesHelper.getCognitoAccessToken(), lpeCustomer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Updates a customer in INstant Deals
     *
     * @return LPEResponse
     */
    public Observable<LPEResponse<LPECustomerResponse>> updateLPECustomer(LPEUpdateCustomer lpeCustomer) {
        return mGatewayApiService
                .get()
                .updateUser(getLPEApiKey(null), UBSharedPreferencesHelper.getCognitoAccessToken(), lpeCustomer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Consult slaes timeline
     *
     * @return LPETimeline
     */
    public Observable<LPEResponse<LPETimeline>> getTimelineByCustomerId(String pcCode, String customerId) {
        // Uses the key for pcCode, falling back to the selected center when pcCode is null or
        // empty.
        return mGatewayApiService
                .get()
                .getTimelineByCustomerId(getLPEApiKey(pcCode), UBSharedPreferencesHelper.getCognitoAccessToken(), customerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Consult last event for a user
     *
     * @return LPELastEvent
     */
    public Observable<LPEResponse<LPELastEvent>> getLastEventByCustomerId(String customerId) {
        return mGatewayApiService
                .get()
                .getLastEventByCustomerId(getLPEApiKey(null), UBSharedPreferencesHelper.getCognitoAccessToken(), customerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LPEResponse<LPECustomerResponse>> getLPEInfoUser(String pcCode, String customerId) {
        return mGatewayApiService
                .get()
                .getUserInfos(getLPEApiKey(pcCode), UBSharedPreferencesHelper.getCognitoAccessToken(), customerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delete a customer account in I-deals
     *
     * @return LPEResponse
     */
    public Observable<LPEResponse> deleteLPEUser(String pcCode, String customerId) {
        // Same key rule as getTimelineByCustomerId.
        return mGatewayApiService
                .get()
                .deleteUser(getLPEApiKey(pcCode), UBSharedPreferencesHelper.getCognitoAccessToken(), customerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get the LPE messages of a customer
     */
    public Observable<LPEResponse<LPECustomerMessagesResponse>> getUserMessages(String customerId) {
        return mGatewayApiService
                .get()
                .getUserMessages(getLPEApiKey(null), UBSharedPreferencesHelper.getCognitoAccessToken(), customerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Send entered account cancellation data.
     */
    public Observable<Void> sendCancellationStep(String customerId, PostFormStep postFormStep) {
        // Sends postFormStep for customerId; the stream carries Void, so subscribers learn only
        // completion or error.
        return mSalesForceService
                .get()
                .sendCancellationStep(customerId, postFormStep)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /* optin -> Remote token */
    public Observable<OrchestratorResponse> setOptinPush(boolean isPush) {

        // Returns null, not an Observable, when no local push token is stored.
        String remoteToken = UBSharedPreferencesHelper.getLocalFirebasePushToken();
        if (remoteToken == null) {
            return null;
        }

        // The stored access token is only checked for null here; it is not part of the request.
        String customerId = UBSharedPreferencesHelper.getCognitoAccessToken();
        if (customerId == null) {
            return null;
        }

        // Request fields: the platform label appAndroid, the opt-in flag, the selected or default
        // language, and the push token.
        PushTokenRequest pushTokenRequest = new PushTokenRequest(
                "appAndroid",
                isPush,
                UBSharedPreferencesHelper.getSelectedOrDefaultLanguage(),
                remoteToken
        );

        return mSuperOrchestrator
                .get()
                .pushToken(pushTokenRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(
                        reponse -> {
                            // On status 204 the token is recorded as registered, which is what
                            // lets setRemoteFirebasePushToken skip it next time; other statuses
                            // leave the record alone.
                            if (reponse != null && reponse.getStatus() == 204) {
                                UBSharedPreferencesHelper.setRemoteFirebasePushToken(remoteToken);
                            }

                            return reponse;
                        })
                .first(); // Attention évite la duplication des requetes.
    }

    /**
     * Save Firebase Token
     */
    public Observable<OrchestratorResponse> setRemoteFirebasePushToken(String remotePushToken, boolean optInPush) {

        // Returns null in three cases: no token given, no stored access token, or the same token
        // already recorded after a 204 answer.
        if (remotePushToken == null) {
            return null;
        }

        String customerId = UBSharedPreferencesHelper.getCognitoAccessToken();
        if (customerId == null) {
            return null;
        }

        // If the stored remote token is abc and abc is passed again, nothing is sent and null is
        // returned; a changed token goes through.
        if (remotePushToken.equals(UBSharedPreferencesHelper.getRemoteFirebasePushToken())) {
            return null;
        }

        PushTokenRequest pushTokenRequest = new PushTokenRequest(
                "appAndroid",
                optInPush,
                UBSharedPreferencesHelper.getSelectedOrDefaultLanguage(),
                remotePushToken
        );

        return mSuperOrchestrator
                .get()
                .pushToken(pushTokenRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(
                        reponse -> {
                            if (reponse != null && reponse.getStatus() == 204) {
                                UBSharedPreferencesHelper.setRemoteFirebasePushToken(remotePushToken);
                            }

                            return reponse;
                        })
                .first(); // Attention évite la duplication des requetes.
    }

    /**
     * Save Firebase Token
     */
    public void setRemoteFirebasePushTokenNoReturn(String remotePushToken, boolean optInPush ) {

        final String pushToken = remotePushToken;

        // A null result means the registration was skipped, so nothing is subscribed.
        Observable<OrchestratorResponse> res = setRemoteFirebasePushToken(pushToken,optInPush);
        if (res != null) {
            // The subscription is not kept, so it cannot be cancelled, and errors are only
            // printed.
            res.subscribe(
                    new Subscriber<OrchestratorResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            System.err.println("error : " + e.getLocalizedMessage());
                        }

                        @Override
                        public void onNext(OrchestratorResponse reponse) {
                            // Repeats the map's 204 check, writing the same token again.
                            if (reponse.getStatus() == 204) {
                                UBSharedPreferencesHelper.setRemoteFirebasePushToken(pushToken);
                            }
                        }
                    });
        }
    }

    /**
     * Get the saved barcode orientation.
     */
    public int getBarcodeOrientation() {
        return mUserPreferencesHelper.getBarcodeOrientation();
    }

    /**
     * Save the barcode orientation.
     */
    public void setBarcodeOrientation(int currentOrientation) {
        mUserPreferencesHelper.setBarcodeOrientation(currentOrientation);
    }

    /**
     * Check if it's display or not smartmap interstitial.
     */
    public boolean shouldDisplaySmartMapInterstitial() {
        return mUserPreferencesHelper.shouldDisplaySmartMapInterstitial();
    }

    /**
     * Check smartmap is launch
     */
    public boolean wasSmartMapLaunched() {
        return mUserPreferencesHelper.wasSmartMapLaunched();
    }

    /**
     * Save that smartmap is launch
     */
    public void setSmartMapLaunched() {
        mUserPreferencesHelper.setSmartMapLaunched();
    }


    /**
     * Reset that smartmap was launched
     */
    public void resetSmartMapLaunched() {
        mUserPreferencesHelper.resetSmartMapLaunched();
    }

    /**
     * Check if smart map interstitial is displayed.
     */
    public boolean wasSmartMapInterstitialDisplayed() {
        return mUserPreferencesHelper.wasSmartMapInterstitialDisplayed();
    }

    /**
     * Save that smart map interstitial is displayed
     */
    public void setSmartMapInterstitialDisplayed() {
        mUserPreferencesHelper.setSmartMapInterstitialDisplayed();
    }

    /**
     * Reset that smart map interstitial was displayed
     */
    public void resetSmartMapInterstitialDisplayed() {
        mUserPreferencesHelper.resetSmartMapInterstitialDisplayed();
    }

    /**
     * Check if map banner has to be display.
     */
    public boolean shouldDisplayMapBanner() {
        return mUserPreferencesHelper.shouldDisplayMapBanner();
    }

    /**
     * Save if map banner has to be display.
     */
    public void setShowMapBanner(boolean show) {
        mUserPreferencesHelper.setShowMapBanner(show);
    }

    /**
     * Check if it's display or not smart park interstitial
     */
    public boolean shouldDisplaySmartParkInterstitial(){
        return mUserPreferencesHelper.shouldDisplaySmartParkInterstitial();

    }

    /**
     * Return that is smart park launched
     */
    public boolean wasSmartParkLaunched(){
        return mUserPreferencesHelper.wasSmartParkLaunched();
    }

    /**
     * Save that smart park is launched
     */
    public void setSmartParkLaunched(){
        mUserPreferencesHelper.setSmartParkLaunched();
    }


    /**
     * Reset that smart park was launched
     */
    public void resetSmartParkLaunched(){
        mUserPreferencesHelper.resetSmartParkLaunched();
    }

    /**
     * Return that smart park interstitial is displayed
     */
    public boolean wasSmartParkInterstitialDisplayed(){
        return mUserPreferencesHelper.wasSmartParkInterstitialDisplayed();
    }

    /**
     * Save that smart park was interstitial displayed
     */
    public void setSmartParkInterstitialDisplayed(){
        mUserPreferencesHelper.setSmartParkInterstitialDisplayed();
    }

    /**
     * Save that smart park hasn't interstitial displayed
     */
    public void resetSmartParkInterstitialDisplayed(){
        mUserPreferencesHelper.resetSmartParkInterstitialDisplayed();
    }
    /**
     * Return the saved geolocated event id
     */
    public String getGeolocatedEventId(){
        return mUserPreferencesHelper.getGeolocatedEventId();
    }

    /**
     * Save last geolocated event shown id
     */
    public void setGeolocatedEventId(News event){
        // Only the event's id is stored, so event must be non-null.
        mUserPreferencesHelper.setGeolocatedEventId(event.getId());
    }

    /**
     * Verifiy if the interstitial has to be displayed
     */
    public boolean shouldDisplayEventInterstitial(){
        return mUserPreferencesHelper.shouldDisplayEventInterstitial();
    }

    /**
     * Update the display count of an event
     */
    public void incrementEventCount(String countId, boolean updateCount){
        // countId and updateCount go straight to the helper, which decides how the count changes.
        mUserPreferencesHelper.incrementEventCount(countId,updateCount);
    }

    /**
     * Verifiy if it's the first launch of the smartmap
     */
    public boolean firstLaunchSmartmap(){
        return mUserPreferencesHelper.firstLaunchSmartmap();
    }


    /**
     * Remove first launch smartmap
     */
    public void removeFirstLaunchSmartmap(){
        mUserPreferencesHelper.removeFirstLaunchSmartmap();
    }


    /**
     * Check if the user has already enabled location
     */
    public boolean hasEnabledLocation(){
        return mUserPreferencesHelper.hasEnabledLocation();
    }

    /**
     * Save that the user has enabled location
     */
    public void setEnabledLocation(){
        mUserPreferencesHelper.setEnabledLocation();
    }

    /**
     * Return whether the alertDialog has already been displayed for the current lastEvent
     */
    public boolean hasSeenLastEvent (LPELastEvent lastEvent){
        return mUserPreferencesHelper.hasSeenLastEvent(lastEvent);
    }

    /**
     * Set true to has already seen lastEvent
     */
    public void setSeenLastEvent (LPELastEvent lastEvent){
        mUserPreferencesHelper.setSeenLastEvent(lastEvent);
    }

    /**
     * Check if it's display or not first user signin display of modal
     */
    public boolean firstSignInOrUp() {
        // Read from the relaunch preferences, unlike the smart map and smart park flags above.
        return  mRelaunchPreferencesHelper.showFirstSignInOrUp();
    }

    /**
     * Save the first user signin modal flag
     */
    public void setFirstSignInOrUp() {
        mRelaunchPreferencesHelper.setFirstSignInOrUp();
    }

    /**
     * Check if it's display or not first user notification Welcome.
     */
    public boolean showNotificationWelcome() {
        return  mRelaunchPreferencesHelper.showNotificationWelcome();
    }

    /**
     * Set true to show modal
     */
    public void setNotificationWelcome(boolean state) {
        mRelaunchPreferencesHelper.setNotificationWelcome(state);
    }

    /**
     * Check if it's display or not first user notification permission.
     */
    public boolean showNotificationPermission() {
        return  mRelaunchPreferencesHelper.showNotificationPermission();
    }

    /**
     * Get bank errors
     */
    public String getBankErrors() {
        // Bank errors are kept as a JSON array string of LPECustomerMessage, which
        // removeErrorBanks parses and rewrites.
        return  mRelaunchPreferencesHelper.getBankErrors();
    }

    /**
     * Set bank errors
     * @param bankErrors
     */
    public void setBankErrors(String bankErrors) {
        mRelaunchPreferencesHelper.setBankErrors(bankErrors);
    }

    /**
     * cleanBankError
     */
    public void cleanBankErrors(){
        // Gson writes an empty list as [], so this stores an empty JSON array that
        // removeErrorBanks can still parse.
        String bankErrorsClean = new Gson().toJson(new ArrayList<LPECustomerMessagesResponse.LPECustomerMessage>());
        setBankErrors(bankErrorsClean);
    }

    /**
     * gestion of bank error
     */
    public boolean removeErrorBanks(String type, String bankConnectionId){
        Gson gson = new Gson();
        String errorsList = getBankErrors();
        // Requires the stored string to be a JSON array, as cleanBankErrors and this method write
        // it; for a null string Gson returns null, and Arrays.asList then throws.
        LPECustomerMessagesResponse.LPECustomerMessage[] bankErrorsArray = gson.fromJson(errorsList, LPECustomerMessagesResponse.LPECustomerMessage[].class);

        List<LPECustomerMessagesResponse.LPECustomerMessage> bankErrors = Arrays.asList(bankErrorsArray);

        // Copied into an ArrayList because the Arrays.asList view is fixed-size and its remove
        // would throw UnsupportedOperationException.
        List<LPECustomerMessagesResponse.LPECustomerMessage> list = new ArrayList<>(bankErrors);

        // Overwritten at once by the local removal result, so the method returns true when either
        // the cached user or the stored list lost a message.
        boolean needReload = false;

        // remove from local instance of user
        needReload = removeBankFromLocalInstance(type,bankConnectionId);

        // At most one stored message is removed per call. For "invalidCredentials" the
        // bankConnectionId must also match or be absent, so a message for another bank connection is skipped.
        // For any other type, the first message of that type is removed whatever its
        // bankConnectionId.
        for (int i = 0; i < list.size(); i++) {
            // Example for invalidCredentials with bankConnectionId B over stored messages with ids
            // A then B: A is skipped and B is removed; a message of that type with no id is
            // removed instead if it comes before B.
            if(list.get(i).getType().equals(type)){
                // check if bankConnectionId exists to separate genric error with specific
                if(type.equals("invalidCredentials") && (list.get(i).getBankConnectionId() == null || list.get(i).getBankConnectionId().equals(bankConnectionId))){
                    list.remove(i);
                    needReload = true;
                    break;
                }else if (type.equals("invalidCredentials")){
                    continue;
                }
                else {
                    list.remove(i);
                    needReload = true;
                    break;
                }
            }
        }
        // The list is written back even when nothing was removed.
        String str = gson.toJson(list);
        setBankErrors(str);
        return needReload;
    }

    private boolean removeBankFromLocalInstance(String type, String bankConnectionId){
        // There is nothing to remove without a connected user or cached messages.
        if(ContainerActivity.getConnectedUser() == null || ContainerActivity.getConnectedUser().getLpeCustomerMessages() == null){
            return false;
        }

        for (int i = 0; i < ContainerActivity.getConnectedUser().getLpeCustomerMessages().size(); i++) {
            LPECustomerMessagesResponse.LPECustomerMessage message =  ContainerActivity.getConnectedUser().getLpeCustomerMessages().get(i);

            // Here, for every type, a cached message goes only if its bankConnectionId matches or
            // is null, at most one per call, and the connected user's list is changed in place;
            // for a type other than invalidCredentials the stored list drops the first message of
            // that type whatever its id, but here one with a different id stays.
            if(message.getType().equals(type)){
                if(message.getBankConnectionId() != null && message.getBankConnectionId().equals(bankConnectionId)){
                    // remove message
                    ContainerActivity.getConnectedUser().getLpeCustomerMessages().remove(i);
                    // response == true
                    return true;
                }else if (message.getBankConnectionId() == null){
                    // remove message
                    ContainerActivity.getConnectedUser().getLpeCustomerMessages().remove(i);
                    // response == true
                    return true;
                }else {
                    continue;
                }
            }
        }

        return false;
    }
    /**
     * Increment showing notification permission
     */
    public void incrementNotificationPermission(){
        mRelaunchPreferencesHelper.incrementNotificationPermission();
    }

    /**
     * Reset notification permission
     */
    public void resetNotificationPermission(){
        mRelaunchPreferencesHelper.resetNotificationPermission();
    }

    /**
     * Get number of itinéraries begins
     */
    public int getItineraryStarted() {
        return  mRelaunchPreferencesHelper.getItineraryStarted();
    }

    /**
     * Set number of itinéraries begins
     */
    public void setItineraryStarted(int itineraryStarted) {
        mRelaunchPreferencesHelper.setItineraryStarted(itineraryStarted);
    }

    /**
     * Save the TC access token
     *
     * @param accessToken
     */
    public void setTcAccessToken(String accessToken) {
        mUserPreferencesHelper.setTcAccessToken(accessToken);
    }

    /**
     * Get the TC access token of the user
     */
    public String getTcAccesToken() {
        return mUserPreferencesHelper.getTcAccessToken();
    }

    /**
     * Get the bankconnectionId or a TC user
     */
    public String getTcBankConnectionId() {
        return mUserPreferencesHelper.getTcBankConnectionId();
    }

    /**
     * Set the bankConnectionId of user
     * @param bankConnectionId bankConnectionId
     */
    public void setTcBankConnectionId(String bankConnectionId) {
        mUserPreferencesHelper.setTcBankConnectionId(bankConnectionId);
    }

    /**
     * Get the customerId of a TC user
     */
    public String getTcCustomerId() {
        return mUserPreferencesHelper.getTcCustomerId();
    }

    /**
     * Set the customerId of the user
     * @param customerId
     */
    public void setTcCustomerId(String customerId) {
        mUserPreferencesHelper.setTcCustomerId(customerId);
    }

    /**
     * Get the rating first run flag
     * @return boolean
     */
    public boolean getRatingFirstRun() {
        return mUserPreferencesHelper.getRatingFirstRun();
    }

    /**
     * Get the saved app version
     * @return int
     */
    public int getAppVersion() {
        return mUserPreferencesHelper.getAppVersion();
    }

    /**
     * set app version
     */
    public void setAppVersion(int app_version) {
        mUserPreferencesHelper.setAppVersion(app_version);
    }
    /**
     * Check if the given notice was already displayed today
     * @return boolean
     */
    public boolean getNoticesAlreadyDisplay(CenterNotices centerNotices) {
        // True only when the stored notice id equals this notice's id and HoraireUtils.stillToday
        // returns true for the saved last display date; a new notice id gives false.
        return mUserPreferencesHelper.getNoticesIDAlreadyDisplay().equals(centerNotices.getId()) && HoraireUtils.stillToday(mUserPreferencesHelper.getNoticesLastDateDisplay());
    }
    /**
     * Save the id of the displayed notice
     */
    public void setNoticesAlreadyDisplay(String idDisplay) {
         mUserPreferencesHelper.setNoticesAlreadyDisplay(idDisplay);
    }
    /**
     * Check if the in app review was already done or not
     * @return boolean
     */
    public boolean getRatingDone() {
        return mUserPreferencesHelper.getRatingDone();
    }

    /**
     * Set the in app rating done
     */
    public void setRatingDone(boolean ratingDone) {
        mUserPreferencesHelper.setRatingDone(ratingDone);
    }

    /**
     * get rating counter
     */
    public int getRatingCounter(){
        return mUserPreferencesHelper.getRatingCounter();
    }

    /**
     * Set counter for inApp rating
     */
    public void setRatingCounter(int counter){
         mUserPreferencesHelper.setRatingCounter(counter);
    }

    public HashMap<String, Integer> getInterstitialList() {
        return mUserPreferencesHelper.getInterstitialList();
    }

    public void setInterstitialList(HashMap<String, Integer> interstitialInfoArray){
        mUserPreferencesHelper.setInterstitialList(interstitialInfoArray);
    }

    public HashMap<String, Integer> getTutorialListRepeatCounter(){
        return  mUserPreferencesHelper.getTutorialListRepeatCounter();
    }

    public void setTutorialListRepeatCounter(HashMap<String, Integer> tutorialArray){
        mUserPreferencesHelper.setTutorialListRepeatCounter(tutorialArray);
    }

    public HashMap<String, Integer> getTutorialListDelayCounter(){
        return mUserPreferencesHelper.getTutorialListDelayCounter();
    }

    public void setTutorialListDelayCounter(HashMap<String, Integer> tutorialArray){
        mUserPreferencesHelper.setTutorialListDelayCounter(tutorialArray);
    }

    public ArrayList<TemptingBlock> getTemptingBlocks(String keyname) {
        return mUserPreferencesHelper.getTemptingBlocks(keyname);
    }

    public void updateTemptingBlocks(TemptingBlock block, ArrayList<TemptingBlock> blockList, String keyname) {
        mUserPreferencesHelper.updateTemptingBlocks(block, blockList, keyname);
    }

    /**
     * Returns the list that the helper hands back after saving.
     */
    public ArrayList<TemptingBlock> setNewTemptingBlocks(ArrayList<TemptingBlock> blockList, String keyname){
        return mUserPreferencesHelper.setNewTemptingBlocks(blockList, keyname);
    }


    public Observable<ConsultCardInfoResponseEnvelope> consultCardInfoMobile(String cardNumber) {
        //Add preprod secureID
        String secureID = "";
        // secureID takes the constant when any of the DEV, PO or RECETTE build type strings equals
        // release; otherwise it stays empty and the empty value is sent.
        if("release".equals(Const.BuildType.DEV.toString()) || "release".equals(Const.BuildType.PO.toString())|| "release".equals(Const.BuildType.RECETTE.toString())) {
            secureID = PREPROD_PARAM_GIFT_CARD;
        }

        ConsultCardInfoRequestEnvelope bodyRequest = new ConsultCardInfoRequestEnvelope();
        // The card number goes into the envelope body that is sent with secureID.
        bodyRequest.setBody(new ConsultCardInfoRequestBody(cardNumber));

        return mNatixisApiService
                .get()
                .consultCardInfoMobile(secureID,bodyRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ConsultHistoryResponseEnvelope> consultHistoryMobile(String cardNumber, String startDate) {
        //Add preprod secureID
        String secureID = "";
        // Same secureID choice as consultCardInfoMobile.
        if("release".equals(Const.BuildType.DEV.toString()) || "release".equals(Const.BuildType.PO.toString())|| "release".equals(Const.BuildType.RECETTE.toString())) {
            secureID = PREPROD_PARAM_GIFT_CARD;
        }
        ConsultHistoryRequestEnvelope bodyRequest = new ConsultHistoryRequestEnvelope();
        // The card number and startDate are passed unchanged into the request body.
        bodyRequest.setBody(new ConsultHistoryRequestBody(cardNumber,startDate));
        return mNatixisApiService
                .get()
                .consultHistoryMobile(secureID,bodyRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Value sent as secureID by the two gift card methods on the matching build types.
     */
    private static final String PREPROD_PARAM_GIFT_CARD = "VABF";

    //Spreedly//
    public static final String KEY_PAYMENT_CREDIT_CARD = "credit_card";
    /**
     * These keys name the nested JSON fields that addPaymentMethod builds; data holds only
     * account_id.
     */
    public static final String KEY_PAYMENT_DATA = "data";

    public static final String KEY_PAYMENT_ACCOUNT_ID = "account_id";
    public static final String KEY_PAYMENT_FULL_NAME = "full_name";
    public static final String KEY_PAYMENT_NUMBER = "number";
    public static final String KEY_PAYMENT_VERIFICATION_VALUE = "verification_value";
    public static final String KEY_PAYMENT_MONTH = "month";
    public static final String KEY_PAYMENT_YEAR = "year";
    public static final String KEY_PAYMENT_ZIP = "zip";
    public static final String KEY_PAYMENT_PAYMENT_METHOD = "payment_method";

    private static final String JSON_CONTENT = "application/json";
}
