/*
 * Opens one partner web page per visit and returns to the caller when it ends. action() maps the
 * intent extras to a TCExternalActionEnum, and externalTC finds that action's entry in the loyalty
 * configuration. openPartnerPage fills the URL's placeholders; when the URL holds the token
 * placeholder, it fetches an access token before showPage puts the page in the web view fragment.
 * action() reads the intent each time it is called, so displayCongratulationRegister sees the same
 * choice as onCreate.
 */
package com.pritalia.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.LPE.LPETcToken;
import com.pritalia.datas.bean.TCExternalActionEnum;
import com.pritalia.datas.bean.TCExternalUrlTypeEnum;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.fragment.loyalty.CongratulationFragment;
import com.pritalia.ui.fragment.webview.PremiumWebViewFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.ExternalTC;
import com.prinedor.proxyclient.model.remote.TransactionConnect;

import rx.Subscriber;

/**
 * The premium programme's partner (TC) pages in PremiumWebViewFragment: registration (extra
 * registration, or source edition for a visitor who is not premium), bank connections, profile,
 * activities, claim and receipt scan, picked by extra loyalty_premium_source. The page's URL and
 * its call-back URLs come from the centre's loyalty configuration (premium.transactionConnect).
 */
public class LoyaltyPremiumActivity extends URActivity {

