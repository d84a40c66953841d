package com.pritalia.ui.utils;

import android.app.Activity;
import android.os.Bundle;

import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.webview.WebViewFragment;

public class BaemingoUtils {
    /**
     * Opens the WebView fragment to display a link from the baemingo web application.
     *
     * @param mainUrl  the URL format, filled with the access token, the center code and the language
     * @param activity the current activity
     */
    public static void launchWebview(String mainUrl, Activity activity) {
        String centerId = "";
        if (UBOneSharedPreferencesHelper.getSelectedCenter() != null) {
            centerId = UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode();
        }
        String lang = Utils.convertLangToSFLang(UBSharedPreferencesHelper.getSelectedOrDefaultLanguage());
        String cognitoAccessToken = UBSharedPreferencesHelper.getCognitoAccessToken();

        // mainUrl must take three %s arguments in this order: token, centre code, language. The
        // values go in verbatim, and the centre code is empty when no centre is selected.
        String urlWithParams = String.format(mainUrl, cognitoAccessToken, centerId, lang);
        // The activity must be a ContainerActivity, because it is cast to one to swap in this
        // fragment.
        URContainerFragment webviewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("Title", "");
        args.putString("URL", urlWithParams);
        webviewFragment.setArguments(args);
        ((ContainerActivity) activity).changeMainFragment(webviewFragment, true);
    }
}
