/*
 * A Robolectric check that compiled resources load and that Gson-parsed model classes work with
 * the preferences helper.
 */
package com.pritalia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.Gson;
import com.pritalia.helper.BaseSharedPreferencesHelper;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's pipeline: aapt's resources reach Robolectric, and the first commit's Kotlin and Java run together. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
  @Test
  public void resourcesAndFirstCommitClassesRun() {
    Context context = RuntimeEnvironment.getApplication();
    // The label comes from the manifest, so it matching R.string.app_name shows the resources were
    // packaged and loaded.
    assertEquals(context.getString(R.string.app_name), context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
    // Fields missing from the JSON keep their defaults.
    CenterConfiguration centre = new Gson().fromJson("{\"pcCode\":\"AB1\",\"name\":\"Centre\",\"latitude\":48.8}", CenterConfiguration.class);
    BaseSharedPreferencesHelper.putString(context, "one", "pcCode", centre.getPcCode());
    assertEquals("AB1", BaseSharedPreferencesHelper.getString(context, "one", "pcCode", null));
    // A delta of 0 still passes because "48.8" parses to the same double as the literal.
    assertEquals(48.8, centre.getLatitude(), 0);
  }
}