    private View toolbar;
    private View backButton;
    private View closeButton;
    private View title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_premium);
        toolbar = findViewById(R.id.loyalty_premium_toolbar);
        backButton = findViewById(R.id.loyalty_premium_back);
        closeButton = findViewById(R.id.loyalty_premium_close);
        title = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(view -> onBackPressed());
        closeButton.setOnClickListener(view -> backToContainerActivity());
        // Starts with only close and title; fragments can change the bar later through
        // showActionBar.
        showActionBar(false, true);

        // Only on a fresh start, so a recreation neither reloads the page nor requests another
        // token.
        if (savedInstanceState == null) {
            openPartnerPage(action());
        }
    }

    /**
     * The partner page this visit opens.
     */
    private TCExternalActionEnum action() {
        String source = getIntent().getStringExtra(Const.LOYALTY_PREMIUM_SOURCE);
        // The registration flag overrides any source; with neither a flag nor a source, the
        // receipt scan opens.
        if (getIntent().getBooleanExtra(Const.REGISTRATION, false)) {
            return TCExternalActionEnum.REGISTRATION;
        }
        if (source == null) {
            return TCExternalActionEnum.RECEIPT;
        }
        switch (source) {
            case "claim":
                return TCExternalActionEnum.CLAIM;
            case "scan_activities":
                return TCExternalActionEnum.ACTIVITIES;
            case Const.EDITION_BANK_PROFILE:
                return TCExternalActionEnum.PROFILE;
            case Const.EDITION:
                // For EDITION, a visitor who is premium at the selected centre's pcCode goes to
                // connections; no visitor, no centre, or a non-premium visitor goes to
                // registration.
                boolean premium = ContainerActivity.getConnectedUser() != null && UBOneSharedPreferencesHelper.getSelectedCenter() != null
                        && ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
                return premium ? TCExternalActionEnum.CONNECTIONS : TCExternalActionEnum.REGISTRATION;
            // Any other source string opens the connections page.
            default:
                return TCExternalActionEnum.CONNECTIONS;
        }
    }

    private void openPartnerPage(TCExternalActionEnum action) {
        ExternalTC external = externalTC(action);
        String url = external == null ? null : external.getUrlIn();
        // With no configured page (missing configuration, entry or urlIn), the activity closes at
        // once with RESULT_OK.
        if (StringUtils.isEmpty(url)) {
            backToContainerActivity();
            return;
        }
        // An empty id when nobody is connected, so the id placeholder is simply removed.
        String visitorId = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getVisitorId() : "";
        String callback = getFullUrl(action, TCExternalUrlTypeEnum.OUT_SUCCESS);
        String pageUrl = url.replace(Const.TC_PARAM_CB, Uri.encode(callback == null ? "" : callback))
                .replace(Const.TC_PARAM_CID, visitorId)
                .replace(Const.TC_PARAM_SRC, getIntent().getStringExtra(Const.LOYALTY_PREMIUM_SOURCE) == null ? "" : getIntent().getStringExtra(Const.LOYALTY_PREMIUM_SOURCE))
                .replace(Const.TC_PARAM_LNG, ProxyClient.INSTANCE.getLang() == null ? "" : ProxyClient.INSTANCE.getLang())
                .replace(Const.TC_ACTION, action.getValue());
        // A token is requested only when the page's URL asks for one.
        if (!pageUrl.contains(Const.TC_TOKEN)) {
            showPage(pageUrl);
            return;
        }
        // A failed request, or a result with no access token, closes the activity instead of
        // showing a page that still holds the placeholder.
        mDataManager.getTcToken(null, visitorId).subscribe(new Subscriber<LPEResponse<LPETcToken>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                backToContainerActivity();
            }

            @Override
            public void onNext(LPEResponse<LPETcToken> response) {
                String token = response.getResult() != null ? response.getResult().getAccessToken() : null;
                if (token == null) {
                    backToContainerActivity();
                } else {
                    // pageUrl is effectively final, which lets the subscriber capture it and fill
                    // in the token.
                    showPage(pageUrl.replace(Const.TC_TOKEN, token));
                }
            }
        });
    }

    private void showPage(String url) {
        PremiumWebViewFragment fragment = new PremiumWebViewFragment();
        Bundle arguments = new Bundle();
        // An empty title; whether the bar shows a title is controlled through showActionBar.
        arguments.putString("Title", "");
        arguments.putString("URL", url);
        fragment.setArguments(arguments);
        changeMainFragment(fragment, false, false);
    }

    /**
     * The URL the partner's page calls back on this outcome of this action (null when the centre
     * has none).
     */
    public static String getFullUrl(TCExternalActionEnum action, TCExternalUrlTypeEnum type) {
        ExternalTC external = externalTC(action);
        if (external == null) {
            return null;
        }
        // Any type other than OUT_SUCCESS returns the error URL.
        return type == TCExternalUrlTypeEnum.OUT_SUCCESS ? external.getUrlOutSuccess() : external.getUrlOutError();
    }

    private static ExternalTC externalTC(TCExternalActionEnum action) {
        // Any missing level of the loyalty configuration means no partner page for any action.
        if (ProxyClient.INSTANCE.getLoyaltyConfig() == null || ProxyClient.INSTANCE.getLoyaltyConfig().getPremium() == null
                || ProxyClient.INSTANCE.getLoyaltyConfig().getPremium().getTransactionConnect() == null) {
            return null;
        }
        TransactionConnect transactionConnect = ProxyClient.INSTANCE.getLoyaltyConfig().getPremium().getTransactionConnect();
        switch (action) {
            case REGISTRATION:
                return transactionConnect.getExternalRegistration();
            case RECEIPT:
                return transactionConnect.getExternalScan();
            case PROFILE:
                return transactionConnect.getExternalProfile();
            case ACTIVITIES:
                return transactionConnect.getExternalActivities();
            case CASHBACK:
                return transactionConnect.getExternalCashback();
            case CLAIM:
                return transactionConnect.getExternalClaim();
            // CONNECTIONS and any value not listed above fall through to the connections entry.
            default:
                return transactionConnect.getExternalConnections();
        }
    }

    public void showActionBar(boolean showBack, boolean showClose) {
        showActionBar(showBack, showClose, true);
    }

    /**
     * Shows the bar with its back and close buttons; with no button and no title the bar is hidden.
     */
    public void showActionBar(boolean showBack, boolean showClose, boolean showTitle) {
        backButton.setVisibility(showBack ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(showClose ? View.VISIBLE : View.GONE);
        title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // The bar hides only when all three are off; showActionBar(false, false, true), for
        // example, still shows it with just the title.
        toolbar.setVisibility(showBack || showClose || showTitle ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaving the partner's pages: a registration ends on the (basic) congratulations, the other
     * visits return to ContainerActivity.
     */
    public void displayCongratulationRegister() {
        // Recomputed from the intent, so an EDITION visit by a non-premium visitor also ends on
        // the congratulations screen.
        if (action() == TCExternalActionEnum.REGISTRATION) {
            CongratulationFragment fragment = new CongratulationFragment();
            Bundle arguments = new Bundle();
            arguments.putString(CongratulationFragment.SOURCE_CONGRATULATION, CongratulationFragment.BASIC_CONGRATULATION);
            arguments.putString(Const.ORIGIN, getIntent().getStringExtra(Const.ORIGIN));
            fragment.setArguments(arguments);
            changeMainFragment(fragment, false);
        } else {
            backToContainerActivity();
        }
    }

    public void backToContainerActivity() {
        // Always RESULT_OK: after a finished page, a page that failed to load, or a close.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The current fragment can consume back first; otherwise back leaves the activity.
        if (getCurrentFragment() != null && getCurrentFragment().overrideBackPressed()) {
            return;
        }
        backToContainerActivity();
    }
}
