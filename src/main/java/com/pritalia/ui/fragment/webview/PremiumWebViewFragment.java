/*
 * A fragment that runs a premium loyalty flow inside a webview and checks each loaded or starting
 * URL against success and error callback URLs built by LoyaltyPremiumActivity.getFullUrl. A
 * registration success callback that carries cidTC and cType sends a registration to LPE through
 * mDataManager, then refreshes the visitor and their LPE data and shows a congratulation screen. A
 * receipt callback either ends the flow for a ticket scan or sends a credential update to LPE. The
 * noticedToLpe flag lets at most one of those LPE sends happen per fragment instance. Error
 * callbacks and failed requests open a dialog that ends the flow through terminateProcess, which
 * either relaunches ContainerActivity or returns to it, depending on the override extra.
 */
package com.pritalia.ui.fragment.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.LPE.LPECustomer;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.LPE.LPEUpdateCustomer;
import com.pritalia.datas.bean.TCExternalActionEnum;
import com.pritalia.datas.bean.TCExternalUrlTypeEnum;
import com.pritalia.datas.bean.User;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.fragment.homepage.HomePageFragment;
import com.pritalia.ui.fragment.loyalty.CongratulationFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observer;
import rx.Subscriber;

/**
 * This custom fragment will contain a webview displaying content specifications
 */
public class PremiumWebViewFragment extends WebViewFragment {

    private static final Logger LOGGER = Logger
            .getLogger(PremiumWebViewFragment.class);

    /**
     * Query parameter names read from callback URLs in overrideLoading. C_TYPE_SCAN is the cType
     * value that marks a ticket scan rather than a credential update.
     */
    private static final String C_ID_TC = "cidTC";
    private static final String C_TYPE = "cType";
    private static final String C_TYPE_SCAN = "scan";

    /**
     * Filled in onResume from the connected user and read by buildLPECustomer when the
     * registration request is built.
     */
    private String customerId;
    private String email;
    /**
     * Both are overwritten on every URL passed to overrideLoading, so they hold the query values
     * of the latest loaded URL, or null when the parameter is absent.
     */
    private String cType;
    private String cidTC;
    /**
     * Set before the first LPE register or update call and never cleared, so a repeated callback
     * load cannot send a second request.
     */
    private boolean noticedToLpe = false;
    private User user;
    /**
     * Comes from the host activity's "override" extra. When true, terminateProcess and
     * displayCongratulationScreen relaunch ContainerActivity instead of staying in
     * LoyaltyPremiumActivity.
     */
    private Boolean override = false;
    /**
     * Replaced by the "external_origin" argument when arguments exist, and Bundle.getString
     * returns null for a missing key, which is why getTitle checks for null.
     */
    private String origin = "";
    private LinearLayout loaderContainer;
    /**
     * The handler delays hiding the fake loader. Both are kept as fields so the loader button and
     * onDestroyView can cancel the pending task.
     */
    private Handler loaderHandler;
    private Runnable loaderTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, override keeps its false default. getBoolean also returns false when the
        // key is missing.
        if (getActivity() != null && getActivity().getIntent().getExtras() != null) {
            override = getActivity().getIntent().getExtras().getBoolean("override");
        }
        if (getArguments() != null) {
            origin = getArguments().getString("external_origin");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        user = ContainerActivity.getConnectedUser();
        // The ids are filled only while both are still empty, so later resumes keep the first
        // values. Example: a connected user with a visitor id but an empty email fills customerId
        // on the first resume. On the next resume, customerId is no longer empty, so the else
        // branch runs, finds the email empty and shows the error.
        if (user != null && StringUtils.isEmpty(customerId) && StringUtils.isEmpty(email)) {
            customerId = user.getVisitorId();
            email = user.getEmail();
        } else {
            if (StringUtils.isEmpty(customerId) || StringUtils.isEmpty(email)) {
                showError();
            }
        }
    }

