/*
 * Startup for the stored centre. onCreate injects the services, shows the logo for a single-centre
 * or multi-centre app and the centre's name, then runs one RxJava chain. The chain fetches the
 * configuration, stores it, then zips four more requests into storeCenterContent. On the main
 * thread, centerLoaded starts the deals SDK and restoreLogin, which may call getToken and then
 * loadUser. Every onNext and onError handler of those two calls ends in openContainer. A failed
 * centre load leaves the activity open with a toast.
 */
package com.pritalia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.URApplication;
import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Connect.TokenRequest;
import com.pritalia.datas.bean.Connect.TokenResponse;
import com.pritalia.datas.bean.User;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.SDKUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.injection.component.DaggerActivityComponent;
import com.pritalia.webservice.service.ServiceProxy;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.CenterHomepageRes;
import com.prinedor.proxyclient.model.remote.CenterLexical;
import com.prinedor.proxyclient.model.remote.ConfigurationData;
import com.prinedor.proxyclient.model.remote.InfoLPKt;
import com.prinedor.proxyclient.model.remote.InfoLPRes;
import com.prinedor.proxyclient.model.remote.OneFeaturesRes;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Loads the selected center (configuration, home page, texts, loyalty configuration) into
 * ProxyClient and the preferences, signs the stored user in again, starts the SDKs, then opens
 * ContainerActivity with this intent's data and extras.
 */
public class SplashActivity extends AppCompatActivity {

    private static final Logger LOGGER = Logger.getLogger(SplashActivity.class);

    @Inject
    DataManager mDataManager;
    @Inject
    ServiceProxy mServiceProxy;

    /**
     * Bound by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.splash_logo)
    ImageView splashLogo;
    @BindView(R.id.splash_logo_monocentre)
    ImageView splashLogoMonocenter;
    @BindView(R.id.name_center)
    TextView centerName;
    @BindView(R.id.splash_gif)
    ImageView splashGif;

    /**
     * Holds the centre load; onDestroy clears it, so a result that arrives after the activity is
     * gone reaches neither centerLoaded nor centerFailed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the log call below, which needs mServiceProxy.
        DaggerActivityComponent.builder()
                .applicationComponent(URApplication.Companion.get(this).getComponent())
                .build()
                .inject(this);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, since ButterKnife looks the views up in the inflated layout.
        ButterKnife.bind(this);

        mServiceProxy.sendLogs(Const.UR_APP_LAUNCHED, Const.UR_APP_LAUNCHED_MESSAGE);
        SDKUtils.initNewRelic(this);

        // The same check drives both logos, so exactly one of them is visible.
        boolean monocenter = OneUtils.isMonoCenter();
        splashLogo.setVisibility(monocenter ? View.GONE : View.VISIBLE);
        splashLogoMonocenter.setVisibility(monocenter ? View.VISIBLE : View.GONE);
        // SplashOneActivity starts this activity only after a centre has been stored, and its
        // pcCode is reused by the features request below.
        CenterConfiguration selectedCenter = UBOneSharedPreferencesHelper.getSelectedCenter();
        centerName.setText(selectedCenter.getName());

        // The configuration is stored first; the home page, texts, loyalty configuration and the
        // centre's features then load together, and nothing of them is kept unless all four arrive.
        compositeDisposable.add(
                ProxyClient.INSTANCE.getApiEndpoint().getCenterConfiguration()
                        .flatMap(configuration -> {
                            // Stored before the zip starts, so the configuration stays stored even
                            // when one of the four later requests fails.
                            storeConfiguration(configuration.getData());
                            // zip waits for all four Singles and passes their values to
                            // storeCenterContent in this order; the first error from any of them
                            // ends the chain in centerFailed.
                            return Single.zip(
                                    ProxyClient.INSTANCE.getApiEndpoint().getCenterHomepage("no-cache"),
                                    ProxyClient.INSTANCE.getApiEndpoint().getCenterLexical(1500, 1),
                                    ProxyClient.INSTANCE.getApiEndpoint().getCenterLoyaltyConfiguration(),
                                    ProxyClient.INSTANCE.getApiEndpoint().getOneFeatures(selectedCenter.getPcCode()),
                                    this::storeCenterContent);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loaded -> centerLoaded(), this::centerFailed));
    }

    /**
     * The configuration goes into the ProxyClient singleton for this run and into the preferences;
     * its languages are also stored on their own as a Gson JSON string.
     */
    private void storeConfiguration(ConfigurationData configuration) {
        ProxyClient.INSTANCE.setAppConfiguration(configuration);
        UBSharedPreferencesHelper.setAppConfiguration(configuration);
        UBSharedPreferencesHelper.setLanguages(new Gson().toJson(configuration.getLanguages()));
    }

