/*
 * Sends telemetry to remote back ends. sendAID posts a customer-use record through the ProxyClient
 * singleton endpoint. The sendLogs family builds a ProxyLog (code, stack trace, device id,
 * timestamp, visitor id, email, error flag and center ids) and posts it through LoggerApiService.
 * The sendOrchestratorLogs and sendTechnicalErrorLogs overloads, like the shorter sendLogs
 * overloads, fill in defaults and end in the five-argument sendLogs. Requests run off the main
 * thread and report back on the Android main thread, where failures are only logged; the
 * ProxyClient app configuration and the connected user are read as shared state at call time.
 */
package com.pritalia.webservice.service;

import android.content.Context;
import android.util.Log;

import com.pritalia.R;
import com.pritalia.datas.bean.OrchestratorResponse;
import com.pritalia.datas.bean.WebServiceError;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.injection.ApplicationContext;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.webservice.LoggerApiService;
import com.pritalia.webservice.ProxyApiService;
import com.pritalia.webservice.WebserviceUrlBuilder;
import com.pritalia.webservice.data.ProxyLog;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.MetaResponse;
import com.prinedor.proxyclient.model.remote.request.CustomerUse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class ServiceProxy {

    private final Context mContext;
    private final ProxyApiService mProxyApiService;
    private final LoggerApiService loggerApiService;
    private Logger LOGGER = Logger.getLogger(ServiceProxy.class);

    @Inject
    ServiceProxy(@ApplicationContext Context context, ProxyApiService proxyApiService, LoggerApiService loggerApiService) {
        mContext = context;
        mProxyApiService = proxyApiService;
        this.loggerApiService = loggerApiService;
    }

    /**
     * Holds the subscription from the most recent sendAID call; each call overwrites it.
     */
    private Disposable disposable = null;

    public void sendAID(boolean info) {
        try {
            // The center id comes from the app configuration's details, or is empty when no
            // configuration is loaded. The request runs on the IO scheduler and its result is
            // observed on the main thread.
            disposable = ProxyClient.INSTANCE.getApiEndpoint()
                    .customerUse(new CustomerUse(WebserviceUrlBuilder.getDeviceId(), info, ProxyClient.INSTANCE.getAppConfiguration() == null ? "" : ProxyClient.INSTANCE.getAppConfiguration().getDetails().getCenterId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (MetaResponse response) -> {
                                LOGGER.d("success");
                            },
                            (Throwable e) -> {
                                // Errors with a null or empty message are dropped silently rather
                                // than logged.
                                if (e.getLocalizedMessage() != null && !e.getLocalizedMessage().isEmpty()) {
                                    LOGGER.e(e.getLocalizedMessage());
                                }
                            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing to the request; errors
            // delivered later go to the error lambda above.
            LOGGER.e("Error sending customer use to Proxy");
        }
    }

    public void sendLogs(String code, String stacktrace, String visitorId, String userEmail, boolean errorStatus) {
        // Set up visitorId
        if (UBSharedPreferencesHelper.getConnectedUser() != null) {
            // An explicit argument wins. The connected user's value only replaces a null argument,
            // and with no connected user a null stays null.
            String preferencesVisitorId = visitorId != null ? visitorId : UBSharedPreferencesHelper.getConnectedUser().getVisitorId();
            visitorId = preferencesVisitorId;
        }

        // Set up userEmail
        if (UBSharedPreferencesHelper.getConnectedUser() != null) {
            String preferencesUserEmail = userEmail != null ? userEmail : UBSharedPreferencesHelper.getConnectedUser().getEmail();
            userEmail = preferencesUserEmail;
        }

        try {

            // With no context, nothing is built or sent.
            if (mContext != null) {
                Date now = new Date();

                // The loyalty center id defaults to 0. The center id falls back to the app_scheme
                // string resource, and the pc code to an empty string, when details are absent. If
                // getAppConfiguration() returns null, the exception lands in the catch below and
                // no log is sent.
                ProxyLog proxyLog = new ProxyLog(
                        code,
                        stacktrace,
                        WebserviceUrlBuilder.getDeviceId(),
                        now.getTime(),
                        visitorId,
                        userEmail,
                        errorStatus,
                        ProxyClient.INSTANCE.getAppConfiguration().getLoyalty() == null ? 0 : ProxyClient.INSTANCE.getAppConfiguration().getLoyalty().getFidCenterId(),
                        ProxyClient.INSTANCE.getAppConfiguration().getDetails() == null ? mContext.getString(R.string.app_scheme) : ProxyClient.INSTANCE.getAppConfiguration().getDetails().getCenterId(),
                        ProxyClient.INSTANCE.getAppConfiguration().getDetails() == null ? "" : ProxyClient.INSTANCE.getAppConfiguration().getDetails().getPcCode()
                );

                // Uses the RxJava 1 (rx.*) schedulers, unlike sendAID. The subscription is not
                // kept, so the call cannot be cancelled from here.
                loggerApiService.sendLogs(1, proxyLog)
                        .subscribeOn(rx.schedulers.Schedulers.newThread())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                LOGGER.e("ERROR CALLING NEW LOGGER");
                            }

                            @Override
                            public void onNext(ResponseBody mappingVisitorBody) {
                                LOGGER.i("LOG SENT TO NEW LOGGER");
                            }
                        });
            }

        } catch (Exception e) {
            Log.d("error", e.getLocalizedMessage());
        }
    }

    /**
     * Shorter overloads always mark the entry as an error (errorStatus true).
     */
    public void sendLogs(String code, String stacktrace, String visitorId, String userEmail) {
        sendLogs(code, stacktrace, visitorId, userEmail, true);
    }

    public void sendLogs(int code, String stacktrace, String visitorId, String userEmail) {
        sendLogs(String.valueOf(code), stacktrace, visitorId, userEmail, true);
    }

    /**
     * Goes through the four-argument overload, so the visitor id starts as null and is filled from
     * the connected user if one exists.
     */
    public void sendLogs(String code, String stacktrace, String userEmail) {
        sendLogs(code, stacktrace, null, userEmail);
    }

    public void sendLogs(int code, String stacktrace) {
        sendLogs(String.valueOf(code), stacktrace, null, null, true);
    }

    public void sendLogs(String code, String stacktrace) {
        sendLogs(code, stacktrace, null, null, true);
    }

    /**
     * For example, status 404 with prefix "LOGIN" gives code "LOGIN:404", and an empty or null
     * prefix leaves just "404".
     */
    public void sendOrchestratorLogs(OrchestratorResponse err, String userEmail, String prefix, boolean errorStatus) {
        String code = String.valueOf(err.getStatus());
        if (StringUtils.isNotEmpty(prefix)) {
            code = prefix + ":" + code;
        }
        String userEmailLog = userEmail;
        // Unlike sendLogs, this falls back to ContainerActivity's connected user rather than
        // UBSharedPreferencesHelper, and only when the given email is empty.
        if (StringUtils.isEmpty(userEmail) && ContainerActivity.isUserConnected()) {
            userEmailLog = ContainerActivity.getConnectedUser().getEmail();
        }
        // The visitor id is always taken from the connected user here, overriding nothing passed
        // in by the caller.
        String visitorId = ContainerActivity.isUserConnected() ? ContainerActivity.getConnectedUser().getVisitorId() : null;

        // Builds "message | details = ... | info = ...", where each part is appended only when
        // present and uses its toString() form.
        String stackTrace = err.getErrorMessage();
        if (err.getErrorDetails() != null) {
            stackTrace = stackTrace + " | details = " + err.getErrorDetails().toString();
        }

        if (err.getInfo() != null) {
            stackTrace = stackTrace + " | info = " + err.getInfo().toString();
        }
        this.sendLogs(code, stackTrace, visitorId, userEmailLog, errorStatus);
    }

    public void sendOrchestratorLogs(OrchestratorResponse err, String userEmail, String prefix) {
        sendOrchestratorLogs(err, userEmail, prefix, true);
    }

    public void sendOrchestratorLogs(OrchestratorResponse err, String userEmail) {
        sendOrchestratorLogs(err, userEmail, null, true);
    }

    public void sendOrchestratorLogs(OrchestratorResponse err) {
        sendOrchestratorLogs(err, null, null, true);
    }

    public void sendTechnicalErrorLogs(String method, String userEmail, String prefix) {
        // The code is fixed at "500", becoming for example "PAY:500" with prefix "PAY". The entry
        // is sent with errorStatus false.
        String code = "500";
        if (StringUtils.isNotEmpty(prefix)) {
            code = prefix + ":" + code;
        }
        String userEmailLog = userEmail;
        if (StringUtils.isEmpty(userEmail) && ContainerActivity.isUserConnected()) {
            userEmailLog = ContainerActivity.getConnectedUser().getEmail();
        }
        String visitorId = ContainerActivity.isUserConnected() ? ContainerActivity.getConnectedUser().getVisitorId() : null;

        String stackTrace = "Technical server error for method call: " + method;
        this.sendLogs(code, stackTrace, visitorId, userEmailLog, false);
    }

    public void sendTechnicalErrorLogs(String method, String userEmail) {
        sendTechnicalErrorLogs(method, userEmail, null);
    }

    public void sendTechnicalErrorLogs(String method) {
        sendTechnicalErrorLogs(method, null, null);
    }

    /**
     * Appends info, then error, each after an unlabelled " | ". It goes through the three-argument
     * overload, so the visitor id comes only from the preferences' connected user and errorStatus
     * is true.
     */
    @Deprecated
    public void sendLogs(WebServiceError err, String userEmail) {
        String code = String.valueOf(err.getStatus());
        String stackTrace = err.getMessage();
        if (err.getInfo() != null) {
            stackTrace = stackTrace + " | " + err.getInfo().toString();
        }
        if (err.getError() != null) {
            stackTrace = stackTrace + " | " + err.getError().toString();
        }

        this.sendLogs(code, stackTrace, userEmail);
    }

}
