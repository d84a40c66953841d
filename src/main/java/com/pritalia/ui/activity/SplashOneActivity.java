/*
 * Runs at app start. onCreate injects the services, logs the launch, then zips the one
 * configuration and one texts requests on an io scheduler. The texts go into ProxyClient inside
 * the zip, and the configuration reaches oneConfigurationLoaded on the main thread. That handler,
 * or the failure handler when a saved configuration is found, ends in goToNextScreen, which picks
 * the next activity. compositeDisposable is cleared in onDestroy so that a late result does not
 * reach a destroyed activity.
 */
package com.pritalia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.URApplication;
import com.google.gson.Gson;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.datas.DataManager;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.injection.component.DaggerActivityComponent;
import com.pritalia.webservice.service.ServiceProxy;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.AppOneConfiguration;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Launcher. Loads the one configuration (countries, centers, languages) and the one texts, then
 * opens SplashActivity when a center is stored or the app has a single center, else the center
 * choice. The intent's data and extras are handed on to SplashActivity.
 */
public class SplashOneActivity extends AppCompatActivity {

    private static final Logger LOGGER = Logger.getLogger(SplashOneActivity.class);

    @Inject
    ServiceProxy mServiceProxy;
    @Inject
    DataManager mDataManager;

    @BindView(R.id.splash_logo)
    ImageView splashLogo;
    @BindView(R.id.splash_logo_monocentre)
    ImageView splashLogoMonocenter;

    /**
     * Holds the startup load; cleared in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerActivityComponent.builder()
                .applicationComponent(URApplication.Companion.get(this).getComponent())
                .build()
                .inject(this);
        setContentView(R.layout.activity_splash_one);
        ButterKnife.bind(this);

        // Logged only after injection, since it needs mServiceProxy.
        mServiceProxy.sendLogs(Const.UR_APP_ONE_LAUNCHED, Const.UR_APP_ONE_LAUNCHED_MESSAGE);

        compositeDisposable.add(
                Single.zip(
                        ProxyClient.INSTANCE.getApiEndpoint().getOneConfiguration(),
                        ProxyClient.INSTANCE.getApiEndpoint().getOneLexical(1500, 1),
                        (oneConfiguration, oneLexical) -> {
                            // Stored inside the zip, so the texts reach ProxyClient only when both
                            // requests succeed; a failure of either goes to oneConfigurationFailed
                            // with nothing stored.
                            ProxyClient.INSTANCE.setOneLexical(oneLexical);
                            return oneConfiguration;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::oneConfigurationLoaded, this::oneConfigurationFailed));
    }

    /**
     * Stores the configuration and its languages, then shows the logo that fits it and moves on.
     */
    private void oneConfigurationLoaded(AppOneConfiguration oneConfiguration) {
        // Kept in memory for this run and in the preferences for a later start.
        ProxyClient.INSTANCE.setOneConfiguration(oneConfiguration);
        UBSharedPreferencesHelper.setOneConfiguration(oneConfiguration);
        // When getData is null, the stored languages are left as they were.
        if (oneConfiguration.getData() != null) {
            UBSharedPreferencesHelper.setLanguages(new Gson().toJson(oneConfiguration.getData().getLanguages()));
        }
        goToNextScreen();
    }

    /**
     * Without the network, the configuration saved by the last start is used; without one, the
     * splash stays with a message.
     */
    private void oneConfigurationFailed(Throwable throwable) {
        LOGGER.e("One configuration not loaded", throwable);
        UBSharedPreferencesHelper.setOneConfiguration(null);
        if (UBSharedPreferencesHelper.getOneConfiguration() != null) {
            ProxyClient.INSTANCE.setOneConfiguration(UBSharedPreferencesHelper.getOneConfiguration());
            goToNextScreen();
        } else {
            Toast.makeText(this, R.string.start_loading_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A single-center app stores its only center when none is stored yet.
     */
    private void goToNextScreen() {
        // The same check decides which logo shows and whether a centre may be picked
        // automatically.
        boolean monocenter = OneUtils.isMonoCenter();
        splashLogo.setVisibility(monocenter ? View.GONE : View.VISIBLE);
        splashLogoMonocenter.setVisibility(monocenter ? View.VISIBLE : View.GONE);

        CenterConfiguration selectedCenter = UBOneSharedPreferencesHelper.getSelectedCenter();
        if (selectedCenter == null && monocenter) {
            // The first centre of the first country becomes the stored centre, so later starts go
            // straight to SplashActivity.
            selectedCenter = ProxyClient.INSTANCE.getOneConfiguration().getData().getCountries().get(0).getCenters().get(0);
            UBOneSharedPreferencesHelper.setSelectedCenter(selectedCenter);
        }

        Intent intent;
        // Only the path to SplashActivity hands on the launch data and extras; the centre choice
        // is started without them.
        if (selectedCenter != null) {
            intent = new Intent(this, SplashActivity.class);
            intent.setData(getIntent().getData());
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
        } else {
            intent = new Intent(this, OneSelectCenterActivity.class);
        }
        startActivity(intent);
        // finish keeps this launcher out of the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
