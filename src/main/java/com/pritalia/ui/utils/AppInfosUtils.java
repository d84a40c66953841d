/*
 * Builds the ordered lines of an about screen and checks whether a named feature is switched on in
 * the ProxyClient app configuration. getApplicationInfos fills a LinkedHashMap whose insertion
 * order is the display order: app name, version and package, then library versions, then device
 * details, each text mapped to 0 for a section title or 1 for an entry.
 */
package com.pritalia.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.polestar.naosdk.api.external.NAOServicesConfig;
import com.pritalia.R;
import com.pritalia.helper.Utils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.Feature;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppInfosUtils {


    /**
     * Gets the application infos.
     *
     * @param context the context
     * @return the application infos, each mapped to 0 for a section title or 1 for an entry
     */
    public static LinkedHashMap<String, Integer> getApplicationInfos(Context context) {
        // Insertion order is kept, but two identical texts collapse into one entry that keeps its
        // first position and takes the later value.
        LinkedHashMap<String, Integer> infos = new LinkedHashMap<>();

        PackageManager pm = context.getPackageManager();
        String version = "";
        // If the package lookup fails, the stack trace is printed and version stays the empty
        // string.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // appName
        infos.put(context.getString(R.string.android_app_description_name_with_param, context.getString(R.string.pritalia_app_name)),
                0);
        // appVersion
        if (StringUtils.isNotEmpty(version)) {
            infos.put(context.getString(R.string.android_app_description_version_with_param, version), 1);
        }
        // appPackage
        infos.put(context.getString(R.string.android_app_description_package_with_param, context.getApplicationContext().getPackageName()),
                1);


        // used libs
        infos.put(context.getString(R.string.about_used_libs), 0);

        String gpsVersion = context.getString(R.string.lib_version_visioglobe);
        // Takes the text between a leading "V" and the first "-" of the SDK version. For example,
        // "V4.2.1-123" gives "4.2.1". With no match, the Visioglobe resource string is used
        // instead.
        Matcher matcher = Pattern.compile("^V(.*?)-[0-9]*").matcher(NAOServicesConfig.getSoftwareVersion());
        if (matcher.find()) {
            gpsVersion = matcher.group(1);
        }
        infos.put(context.getString(R.string.geolocation) + " v" + gpsVersion, 1);

        String mapVersion = String.format("%s", context.getString(R.string.lib_version_visioglobe));
        infos.put(context.getString(R.string.map) + " v" + mapVersion, 1);

        String embeddedmap = Utils.getMapVersionFromFile(context);
        infos.put(context.getString(R.string.embedded_map_version, embeddedmap), 1);

        // The current map line appears only once a "current_map" key exists in the "VisioGlobe"
        // preferences.
        SharedPreferences preferences = context.getSharedPreferences("VisioGlobe", Context.MODE_PRIVATE);
        if (preferences.contains("current_map")) {
            String currentMap = preferences.getString("current_map", "");
            infos.put(context.getString(R.string.current_map_version, currentMap), 1);

        }

        infos.put(context.getString(R.string.push) + " v" + context.getString(R.string.lib_version_azure), 1);
        infos.put(context.getString(R.string.gif) + " v" + context.getString(R.string.lib_version_brightcove), 1);

        // Device Infos
        infos.put(context.getString(R.string.device_infos), 0);
        infos.put("Android " + Build.VERSION.RELEASE, 1);
        infos.put(context.getString(R.string.android_device_name, Build.MODEL, Build.MANUFACTURER), 1);
        return infos;
    }

    /**
     * Checks if is feature activated.
     *
     * @param feature the feature
     */
    public static boolean isFeatureActivated(String feature) {
        // Both the configuration and its features holder are checked for null before the list is
        // read.
        if (ProxyClient.INSTANCE.getAppConfiguration() != null &&
                ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null
        ) {
            List<Feature> features = ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getFeatures();
            if (features.size() != 0) {
                for (Feature f : features) {
                    // Names are compared ignoring case. An inactive entry with a matching name
                    // does not end the loop, so a later active entry with the same name still
                    // returns true.
                    if (f.getName().equalsIgnoreCase(feature) &&
                            f.getActive()) {
                        return true;
                    }
                }
            }
        }
        // Reached when there is no configuration, the feature list is empty, or no active feature
        // has this name.
        return false;
    } // isFeatureActivated()
}
