/*
 * Reads the feature list held by the ProxyClient singleton to tell which Ilogs features (book
 * place, payment, account) are active and which URLs they carry, then opens the chosen URL in a
 * web view fragment. Feature names are mapped to IlogsTypeEnum by exact string match, and every
 * lookup scans only the features of the first data entry, stopping at the first match.
 * buildUrlIlogs picks a URL from an origin string, choosing between the account edit and create
 * URLs by whether the connected user's visitor center for the selected center is a smart parker,
 * then appends the access token and the loyalty center id. launchWebview hands that URL to an
 * IlogsWebViewFragment.
 */
package com.pritalia.ui.utils;

import android.app.Activity;
import android.os.Bundle;

import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.webview.IlogsWebViewFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.Feature;
import com.prinedor.proxyclient.model.remote.KeyValue;
import com.prinedor.proxyclient.model.remote.OneFeaturesRes;

import java.util.List;

public class IlogsUtils {

    /**
     * enum type for ilogs button type
     */
    public enum IlogsTypeEnum {
        UNKNOWN("unknown"),
        BOOK_PLACE_NAME("IlogsBookPlace"),
        PAYMENT_NAME("IlogsPayment"),
        ACCOUNT_NAME("IlogsAccount");
        /**
         * The exact feature name that getEnumByType compares against Feature names.
         */
        private String value;

        IlogsTypeEnum(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the constant whose value equals uRType exactly, case-sensitive, so
         * "IlogsAccount" gives ACCOUNT_NAME while "ilogsaccount" or null gives UNKNOWN.
         */
        public static IlogsTypeEnum getEnumByType(String uRType) {

            if (uRType == null)
                return UNKNOWN;

            for (IlogsTypeEnum e : IlogsTypeEnum.values()) {
                if (e.getValue().equals(uRType))
                    return e;
            }
            return UNKNOWN;
        }
    }

    /**
     * check if there is minimum one ilogs api is activated
     */
    public static Boolean checkIsIlogsActivated() {
        OneFeaturesRes oneFeaturesRes = ProxyClient.INSTANCE.getOneFeaturesRes();
        Boolean isActivated = false;
        // Only the first data entry (index 0) is consulted, so features listed in later entries
        // never affect the result.
        if (oneFeaturesRes != null && ProxyClient.INSTANCE.getOneFeaturesRes().getData() != null && ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0) != null) {
            List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
            if (features == null || features.size() == 0) return isActivated;
            else {
                for (Feature feature : features) {
                    // A feature counts only if its name maps to one of the three known types and
                    // it is active; names mapping to UNKNOWN never count, and the first qualifying
                    // feature returns true at once.
                    if ((IlogsTypeEnum.getEnumByType(feature.getName()) == IlogsTypeEnum.BOOK_PLACE_NAME ||
                            IlogsTypeEnum.getEnumByType(feature.getName()) == IlogsTypeEnum.ACCOUNT_NAME ||
                            IlogsTypeEnum.getEnumByType(feature.getName()) == IlogsTypeEnum.PAYMENT_NAME) && feature.getActive()) {
                        isActivated = true;
                        return isActivated;
                    }
                }
            }
        }
        return isActivated;
    }

    /**
     * check if ilogs bookplace api is activated
     */
    public static Boolean checkIsBookPlace() {
        Boolean isBookPlace = false;
        // Unlike checkIsIlogsActivated, this reads the response without null checks, so it needs
        // the features response and its first data entry to be present.
        List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
        if (features == null || features.size() == 0) return isBookPlace;
        else {
            for (Feature feature : features) {
                if ( IlogsTypeEnum.getEnumByType(feature.getName()) == IlogsTypeEnum.BOOK_PLACE_NAME && feature.getActive()) {
                    isBookPlace = true;
                    return isBookPlace;
                }
            }
        }
        return isBookPlace;
    }

    /**
     * check if ilogs payment api is activated
     */
    public static Boolean checkIsPayment() {
        Boolean isPayement = false;
        List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
        // A null or empty list gives false; otherwise the first active feature named IlogsPayment
        // gives true.
        if (features == null || features.size() == 0) return isPayement;
        {
            for (Feature feature : features) {
                if (IlogsTypeEnum.getEnumByType(feature.getName()) == IlogsTypeEnum.PAYMENT_NAME && feature.getActive()) {
                    isPayement = true;
                    return isPayement;
                }
            }
        }
        return isPayement;
    }

    /**
     * check if ilogs account api is activated
     */
    public static Boolean checkIsAccount() {
        Boolean isAccount = false;
        // Same scan as checkIsPayment, matching IlogsAccount instead.
        List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
        if (features == null || features.size() == 0) return isAccount;
        else {
            for (Feature feature : features) {
                if (IlogsTypeEnum.getEnumByType(feature.getName()) == IlogsTypeEnum.ACCOUNT_NAME && feature.getActive()) {
                    isAccount = true;
                    return isAccount;
                }
            }
        }
        return isAccount;
    }

