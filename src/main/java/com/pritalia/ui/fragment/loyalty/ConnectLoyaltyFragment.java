/*
 * Runs sign-in, registration and email or password changes in a web view that loads the server's
 * connect page for the flow chosen by the prehome reason. When the page navigates to the redirect
 * URI, its code is exchanged for a token, the token's subject is used as the visitor id to load
 * the user, and for a centre where the user is TLP the LPE customer data is fetched too before
 * leaving. A failure at the token or user step hides the progress view and shows a toast; a
 * failure at the LPE step still leaves. leave either tells LoyaltyActivity that the user is
 * connected or goes back.
 */
package com.pritalia.ui.fragment.loyalty;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.auth0.android.jwt.JWT;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.datas.bean.Connect.TokenRequest;
import com.pritalia.datas.bean.Connect.TokenResponse;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;

import retrofit2.Response;
import rx.Observer;

/**
 * The sign-in service's pages in a web view: sign in, register (argument prehomeReason
 * prehomeLogin / prehomeRegister, inside LoyaltyActivity), change email or password
 * (prehomeChangeEmail / prehomeChangePassword, inside ContainerActivity, titled prehomeTitle). The
 * pages end on connect://redirect/?code=…: the code is exchanged for tokens through
 * ConnectApiService, then the visitor's profile is loaded and set on ContainerActivity.
 */
public class ConnectLoyaltyFragment extends URContainerFragment {