    @Override
    public String getTitle(Context ctx) {
        // Origin-specific titles are checked first. The premium state for the selected centre is
        // considered only after them.
        if (origin != null && origin.equals("external_manage_iban")) {
            return getString("profile.manage.iban");
        }

        if (origin != null && origin.equals("external_update_credential")) {
            return getString("profile.manage.bank");
        }

        // A premium user whose LPE customer is a scan customer gets the scan title, and a
        // connected non-premium user gets the account-association title. No connected user, or a
        // premium user without scan, falls back to the parent's title.
        if (ContainerActivity.getConnectedUser() != null
                && ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())
                && ContainerActivity.getConnectedUser().getLpeCustomer() != null
                && ContainerActivity.getConnectedUser().getLpeCustomer().isScan()) {
            return getString("premium.scan.title");
        } else if (ContainerActivity.getConnectedUser() != null
                && !ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())) {
            return getString("associate.an.account");
        } else {
            return super.getTitle(ctx);
        }
    }

    /**
     * Handles the callback URLs when a page starts loading in the webview
     */
    @Override
    protected void overrideOnPageStarted(String url) {
        if (Centre.getInstance() != null) {
            // All callback URLs are rebuilt on each page start. Each one is tested for emptiness
            // before use, because any string starts with an empty prefix.
            String successConnectionsCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.CONNECTIONS, TCExternalUrlTypeEnum.OUT_SUCCESS);
            String failConnectionsCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.CONNECTIONS, TCExternalUrlTypeEnum.OUT_ERROR);
            String successCashBackCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.CASHBACK, TCExternalUrlTypeEnum.OUT_SUCCESS);
            String failCashBackCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.CASHBACK, TCExternalUrlTypeEnum.OUT_ERROR);
            String successPreferencesCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.PROFILE, TCExternalUrlTypeEnum.OUT_SUCCESS);
            String successActivitiesCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.ACTIVITIES, TCExternalUrlTypeEnum.OUT_SUCCESS);
            String successClaimCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.CLAIM, TCExternalUrlTypeEnum.OUT_SUCCESS);

            // Matching is by prefix, so a callback URL with extra query parameters still matches.
            // These three checks are independent of each other and of the chain below.
            if (StringUtils.isNotEmpty(successCashBackCallbackUrl) && StringUtils.isNotEmpty(url) && url.startsWith(successCashBackCallbackUrl)) {
                terminateProcess();
            }

            if (StringUtils.isNotEmpty(successPreferencesCallbackUrl) && StringUtils.isNotEmpty(url) && url.startsWith(successPreferencesCallbackUrl)) {
                terminateProcess();
            }

            if (StringUtils.isNotEmpty(successActivitiesCallbackUrl) && StringUtils.isNotEmpty(url) && url.startsWith(successActivitiesCallbackUrl)) {
                terminateProcess();
            }

            // From here on, one chain picks a single outcome: claim or connections success end the
            // flow, and the two failure prefixes show an error.
            if (StringUtils.isNotEmpty(successClaimCallbackUrl) && StringUtils.isNotEmpty(url) && url.startsWith(successClaimCallbackUrl)) {
                terminateProcess();
            } else if (StringUtils.isNotEmpty(successConnectionsCallbackUrl) && StringUtils.isNotEmpty(url) && url.startsWith(successConnectionsCallbackUrl)) {
                terminateProcess();
            } else if (StringUtils.isNotEmpty(failConnectionsCallbackUrl) && url.startsWith(failConnectionsCallbackUrl)) {
                // A connections failure shows the bank-change message rather than the generic one.
                showError(getString("profile.change.bank.error"));
            } else if (StringUtils.isNotEmpty(failCashBackCallbackUrl) && url.startsWith(failCashBackCallbackUrl)) {
                // A cashback failure is reported to the proxy with the full URL, worded by whether
                // a user is connected, before the generic error shows.
                if (ContainerActivity.isUserConnected()) {
                    mServiceProxy.sendLogs("premium_tc_error", "Error Url callback called : " + url);
                } else {
                    mServiceProxy.sendLogs("premium_tc_error", "User not connected, Error Url callback called : " + url);
                }
                showError();
            }
        }
    }

    @Override
    public boolean overrideBackPressed() {
        // Back first walks the webview history. Only when no history remains does it leave the
        // page.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            // With override set, the home page replaces this fragment inside
            // LoyaltyPremiumActivity. Otherwise the host is asked to show the registration
            // congratulation.
            if (override && getActivity() != null && getActivity() instanceof LoyaltyPremiumActivity) {
                ((LoyaltyPremiumActivity) getActivity()).changeMainFragment(new HomePageFragment(), true, false);
            } else {
                if (getActivity() != null) {
                    ((LoyaltyPremiumActivity) getActivity()).displayCongratulationRegister();
                }
            }

        }
        // Returns true on every path, whichever branch ran.
        return true;
    }

    @Override
    protected void loadView() {
        loaderContainer = (LinearLayout) findViewById(R.id.premium_loader_container);
        // The fake loader overlay shows only when the activity intent carries premiumFakeLoader
        // set to true. In every other case the overlay is hidden.
        if (getActivity() != null && getActivity().getIntent() != null
                && getActivity().getIntent().getExtras() != null
                && getActivity().getIntent().getExtras().getBoolean("premiumFakeLoader")) {
            ImageView loader_img = (ImageView) findViewById(R.id.premium_loader_img);
            TextView loader_title = (TextView) findViewById(R.id.premium_loader_title);
            TextView loader_msg = (TextView) findViewById(R.id.premium_loader_msg);
            Button loader_button = (Button) findViewById(R.id.premium_loader_button);

            loaderContainer.setVisibility(View.VISIBLE);
            loader_title.setText(getString("premium.loader.title"));
            loader_msg.setText(getString("premium.loader.msg"));
            loader_button.setText(getString("premium.loader.cta"));

            // The action bar stays hidden while the overlay covers the screen. loaderTask or the
            // loader button restores it.
            if (getActivity() != null && getActivity() instanceof LoyaltyPremiumActivity) {
                ((LoyaltyPremiumActivity) getActivity()).showActionBar(false, false);
            }

            // Runs 10000 ms (ten seconds) after posting unless the button removes it first. It
            // hides the overlay with a slide-out animation and restores the action bar.
            loaderTask = () -> {
                loaderContainer.setVisibility(View.GONE);
                loaderContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_out_left));
                if (getActivity() != null && getActivity() instanceof LoyaltyPremiumActivity) {
                    ((LoyaltyPremiumActivity) getActivity()).showActionBar(false, true);
                }
            };

            loaderHandler = new Handler();
            // The handler is created without a looper argument, so it posts to the thread that
            // runs loadView.
            loaderHandler.postDelayed(loaderTask, 10000);

            // The tap removes the pending task first, so the timer cannot replay the hide on an
            // overlay that is already gone. It then hides the overlay the same way.
            loader_button.setOnClickListener((view) -> {
                loaderHandler.removeCallbacks(loaderTask);
                loaderContainer.setVisibility(View.GONE);
                loaderContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_out_left));
                if (getActivity() != null && getActivity() instanceof LoyaltyPremiumActivity) {
                    ((LoyaltyPremiumActivity) getActivity()).showActionBar(false, true);
                }

            });

            // The sign-up screen view is recorded only if the user field is non-null at this
            // point.
            if (user != null) {
                Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_SIGNUP_PREMIUM,
                        "sign up", user.getOrigin());
            }
        } else {
            loaderContainer.setVisibility(View.GONE);
        }


    }

    @Override
    protected void overrideLoading(String url) {
        // The parent handles the URL first. Callback handling here runs only when the loyalty
        // config has an external registration entry.
        super.overrideLoading(url);


        if (ProxyClient.INSTANCE.getLoyaltyConfig() != null && ProxyClient.INSTANCE.getLoyaltyConfig().getPremium().getTransactionConnect().getExternalRegistration() != null) {

            String successRegisterCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.REGISTRATION, TCExternalUrlTypeEnum.OUT_SUCCESS);
            String successUpdateTicketCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.RECEIPT, TCExternalUrlTypeEnum.OUT_SUCCESS);

            String failRegisterCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.REGISTRATION, TCExternalUrlTypeEnum.OUT_ERROR);
            String failUpdateTicketCallbackUrl = LoyaltyPremiumActivity.getFullUrl(TCExternalActionEnum.RECEIPT, TCExternalUrlTypeEnum.OUT_ERROR);


            // Both values are parsed from every URL before any callback match, so they reflect the
            // latest URL even when it is not a callback.
            cidTC = Uri.parse(url).getQueryParameter(C_ID_TC);
            cType = Uri.parse(url).getQueryParameter(C_TYPE);

            LOGGER.e("External Registration : url retrieved from TC " + url);

            // Do not continue process until TC return the cidTC
            if (!StringUtils.isEmpty(successRegisterCallbackUrl) && !StringUtils.isEmpty(url) && url.contains(successRegisterCallbackUrl)) {
                // Proceeds only when cidTC and cType are both present, cidTC is not the literal
                // text "null", and no LPE request has been sent yet. Example: a callback with
                // cidTC=null logs prem_fail and shows the error. A callback without cidTC does
                // nothing and waits for a later load.
                if (!StringUtils.isEmpty(cidTC) && !StringUtils.isEmpty(cType) && !"null".equalsIgnoreCase(cidTC) && !noticedToLpe) {
                    LOGGER.e("External Registration : cidTC retrieved from TC " + cidTC);
                    LOGGER.e("External Registration : cType retrieved from TC " + cType);
                    mServiceProxy.sendLogs("prem_end", "The customer is created on TC part");
                    // The flag is set before the asynchronous call, so a repeated callback during
                    // the request is ignored.
                    noticedToLpe = true;
                    registerToLpe();
                    // Hides the webview behind a loader while the LPE request and the customer
                    // refresh run.
                    displayLoader();
                }
                else if ("null".equalsIgnoreCase(cidTC)) {
                    mServiceProxy.sendLogs("prem_fail", "The cidTC sent by TC is equal to String 'null'");
                    showError();
                }
            } else if (!StringUtils.isEmpty(successUpdateTicketCallbackUrl) && !StringUtils.isEmpty(url) && url.contains(successUpdateTicketCallbackUrl)
                    && ContainerActivity.getConnectedUser() != null
                    && ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())
                    && ContainerActivity.getConnectedUser().getLpeCustomerSelectedCenter() != null
                    && ContainerActivity.getConnectedUser().getLpeCustomerSelectedCenter().isScan()
                    && getActivity() != null && !StringUtils.isEmpty(Uri.parse(url).getQueryParameter(C_ID_TC)) && !StringUtils.isEmpty(Uri.parse(url).getQueryParameter(C_TYPE))) { // Scan the ticket or add a New card
                // This branch requires a premium scan customer for the selected centre and both
                // query parameters. A cType of "scan" ends the flow, and any other cType sends one
                // credential update.
                if (!StringUtils.isEmpty(cType)) {
                    if (cType.equals(C_TYPE_SCAN)) { // Scan the ticket
                        LOGGER.d("External Registration : scan ticket");
                        terminateProcess();
                    } else if (!noticedToLpe) { // The user want to update is credential
                        LOGGER.d("External Registration : cType retrieved from TC " + cType);
                        mServiceProxy.sendLogs("prem_end", "The customer is updated on TC part");
                        noticedToLpe = true;
                        updateToLpe();
                        displayLoader();
                    }
                }
            } else if ((!StringUtils.isEmpty(failRegisterCallbackUrl) && url.contains(failRegisterCallbackUrl))
                    || (!StringUtils.isEmpty(failUpdateTicketCallbackUrl) && url.contains(failUpdateTicketCallbackUrl))) {
                // A registration or receipt error callback shows the generic error dialog.
                showError();
            }
        }

    }

    /**
     * Display the Loader
     */
    private void displayLoader() {
        // Hides the webview, then shows the tc_loader view with its message. If the layout has no
        // tc_loader, the parent's showLoader is used instead.
        if (webview != null) {
            webview.setVisibility(View.GONE);
        }

        View mLoader = findViewById(R.id.tc_loader);
        if (mLoader != null) {
            mLoader.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                mLoader.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_in_right));
            }
            final TextView message = (TextView) findViewById(R.id.validate_account_loading_message);
            if (message != null) {
                message.setText(getString("premium.loading.message"));
            }

        } else {
            showLoader();
        }
    }

    /**
     * After the CustomerId has been retrieved, register the customer to LPE
     */
    private void registerToLpe() {
        LOGGER.d("External Registration : registerToLpe");
        // Sends the customer built from customerId, email, cidTC and cType. A non-200 status is
        // logged under a tag such as "lpe_409" and shows the error, while 200 goes on to
        // getCustomer(true).
        mDataManager.registerLPECustomer(buildLPECustomer()).subscribe(new Subscriber<LPEResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the error dialog, and its dismissal ends the flow.
                e.printStackTrace();
                showError();
            }

            @Override
            public void onNext(LPEResponse lpeResponse) {
                if (lpeResponse.getStatus() != HttpURLConnection.HTTP_OK) {
                    mServiceProxy.sendLogs("lpe_" + lpeResponse.getStatus(), lpeResponse.getMessage());
                    showError();
                } else {
                    mServiceProxy.sendLogs("prem_lpe", "The customer is created on LPE");
                    getCustomer(true);
                }
            }
        });
    }

    /**
     * After the CustomerId has been retrieved, update  the customer to LPE
     */
    private void updateToLpe() {
        LOGGER.d("External Registration : updateToLpe");
        // Sends only the visitor id and the new card type. Status handling matches registerToLpe,
        // except that success calls getCustomer(false).
        mDataManager.updateLPECustomer(buildLPEUpdateCustomer()).subscribe(new Subscriber<LPEResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onNext(LPEResponse lpeResponse) {
                if (lpeResponse.getStatus() != HttpURLConnection.HTTP_OK) {
                    mServiceProxy.sendLogs("lpe_" + lpeResponse.getStatus(), lpeResponse.getMessage());
                    showError();
                } else {
                    mServiceProxy.sendLogs("prem_lpe", "The customer is updated on LPE");
                    getCustomer(false);
                }
            }
        });
    }

    /**
     * Retrieve the information of the customer and display the Congratulation screen
     */
    private void getCustomer(boolean register) {

        // Refreshes the connected user, then that user's LPE data. register picks the outcome: the
        // congratulation screen, or a "credentials updated" toast followed by terminateProcess.
        // Both error handlers lead to the same outcome, so the flow finishes even when a refresh
        // fails.
        mDataManager.getVisitorAllInformation(ContainerActivity.getConnectedUser().getVisitorId()).subscribe(new Observer<User>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("error", String.valueOf(e.getLocalizedMessage()));
                if (register) {
                    displayCongratulationScreen();
                } else {
                    Toast.makeText(getContext(), getString("premium.message.credentials.updated"), Toast.LENGTH_SHORT).show();
                    terminateProcess();
                }
            }

            @Override
            public void onNext(User user) {
                if (user != null) {
                    // The refreshed user is stored before the nested call, which reads its visitor
                    // id back from ContainerActivity.
                    ContainerActivity.setUser(user);

                    //Get the lpe Customer Data
                    mDataManager.getLPEInfoUser(null, ContainerActivity.getConnectedUser().getVisitorId()).subscribe(new Subscriber<LPEResponse<LPECustomerResponse>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (register) {
                                displayCongratulationScreen();
                            } else {
                                Toast.makeText(getContext(), getString("premium.message.credentials.updated"), Toast.LENGTH_SHORT).show();
                                terminateProcess();
                            }
                        }

                        @Override
                        public void onNext(LPEResponse<LPECustomerResponse> lpePremiumResponse) {
                            // Stores the LPE result on the connected user, so getTitle and the
                            // receipt check in overrideLoading see the new data.
                            ContainerActivity.getConnectedUser().setLpeCustomerSelectedCenter(lpePremiumResponse.getResult());
                            if (register) {
                                displayCongratulationScreen();
                            } else {
                                Toast.makeText(getContext(), getString("premium.message.credentials.updated"), Toast.LENGTH_SHORT).show();
                                terminateProcess();
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Display the congratulation screen after the register has been done
     */
    private void displayCongratulationScreen() {
        // The congratulation fragment is tagged with the source "premium_congratulation" so it can
        // tell where it came from.
        CongratulationFragment congratulationfrag = new CongratulationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "premium_congratulation");
        congratulationfrag.setArguments(bundle);

        // Under override the congratulation fragment is not used. ContainerActivity is started
        // with CLEAR_TOP and NEW_TASK, and this host is finished.
        if (override && getActivity() != null && getActivity() instanceof LoyaltyPremiumActivity) {
            Intent intent = new Intent(getActivity(), ContainerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getActivity() != null) {
            ((LoyaltyPremiumActivity) getActivity()).changeMainFragment(congratulationfrag, true, true);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending fake-loader task so it cannot touch views after they are destroyed.
        if (loaderHandler != null && loaderTask != null) {
            loaderHandler.removeCallbacks(loaderTask);
        }
        super.onDestroyView();
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_webview_premium;
    }


    /**
     * Build the object for the LPE registration request
     */
    private LPECustomer buildLPECustomer() {

        // The pc code comes from the currently selected centre, so it must be set before this
        // runs.
        LPECustomer customer = new LPECustomer();
        customer.setPcCode(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
        customer.setEmail(email);
        customer.setVisitorId(customerId);
        customer.setCustomerIdTransactionConnect(cidTC);
        customer.setCardType(cType);
        SimpleDateFormat dateFormatService = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        // Each call stamps the current moment, so the premium date is the time the registration
        // request was built.
        customer.setDatePremium(dateFormatService.format(new Date()));
        return customer;
    }

    /**
     * Build the object for the LPE update request
     */
    private LPEUpdateCustomer buildLPEUpdateCustomer() {
        // Built from the connected user's visitor id, not from customerId, with cType from the
        // latest callback URL.
        LPEUpdateCustomer customer = new LPEUpdateCustomer(ContainerActivity.getConnectedUser().getVisitorId());
        customer.setAddCardType(cType);
        return customer;

    }

    /**
     * With override set, ContainerActivity is relaunched with the activities above it cleared.
     * Otherwise LoyaltyPremiumActivity returns to it. If the host is any other activity, nothing
     * happens.
     */
    private void terminateProcess() {
        if (override && getActivity() != null && getActivity() instanceof LoyaltyPremiumActivity) {
            Intent intent = new Intent(getActivity(), ContainerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getActivity() != null && getActivity() instanceof LoyaltyPremiumActivity) {
            ((LoyaltyPremiumActivity) getActivity()).backToContainerActivity();
        }
    }

    /**
     * Display an error message to the user
     */
    private void showError(String message) {
        // The dialog cannot be cancelled, and both its button and its dismissal call
        // terminateProcess, so the flow ends after the error. Without a context, no dialog is
        // shown.
        if (getContext() != null) {
            new AlertDialog.Builder(getContext()).setMessage(message).setCancelable(false)
                    .setOnDismissListener((dialog) -> {
                        terminateProcess();
                    })
                    .setPositiveButton(getString("premium_access_account"),
                            (dialogInterface, i) -> {
                                terminateProcess();
                            }).show();
        }
    }

    /**
     * Display an error message to the user
     */
    private void showError() {
        // Uses the generic bank-connection error text for every caller that passes no message.
        showError(getString("premium_bank_connection_error"));
    }

}