    /**
     * get url of book place
     */
    public static String getUrlBookPlace() {
        // The first IlogsBookPlace feature whose additionals hold a "url" key supplies the result;
        // the feature's active flag is not consulted here, only in checkIsBookPlace.
        List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
        if (features == null || features.size() == 0) return "";
        else {
            for (Feature feature : features) {
                switch (IlogsTypeEnum.getEnumByType(feature.getName())) {
                    case BOOK_PLACE_NAME:
                        // If a matching feature has no "url" key, the outer loop moves on to later
                        // features with the same name; when none has it, "" is returned.
                        for (KeyValue value : feature.getAdditionals()) {
                            if (value.getKey().equals("url")) {
                                return value.getValue();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return "";
    }

    /**
     * get url of payment
     */
    public static String getUrlPaiement() {
        // Same lookup as getUrlBookPlace, applied to the IlogsPayment feature.
        List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
        if (features == null || features.size() == 0) return "";
        else {
            for (Feature feature : features) {
                switch (IlogsTypeEnum.getEnumByType(feature.getName())) {
                    case PAYMENT_NAME:
                        for (KeyValue value : feature.getAdditionals()) {
                            if (value.getKey().equals("url")) {
                                return value.getValue();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return "";
    }

    /*
        get url for account creation
     */
    public static String getUrlCreateAccount() {
        List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
        if (features == null || features.size() == 0) return "";
        else {
            for (Feature feature : features) {
                switch (IlogsTypeEnum.getEnumByType(feature.getName())) {
                    case ACCOUNT_NAME:
                        for (KeyValue value : feature.getAdditionals()) {
                            // Both account URLs come from the additionals of the IlogsAccount
                            // feature, told apart only by key: this one reads "urlCreateAccount".
                            if (value.getKey().equals("urlCreateAccount")) {
                                return value.getValue();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return "";
    }

    /*
        get url for account update
     */
    public static String getUrlEditAccount() {
        List<Feature> features = ProxyClient.INSTANCE.getOneFeaturesRes().getData().get(0).getFeatures();
        if (features == null || features.size() == 0) return "";
        else {
            for (Feature feature : features) {
                switch (IlogsTypeEnum.getEnumByType(feature.getName())) {
                    case ACCOUNT_NAME:
                        for (KeyValue value : feature.getAdditionals()) {
                            // Reads "urlEditAccount"; buildUrlIlogs uses it instead of the create
                            // URL when the user is a smart parker.
                            if (value.getKey().equals("urlEditAccount")) {
                                return value.getValue();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return "";
    }

    /**
     * launch ilogs webview
     *
     * @param origin   ilogs type (account, payment, bookplace)
     * @param activity the current activity
     */
    public static void launchWebview(String origin, Activity activity) {
        // build url
        String url = buildUrlIlogs(origin);

        //redirect in webview
        URContainerFragment bookPlaceFragment = new IlogsWebViewFragment();
        // The fragment receives an empty title and the built URL as arguments; activity must be a
        // ContainerActivity, since the cast below throws ClassCastException for any other
        // Activity.
        Bundle bundle = new Bundle();
        bundle.putString("Title", "");
        bundle.putString("URL", url);
        bookPlaceFragment.setArguments(bundle);
        ((ContainerActivity) activity).changeMainFragment(bookPlaceFragment, true);
    }

    /**
     * build url
     */
    public static String buildUrlIlogs(String origin) {
        // check if it has smart parker
        boolean isSmartParker;
        // The user counts as a smart parker only if a visitor center exists for the pc code of the
        // selected center's config and that center reports isSmartParker; the same lookup runs
        // again below to read the flag.
        VisitorCenter visitorCenter = ContainerActivity.getConnectedUser().getVisitorCenter(OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()).getPcCode());
        isSmartParker = visitorCenter != null;
        if (isSmartParker) {
            isSmartParker = ContainerActivity.getConnectedUser().getVisitorCenter(OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()).getPcCode()).isSmartParker();
        }

        String params = "";
        // pick the url matching the origin
        switch (origin) {
            case "from_payment":
                //payment
                params = getUrlPaiement();
                break;
            case "from_book_place":
                // book a place
                params = getUrlBookPlace();
                break;
            case "from_account":
                // account
                if (isSmartParker) {
                    params = getUrlEditAccount();
                } else {
                    params = getUrlCreateAccount();
                }
            // The account case has no break and falls into this default, which only breaks, so the
            // result is unchanged.
            default:
                break;
        }

        // loyalty fid center id
        int tk = ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getFidCenterId();

        // add the tk and bearer value in the url
        params += "bearer=" + UBSharedPreferencesHelper.getCognitoAccessToken() + "&tk=" + tk;

        // The token and tk are appended straight onto the chosen URL with no separator added here;
        // with an unknown origin or a missing URL the result is just "bearer=<token>&tk=<id>".
        return params;
    }

    /**
     * Returns the first center whose pc code equals pcCode and that is a favorite or a smart
     * parker, or null if none qualifies, including for an empty list.
     */
    public static VisitorCenter isCenterIlogs(List<VisitorCenter> visitorCenters, String pcCode) {
        for (VisitorCenter visitorCenter : visitorCenters) {
            if (visitorCenter.getPcCode().equals(pcCode)) {
                // Example: a matching center that is neither favorite nor smart parker is skipped,
                // and the search continues with later entries that carry the same pc code.
                if (visitorCenter.isFavorite() || visitorCenter.isSmartParker()) {
                    return visitorCenter;
                }
            }
        }
        return null;
    }

}
