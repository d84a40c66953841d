/*
 * Drives the app's DataManager, taken from URApplication's Dagger component, against the
 * replacement server. The first test signs in through an authorisation code, turns it into tokens
 * and reads the visitor id from the access token's subject. It then loads the user, stores it in
 * ContainerActivity's static, toggles a bookmark and adds a vehicle. The second test checks that a
 * refused refresh token signs the visitor out. The tests share state through that static and
 * shared preferences, hence the @After reset.
 */
package com.pritalia.datas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.URApplication;
import com.auth0.android.jwt.JWT;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.Connect.TokenRequest;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.smart_parking.VehicleModel;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.stubserver.ReplacementServer;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.webservice.AccountWebServicesTest;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import rx.Observable;

/** The app's own DataManager, built by its Dagger component, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @BeforeClass
    public static void startServer() {
        ReplacementServer.ensureStarted();
    }

    /** The signed-in visitor is a static of ContainerActivity: the next tests start signed out. */
    @After
    public void signOut() {
        // Without this, a user left by one test would count as signed in during the next.
        ContainerActivity.setUser(null);
    }

    /** The value of an Observable that DataManager delivers on the main thread. */
    private static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // Both callbacks write to one reference, so it ends up holding either the value or the
        // Throwable.
        observable.subscribe(result::set, result::set);
        // Waits up to 2000 rounds of 5 ms, about 10 s, idling the main looper each round because
        // delivery happens there. If nothing arrives, null is returned.
        for (int i = 0; i < 2000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // An error from the Observable becomes a test failure carrying the original cause.
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    @Test
    public void signInLoadVisitorSwitchBookmarkAddVehicle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataManager dataManager = ((URApplication) app).component.dataManager();

        TokenRequest request = new TokenRequest();
        request.setGrant_type("authorization_code");
        // signIn yields an authorisation code that is exchanged for tokens below.
        request.setCode(AccountWebServicesTest.signIn(app, "claire.martin@example.com", "Claire-2026"));
        // The token call stores the access token, which the next line decodes.
        assertEquals(201, await(dataManager.getToken(request)).code());
        // The JWT subject is used as the visitor id.
        String visitorId = new JWT(UBSharedPreferencesHelper.getCognitoAccessToken()).getSubject();

        // Bookmark queries further down read the user held by ContainerActivity, so it is set
        // right after loading.
        User user = await(dataManager.getVisitorAllInformation(visitorId));
        ContainerActivity.setUser(user);
        assertEquals("Claire", user.getFirstName());
        assertTrue(user.isPremium("RMA"));
        assertEquals("Riemarcaden Arcades", user.getVisitorCenter("RMA").getCenter().getLabel());
        // Before any change, the server's visitor has one store bookmark.
        assertEquals(Arrays.asList("r-atelier"), dataManager.getBookmarkExternalIds("store"));

        Response<VisitorResponse<Bookmark>> created = await(dataManager.switchBookmark(
                new Bookmark(null, "store", "r-eclat", "Eclat", "RMA"), false, null));
        assertEquals(201, created.code());
        // The created bookmark is added to the user by hand before the lists are read again.
        user.addBookmark(created.body().getData());
        assertEquals(Arrays.asList("r-atelier", "r-eclat"), dataManager.getBookmarkExternalIds("store"));
        // With a null argument, the codes of every bookmarked centre come back, here RMA and RMB.
        assertEquals(Arrays.asList("RMA", "RMB"), dataManager.getBookmarkPcCodes(null));
        // Passing true with the created bookmark removes it, and the server answers 204.
        assertEquals(204, await(dataManager.switchBookmark(created.body().getData(), true, null)).code());

        assertEquals(201, await(dataManager.addVehicleList(new VehicleModel("AB-123-CD", "FR", "Zoe", null, null))).code());
        // Two vehicles after one add means the server already held one for this visitor.
        assertEquals(2, await(dataManager.getVehicleList()).body().getData().size());
    }

    @Test
    public void refusedRefreshTokenSignsTheVisitorOut() throws Exception {
        DataManager dataManager = ((URApplication) RuntimeEnvironment.getApplication()).component.dataManager();
        // A user is set so there is a signed-in state to lose.
        ContainerActivity.setUser(new User());
        // The server refuses "expired", so the refresh attempt fails.
        UBSharedPreferencesHelper.setCognitoRefreshToken("expired");

        TokenRequest request = new TokenRequest();
        request.setGrant_type("refresh_token");
        request.setRefresh_token(UBSharedPreferencesHelper.getCognitoRefreshToken());
        // The 401 arrives as a Response, not as an error, otherwise await would have thrown.
        assertEquals(401, await(dataManager.getToken(request)).code());
        // A refused refresh clears both the static user and the stored refresh token.
        assertFalse(ContainerActivity.isUserConnected());
        assertNull(UBSharedPreferencesHelper.getCognitoRefreshToken());
    }
}
