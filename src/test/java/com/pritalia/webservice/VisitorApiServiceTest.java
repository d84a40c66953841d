/*
 * Gets the visitor API service through ApplicationModule's generated provider factory and tests it
 * against the replacement server with visitor 100002. The visitor's profile, bookmarks and centres
 * are combined into a User, whose checks are then verified. A bookmark is then created, counted,
 * deleted and deleted again, and a vehicle is added and read back. Last, the 404 for an unknown
 * visitor is turned into a message by VisitorHelper.
 */
package com.pritalia.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.bean.Visitor;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.smart_parking.VehicleModel;
import com.pritalia.helper.VisitorHelper;
import com.pritalia.injection.module.ApplicationModule;
import com.pritalia.injection.module.ApplicationModule_ProvideVisitorApiServiceFactory;
import com.pritalia.stubserver.ReplacementServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** A visitor's profile, bookmarks and vehicles through the visitor API service that ApplicationModule provides. */
@RunWith(RobolectricTestRunner.class)
public class VisitorApiServiceTest {

    @BeforeClass
    public static void startServer() {
        ReplacementServer.ensureStarted();
    }

    @Test
    public void visitorBookmarksAndVehicles() {
        Application app = RuntimeEnvironment.getApplication();
        // Calls the module's provider method directly, without building an injection component, so
        // the service is set up the way the module configures it.
        VisitorApiService visitors = ApplicationModule_ProvideVisitorApiServiceFactory
                .proxyProvideVisitorApiService(new ApplicationModule(app));

        // Three separate calls, for the profile, the bookmarks and the centres, are combined into
        // one User, which the checks below read.
        User user = new User(visitors.getVisitor("100002").toBlocking().first().body().getData(),
                visitors.getBookmarkList("100002").toBlocking().first().body().getData(),
                visitors.getVisitorCenters("100002").toBlocking().first().body().getData());
        assertEquals("Becker", user.getLastName());
        assertTrue(user.isBookmarked("r-bao"));
        assertTrue(user.isWorker());
        // The seeded visitor counts as a worker but has no premium status at the RMA centre.
        assertFalse(user.isPremium("RMA"));

        // The bookmark is sent with a null id; the server assigns the id, and the delete below
        // needs it.
        Response<VisitorResponse<Bookmark>> created = visitors.createBookmark("100002",
                new Bookmark(null, "deal", "o-atelier-20", "-20 %", "RMA")).toBlocking().first();
        assertEquals(201, created.code());
        user.addBookmark(created.body().getData());
        // The server-assigned id is known only through the created bookmark added to the user, and
        // it is looked up by the offer id "o-atelier-20".
        String bookmarkId = user.getBookmarkExternalId("o-atelier-20");
        // Two means the seeded bookmark ("r-bao") plus the one just created.
        assertEquals(2, visitors.getBookmarkList("100002").toBlocking().first().body().getData().size());
        assertEquals(204, visitors.deleteBookmark("100002", bookmarkId).toBlocking().first().code());
        user.removeBookmark("o-atelier-20");
        assertFalse(user.isBookmarked("o-atelier-20"));
        // Deleting the same id a second time gives 404, so the first delete really removed it.
        assertEquals(404, visitors.deleteBookmark("100002", bookmarkId).toBlocking().first().code());

        Response<VisitorResponse<VehicleModel>> vehicle = visitors.addVehicleList("100002",
                new VehicleModel("AB-123-CD", "FR", "Zoe", null, null)).toBlocking().first();
        assertEquals(201, vehicle.code());
        List<VehicleModel> vehicles = visitors.getVehicleList("100002").toBlocking().first().body().getData();
        // The visitor had no vehicles before this, so exactly one is listed.
        assertEquals(1, vehicles.size());
        assertEquals("AB-123-CD", vehicles.get(0).getLicensePlate());
        // The id returned on creation matches the listed vehicle, so the server keeps the id it
        // assigns.
        assertEquals(vehicle.body().getData().getVehicleId(), vehicles.get(0).getVehicleId());
        Response<VisitorResponse<Visitor>> unknown =
                visitors.getVisitor("999999").toBlocking().first();
        assertEquals(404, unknown.code());
        // The expected text is the reason phrase "Not Found" followed directly by the server's
        // error detail, with no separator between them.
        assertEquals("Not FoundvisitorId not found", VisitorHelper.INSTANCE.getVisitorErrorMessage(unknown));
    }
}
