package com.pritalia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.stubserver.ReplacementServer;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.Country;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the replacement server, then the app the way the launcher does (the manifest's
 * MAIN/LAUNCHER activity, with -Dapp.uri as its intent data, as a link opens it), follows the activities it starts,
 * prints what the last one shows and writes a PNG of it. Its name doesn't end in Test, so `mvn test` skips it:
 * -Dapp.center=<pcCode> stores that centre first, as a former start would have:
 *   mvn -q test -Dtest=LaunchApp [-Dapp.uri=pritalia://menu?target=news] [-Dapp.center=RMA] [-Dapp.screenshot=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ReplacementServer.ensureStarted();
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest; null when no MAIN/LAUNCHER activity exists.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names no MAIN/LAUNCHER activity", intent);
        String uri = System.getProperty("app.uri", "");
        // An empty property leaves the intent without data.
        if (!uri.isEmpty()) intent.setData(Uri.parse(uri));
        String centre = System.getProperty("app.center", "");
        // An empty or unknown pcCode matches nothing and stores nothing. If a pcCode appears
        // twice, the last match is stored.
        for (Country country : ProxyClient.INSTANCE.getApiEndpoint().getOneConfiguration().blockingGet().getData().getCountries())
            for (CenterConfiguration c : country.getCenters()) if (c.getPcCode().equals(centre)) UBOneSharedPreferencesHelper.setSelectedCenter(c);
        Activity activity = follow(intent);

        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px) ===");
        dump(root, 0, activity.getResources());
        // By default the file is named after the last activity's simple name.
        File png = new File(System.getProperty("app.screenshot", "target/screenshots/" + activity.getClass().getSimpleName() + ".png"));
        // The absolute form always has a parent, even for a bare file name.
        png.getAbsoluteFile().getParentFile().mkdirs();
        // Needs a laid-out root: a width or height of 0 makes createBitmap throw. The @Config
        // qualifiers give the window its size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument is ignored.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath() + " ===");
    }

    /** Starts the intent's activity and each activity it starts in turn, letting the server's answers arrive. */
    public static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        // At most 10 hops, so activities that keep starting each other still stop. The last one
        // built is returned.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // visible() attaches the window so that views get measured and laid out before
            // settle().
            activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            settle();
            // Null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Runs the main looper until it and the replacement server have had nothing to do for a while (answers come on background threads). */
    public static void settle() throws InterruptedException {
        // Counts consecutive quiet rounds and stops after ten (at least 500 ms). Any busy round
        // resets the count to zero.
        for (int quiet = 0; quiet < 10; ) {
            Thread.sleep(50);
            if (shadowOf(Looper.getMainLooper()).isIdle() && ReplacementServer.quiet(150)) quiet++; else quiet = 0;
            // Idles after the check, so work posted during the sleep runs whether or not the round
            // was quiet.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void dump(View v, int depth, Resources res) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids created in code have no resource entry name.
            try { sb.append(" #").append(res.getResourceEntryName(v.getId())); } catch (Resources.NotFoundException e) { /* generated id */ }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        // Left and top are relative to the parent view.
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
        }
    }
}