    /**
     * Returns true only because zip needs a value to emit; the subscriber ignores it. The texts
     * and loyalty configuration go to both the preferences (as JSON) and ProxyClient, while the
     * home page and features go to ProxyClient only.
     */
    private boolean storeCenterContent(CenterHomepageRes homepage, CenterLexical centerLexical, InfoLPRes infoLP,
                                       OneFeaturesRes features) {
        ProxyClient.INSTANCE.setAppHomepage(homepage.getAppHomePage());

        UBSharedPreferencesHelper.setLexical(centerLexical.toJSON());
        ProxyClient.INSTANCE.setCenterLexical(centerLexical);

        UBSharedPreferencesHelper.setConfigLP(InfoLPKt.toJSON(infoLP.getData()));
        ProxyClient.INSTANCE.setLoyaltyConfig(infoLP.getData());
        ProxyClient.INSTANCE.setOneFeaturesRes(features);
        return true;
    }

    private void centerLoaded() {
        // The deals SDK starts only once all centre content is stored, and before any login
        // attempt.
        SDKUtils.initInstantDealsSDK(this);
        restoreLogin();
    }

    private void centerFailed(Throwable throwable) {
        LOGGER.e("Center not loaded", throwable);
        // Hides the loading animation to show loading has stopped; nothing here retries, so the
        // visitor stays on this screen.
        splashGif.setVisibility(View.GONE);
        Toast.makeText(this, R.string.start_loading_error, Toast.LENGTH_LONG).show();
    }

    /**
     * A stored refresh token signs the visitor in again; ContainerActivity opens whatever the
     * outcome, signed in or not.
     */
    private void restoreLogin() {
        String refreshToken = UBSharedPreferencesHelper.getCognitoRefreshToken();
        // With no refresh token, or with a user already signed in according to ContainerActivity,
        // the token call is skipped.
        if (refreshToken == null || ContainerActivity.isUserConnected()) {
            openContainer();
            return;
        }
        mServiceProxy.sendLogs(Const.UR_WEBSERVICE_RECONNECTION_APP_START, Const.UR_WEBSERVICE_RECONNECTION_APP_START_MESSAGE);

        // An OAuth 2.0 refresh_token grant: the stored refresh token is exchanged for a new access
        // token.
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.setClient_id("YOUR_CLIENT_ID");
        tokenRequest.setClient_secret("YOUR_CLIENT_SECRET");
        tokenRequest.setRefresh_token(refreshToken);
        tokenRequest.setGrant_type("refresh_token");
        tokenRequest.setScope("profile,email");
        tokenRequest.setRedirect_uri("connect://redirect/");

        mDataManager.getToken(tokenRequest)
                .subscribe(new rx.Observer<Response<TokenResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOGGER.e("Automatic login failed", e);
                        openContainer();
                    }

                    @Override
                    public void onNext(Response<TokenResponse> response) {
                        // Only status 201 counts as success; any other code opens the container
                        // signed out. The visitor id is the sub claim of the new access token.
                        if (response.code() == 201) {
                            String visitorId = new JWT(response.body().getAccess_token()).getSubject();
                            loadUser(visitorId);
                        } else {
                            openContainer();
                        }
                    }
                });
    }

    /**
     * Fetches the full visitor for the id from the token; on success that visitor becomes the
     * signed-in user and the SDKs, push token and logs are updated before the container opens.
     */
    private void loadUser(String visitorId) {
        mDataManager.getVisitorAllInformation(visitorId)
                .subscribe(new rx.Observer<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOGGER.e("Automatic login: visitor not loaded", e);
                        openContainer();
                    }

                    @Override
                    public void onNext(User user) {
                        // A null user skips the sign-in steps but still opens the container.
                        if (user != null) {
                            ContainerActivity.setUser(user);
                            SDKUtils.connectUser(visitorId, user, SplashActivity.this);
                            // Sends the device's locally stored push token together with the
                            // visitor's push opt-in.
                            mDataManager.setRemoteFirebasePushTokenNoReturn(UBSharedPreferencesHelper.getLocalFirebasePushToken(), user.isOptinPush());
                            mServiceProxy.sendLogs(Const.UR_WEBSERVICE_STARTUP_LOGIN_SUCCESS, Const.UR_WEBSERVICE_STARTUP_LOGIN_SUCCESS_MESSAGE, visitorId, user.getEmail());
                        }
                        openContainer();
                    }
                });
    }

    /**
     * Hands the launch intent's data URI and extras on to ContainerActivity; finish removes the
     * splash so Back does not return to it.
     */
    private void openContainer() {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.setData(getIntent().getData());
        // An intent with no extras returns a null bundle, so the copy is skipped.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending centre load so its callbacks do not run on a destroyed activity.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