    /**
     * The web view and progress view are looked up in afterSetContentView, and the callbacks below
     * assume they are already set.
     */
    private WebView webView;
    private View progress;
    /**
     * Set first thing in afterSetContentView, defaulting to the login flow, because
     * buildConnectUrl switches on it.
     */
    private String prehomeReason;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_connect_loyalty;
    }

    @Override
    public String getTitle(Context context) {
        // A title argument, when present, replaces the parent's title.
        if (getArguments() != null && getArguments().getString(Const.PREHOME_TITIE) != null) {
            return getArguments().getString(Const.PREHOME_TITIE);
        }
        return super.getTitle(context);
    }

    @Override
    protected void afterSetContentView() {
        prehomeReason = getArguments() != null ? getArguments().getString(Const.PREHOME_REASON, Const.PREHOME_LOGIN) : Const.PREHOME_LOGIN;
        webView = getMainLayout().findViewById(R.id.connect_webview);
        progress = getMainLayout().findViewById(R.id.connect_progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A navigation to the redirect URI is consumed, so the web view never loads it; a
                // missing code reaches onRedirect as null, and any other URL loads normally.
                if (url.startsWith(Const.CONNECT_REDIRECT_URI)) {
                    onRedirect(Uri.parse(url).getQueryParameter("code"));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress view is shown for every page load and hidden when it finishes;
                // onRedirect and showError also control it between loads.
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(buildConnectUrl());
    }

    /**
     * The sign-in service's page for this flow: its base is the app's server setting.
     */
    private String buildConnectUrl() {
        String path;
        // Stays empty for sign-in and registration; only the two change flows send the stored
        // access token.
        String token = "";
        switch (prehomeReason) {
            case Const.PREHOME_REGISTER:
                path = Const.CONNECT_BASE_REGISTER;
                break;
            case Const.PREHOME_CHANGE_EMAIL:
                path = Const.CONNECT_BASE_CHANGE_EMAIL;
                token = UBSharedPreferencesHelper.getCognitoAccessToken();
                break;
            case Const.PREHOME_CHANGE_PASSWORD:
                path = Const.CONNECT_BASE_CHANGE_PASSWORD;
                token = UBSharedPreferencesHelper.getCognitoAccessToken();
                break;
            default:
                path = Const.CONNECT_BASE_LOGIN;
                break;
        }
        // With no selected centre the centre parameter is empty.
        String center = UBOneSharedPreferencesHelper.getSelectedCenter() != null ? UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode() : "";
        // Parts are joined without separators added here; only the redirect URI is encoded, while
        // the centre, token and language go in as they are, with null replaced by an empty string.
        return getString(R.string.server_base_url) + "connect/" + path
                + Const.CONNECT_PARAMS_CLIENT_ID + "YOUR_CLIENT_ID"
                + Const.CONNECT_PARAMS_REDIRECT_URI + Uri.encode(Const.CONNECT_REDIRECT_URI)
                + Const.CONNECT_PARAMS_CENTER + center
                + Const.CONNECT_PARAMS_TOKEN + (token == null ? "" : token)
                + Const.CONNECT_PARAMS_LANG + (ProxyClient.INSTANCE.getLang() == null ? "" : ProxyClient.INSTANCE.getLang());
    }

    /**
     * The page handed back an authorization code (none when a change of email or password ends).
     */
    void onRedirect(String code) {
        // A null or empty code skips the token exchange and leaves at once, which is how the
        // change flows end.
        if (StringUtils.isEmpty(code)) {
            leave();
            return;
        }
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.setClient_id("YOUR_CLIENT_ID");
        tokenRequest.setClient_secret("YOUR_CLIENT_SECRET");
        tokenRequest.setCode(code);
        tokenRequest.setGrant_type("authorization_code");
        tokenRequest.setScope("profile,email");
        tokenRequest.setRedirect_uri(Const.CONNECT_REDIRECT_URI);

        progress.setVisibility(View.VISIBLE);
        mDataManager.getToken(tokenRequest).subscribe(new Observer<Response<TokenResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onNext(Response<TokenResponse> response) {
                // Only HTTP 201 with a body counts as success; any other status, 200 included,
                // shows the error. The access token's subject becomes the visitor id.
                if (response.code() == 201 && response.body() != null) {
                    loadVisitor(new JWT(response.body().getAccess_token()).getSubject());
                } else {
                    showError();
                }
            }
        });
    }

    private void loadVisitor(String visitorId) {
        mDataManager.getVisitorAllInformation(visitorId).subscribe(new Observer<User>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onNext(User user) {
                // The user is stored before the loyalty lookup, so the visitor is signed in even
                // if that lookup fails.
                ContainerActivity.setUser(user);
                mServiceProxy.sendLogs(230, "Successful login", visitorId, user.getEmail());
                // The visitor centre is looked up by the selected centre's code; with no centre
                // selected it is null and the flow leaves at once.
                VisitorCenter visitorCenter = UBOneSharedPreferencesHelper.getSelectedCenter() != null
                        ? user.getVisitorCenter(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()) : null;
                if (visitorCenter != null && visitorCenter.isTlp()) {
                    mDataManager.getLPEInfoUser(null, user.getVisitorId()).subscribe(new Observer<LPEResponse<LPECustomerResponse>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An LPE failure still leaves: sign-in counts as done, but the user
                            // has no LPE customer data.
                            leave();
                        }

                        @Override
                        public void onNext(LPEResponse<LPECustomerResponse> lpeResponse) {
                            user.setLpeCustomerSelectedCenter(lpeResponse.getResult());
                            leave();
                        }
                    });
                } else {
                    leave();
                }
            }
        });
    }

    /**
     * Signed in: LoyaltyActivity goes on; a change of email or password returns to the profile.
     */
    private void leave() {
        // The activity is null if the fragment was detached before a response arrived; nothing
        // happens then.
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof LoyaltyActivity) {
            ((LoyaltyActivity) getActivity()).onUserConnected();
        } else {
            // Any host other than LoyaltyActivity gets a back press, which ends the change flows.
            getActivity().onBackPressed();
        }
    }

    private void showError() {
        // The web view stays on its current page, and the toast appears only while the fragment
        // still has a context.
        progress.setVisibility(View.GONE);
        if (getContext() != null) {
            Toast.makeText(getContext(), getString("label.error.having.technical.issue"), Toast.LENGTH_SHORT).show();
        }
    }
}
