/*
 * Polls the stored access token on the main thread while a client is bound. onBind starts the
 * mCheck loop, which runs checkToken and then reschedules itself, and onUnbind removes the pending
 * run. checkToken reads the token's expiry through the JWT library and reports each expired token
 * once, through a log call and a broadcast. mServiceProxy is injected in onCreate, which Android
 * runs before onBind, so it is set before the first check.
 */
package com.pritalia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.URApplication;
import com.auth0.android.jwt.JWT;
import com.pritalia.R;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.injection.component.DaggerActivityComponent;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.webservice.service.ServiceProxy;

import java.util.Date;

import javax.inject.Inject;

/**
 * Bound by ContainerActivity. While bound, it checks the signed-in visitor's access token every
 * minute and, once the token has expired, broadcasts "<app_scheme>.service.notification.error" so
 * that the activity signs the visitor in again with the refresh token.
 */
public class LoginCheckService extends Service {

    /**
     * 60 * 1000 = 60000 ms, counted from the end of one check to the start of the next, since the
     * repost follows checkToken.
     */
    private static final long CHECK_INTERVAL_MS = 60 * 1000;

    @Inject
    ServiceProxy mServiceProxy;

    private final IBinder mBinder = new Binder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The last token reported as expired; the same string is skipped afterwards, so one expired
     * token gives a single broadcast until another token is stored.
     */
    private String mLastExpiredToken;

    private final Runnable mCheck = new Runnable() {
        @Override
        public void run() {
            checkToken();
            mHandler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerActivityComponent.builder()
                .applicationComponent(URApplication.Companion.get(this).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The first check is posted rather than called, so it runs once the main thread is free,
        // then every CHECK_INTERVAL_MS.
        mHandler.post(mCheck);
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mHandler.removeCallbacks(mCheck);
        // Returning false asks Android not to call onRebind when a client binds again.
        return false;
    }

    private void checkToken() {
        if (!ContainerActivity.isUserConnected()) {
            return;
        }
        String accessToken = UBSharedPreferencesHelper.getCognitoAccessToken();
        if (StringUtils.isEmpty(accessToken) || accessToken.equals(mLastExpiredToken)) {
            return;
        }
        // getExpiresAt reads the exp claim; a token without it gives null and is never treated as
        // expired. Example: an exp one second in the past makes before(now) true.
        Date expiresAt = new JWT(accessToken).getExpiresAt();
        if (expiresAt != null && expiresAt.before(new Date())) {
            mLastExpiredToken = accessToken;
            mServiceProxy.sendLogs("token_expired", "Access token expired, automatic login");
            sendBroadcast(new Intent(getString(R.string.app_scheme) + ".service.notification.error"));
        }
    }
}
