/*
 * Runs the sign-in flow against the replacement server. signIn posts credentials over plain
 * OkHttp, as the web page would, and pulls the code out of the redirect link. The app's
 * ConnectApiService then trades that code for tokens, refreshes them, and is refused for a wrong
 * password or an unknown refresh token. The refreshed access token reads the loyalty timeline
 * through GatewayApiService, DateUtils inserts the month rows, and after logging out the first
 * refresh token is refused.
 */
package com.pritalia.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.auth0.android.jwt.JWT;
import com.pritalia.R;
import com.pritalia.datas.bean.Connect.TokenRequest;
import com.pritalia.datas.bean.Connect.TokenResponse;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.LPE.LPETimeline;
import com.pritalia.datas.bean.LPE.LPETimelineItem;
import com.pritalia.stubserver.ReplacementServer;
import com.pritalia.ui.utils.DateUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** Sign-in tokens and the loyalty timeline (with the app's month rows) through the app's services. */
@RunWith(RobolectricTestRunner.class)
public class AccountWebServicesTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the whole class, before any service is created.
        ReplacementServer.ensureStarted();
    }

    /** What the sign-in web page does: posts the visitor's credentials and follows to connect://redirect/?code=. */
    public static String signIn(Application app, String email, String password) throws Exception {
        Request request = new Request.Builder()
                .url(app.getString(R.string.server_base_url) + "connect/v1/authorize")
                .post(new FormBody.Builder().add("email", email).add("password", password)
                        .add("redirect_uri", "connect://redirect/").build())
                .build();
        String page = new OkHttpClient().newCall(request).execute().body().string();
        Matcher code = Pattern.compile("connect://redirect/\\?code=([\\w-]+)").matcher(page);
        // A wrong password yields a page with no code link; "none" is then sent as the code, so
        // the token call still runs and the server answers it with 401.
        return code.find() ? code.group(1) : "none";
    }

    /**
     * The grant type decides which of code or refreshToken the server reads; callers pass null for
     * the other one.
     */
    private static TokenRequest tokenRequest(String grant, String code, String refreshToken) {
        TokenRequest request = new TokenRequest();
        request.setClient_id("YOUR_CLIENT_ID");
        request.setGrant_type(grant);
        request.setCode(code);
        request.setRefresh_token(refreshToken);
        request.setRedirect_uri("connect://redirect/");
        return request;
    }

    @Test
    public void signInRefreshAndLoyaltyTimeline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectApiService connect = ConnectApiService.Factory.createService(app);

        Response<TokenResponse> tokens = connect.getToken(
                tokenRequest("authorization_code", signIn(app, "claire.martin@example.com", "Claire-2026"), null))
                .toBlocking().first();
        // This server answers a successful token exchange with 201, not 200.
        assertEquals(201, tokens.code());
        JWT jwt = new JWT(tokens.body().getAccess_token());
        assertEquals("100001", jwt.getSubject());
        // A leeway of 0 seconds means the access token must be valid at this moment, with no
        // tolerance.
        assertFalse(jwt.isExpired(0));

        Response<TokenResponse> refreshed = connect.getToken(
                tokenRequest("refresh_token", null, tokens.body().getRefresh_token())).toBlocking().first();
        assertEquals(201, refreshed.code());
        // A refresh keeps the same subject as the first sign-in.
        assertEquals("100001", new JWT(refreshed.body().getAccess_token()).getSubject());

        // Both refusals come back as a Response with code 401 rather than as an error in the
        // observable, so code() can be read.
        assertEquals(401, connect.getToken(tokenRequest("authorization_code",
                signIn(app, "claire.martin@example.com", "wrong"), null)).toBlocking().first().code());
        assertEquals(401, connect.getToken(tokenRequest("refresh_token", null, "unknown"))
                .toBlocking().first().code());

        GatewayApiService gateway = GatewayApiService.Factory.createService(app);
        // The timeline is read with the refreshed access token, which shows that a refreshed token
        // is accepted by the gateway.
        LPEResponse<LPETimeline> timeline = gateway.getTimelineByCustomerId("rma-lpe",
                refreshed.body().getAccess_token(), "100001").toBlocking().first();
        assertEquals(340, timeline.getResult().getCustomer().getCurrentBalance());
        assertEquals(3, timeline.getResult().getTimeline().size());
        List<LPETimelineItem> items = DateUtils.addMonthToTimeline(timeline.getResult()).getTimeline();
        // Three entries become five rows, so exactly two month rows are added. Rows 0 and 3 are
        // months and row 4 is an entry, which puts the first two entries in one month and the
        // third in another.
        assertEquals(5, items.size());
        assertTrue(items.get(0).isMonth());
        assertTrue(items.get(3).isMonth());
        assertFalse(items.get(4).isMonth());
        assertTrue(connect.logOut("100001").toBlocking().first().isSuccessful());
        // After logging out, the refresh token from the first exchange is refused, so the session
        // ended on the server and not only on the device.
        assertEquals(401, connect.getToken(tokenRequest("refresh_token", null, tokens.body().getRefresh_token()))
                .toBlocking().first().code());
    }
}
