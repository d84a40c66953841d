/*
 * Static helpers used across the app: connectivity and telephony checks, reading streams, files
 * and assets into strings, null and empty checks, locale and date-window logic, unit conversions,
 * Java serialization, HTML rendering into TextViews with clickable links, and live-shopping
 * analytics. Most methods stand alone, but a few chain: convertFileToString hands its stream to
 * convertStreamToString, getMapVersionFromFile reads through loadJSONFromAsset, setTextViewHtml
 * passes each link span to makeLinkClickable, and the video event listener builds its labels with
 * generateLabelFirebase. The listener path keeps static state: the last video context and stream,
 * a flag so the listener is registered once, and the time and name of the last accepted event.
 * Several readers catch IO errors and return null, "0" or a partial string instead of throwing.
 */
package com.pritalia.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.velsalin.fireworklibrary.FwSDK;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.datas.bean.liveShopping.Retailer;
import com.pritalia.datas.bean.liveShopping.Videostream;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Used by the link click handlers to log when no activity can open a URL.
     */
    private static final Logger LOGGER = Logger.getLogger(Utils.class);

    /**
     * Returns true when a ConnectivityManager exists, reports an active network, and that network
     * says it is connected. A NullPointerException, for example from a null context, is printed
     * and the result stays false.
     */
    public static boolean isInternetConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if ((connectivityManager != null) && (connectivityManager.getActiveNetworkInfo() != null)) {
                connected = connectivityManager.getActiveNetworkInfo().isConnected();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return connected;
    }

    /**
     * Reads line by line and joins the lines with no separator, so line breaks are dropped: "a\nb"
     * becomes "ab". On an IOException the text read so far is returned. Closing the reader in the
     * finally block also closes the wrapped stream.
     */
    public static String convertStreamToString(InputStream is) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when the file cannot be opened. Otherwise it returns the contents with line
     * breaks removed, as produced by convertStreamToString.
     */
    public static String convertFileToString(String filePath) {
        File file = new File(filePath);
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        String ret = Utils.convertStreamToString(fin);
        try {
            fin.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Null, "" and a single space count as empty. Other whitespace, such as two spaces or a tab,
     * counts as non-empty.
     */
    public static boolean isStringEmpty(String str) {
        return (str == null) || str.equals("") || str.equals(" ");
    }

    /**
     * A null begin means no lower bound and a null end means no upper bound, so both null returns
     * true. Both comparisons are strict, so a moment exactly on a bound is outside the window.
     */
    public static boolean isNowBetweenDates(Date begin, Date end) {
        Date now = new Date();
        if (end == null) {
            return (begin == null) || now.after(begin);
        } else {
            // The end moves a day later, so a date-only end covers that whole day. With end at
            // midnight on 10 June, noon on 10 June is before midnight on 11 June and passes.
            // Reassigning the parameter leaves the caller's Date unchanged.
            end = new Date(end.getTime() + TimeUnit.DAYS.toMillis(1));//will allow +24h to end date
            if (begin == null) {
                return now.before(end);
            }
            return now.after(begin) && now.before(end);
        }
    }

    /**
     * Any exception from the package manager leaves the result false.
     */
    public static boolean deviceCanTelephone(Context context) {
        boolean hasTelephone = false;

        try {
            hasTelephone = context.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        } catch (Exception e) {
            // an exception occurred, so it doesn't have the feature
        }

        return hasTelephone;
    }

    public static boolean isNotEmptyList(List list) {
        return (list != null) && (!list.isEmpty());
    }

    public static boolean isEmptyList(List list) {
        return !Utils.isNotEmptyList(list);
    }

    /**
     * Null items are skipped. listToAddItem must be non-null whenever itemToAdd is not null.
     */
    public static void addItemIfNotNull(Object itemToAdd, List listToAddItem) {
        if (itemToAdd != null) {
            listToAddItem.add(itemToAdd);
        }
    }

    /**
     * Turns the default Locale's toString form into a hyphenated tag. "fr_FR" becomes "fr-FR" and
     * "fr_" becomes "fr". When a trailing underscore is stripped, the replace step below does not
     * run.
     */
    public static String getCorrectLanguage() {
        String lang = Locale.getDefault()
                .toString();
        //A locale may end with a trailing underscore, Example: "fr_" ==&gt"fr"
        if (lang.endsWith("_")) {
            lang = lang.substring(0, lang.length() - 1);
        } else {
            lang = lang.replace('_', '-');
        }

        return lang;
    }

    /**
     * Reads the whole asset with a single read into a buffer sized by available(), then decodes it
     * as UTF-8. Returns null on IOException.
     */
    private static String loadJSONFromAsset(Context context, String json) {
        String jsonString = null;
        try {
            InputStream is = context.getAssets()
                    .open(json);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonString = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return jsonString;
    }

    /**
     * Returns the "timestamp" of the first entry in the asset's "maps" array. It returns "0" when
     * the asset is missing or empty, the JSON does not parse, the array is absent or empty, or the
     * timestamp is empty.
     */
    public static String getMapVersionFromFile(Context context) {
        String jsonString = loadJSONFromAsset(context, "visioglobe.json");
        String versionString = "0";

        if (StringUtils.isNotEmpty(jsonString)) {
            try {
                JSONObject visioGlobeFile = new JSONObject(jsonString);
                JSONArray maps = visioGlobeFile.optJSONArray("maps");

                if (maps != null && maps.length() > 0) {
                    JSONObject firstMap = (JSONObject) maps.get(0);

                    if (firstMap != null) {
                        String mapVersion = firstMap.optString("timestamp");
                        if (!StringUtils.isEmpty(mapVersion)) {
                            return mapVersion;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return versionString;
    }

    /**
     * Multiplies by screen density and truncates toward zero: 10 dp at density 2.75 gives 27.5,
     * which returns 27. dp2px differs: it adds 0.5 and returns a float.
     */
    public static int convertDpToPixels(float dp, Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.density);
        return (int) px;
    }

    /**
     * Java-serializes obj into a byte array. obj and everything it references must implement
     * Serializable, or writeObject throws NotSerializableException.
     */
    public static byte[] serialize(Object obj) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(out);
        os.writeObject(obj);
        os.flush();
        os.close();
        return out.toByteArray();
    }

    /**
     * Reads one object from bytes produced by serialize, and the caller casts the result.
     * ClassNotFoundException reaches the caller when the stored class is not present.
     */
    public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream out = new ByteArrayInputStream(data);
        ObjectInputStream in = new ObjectInputStream(out);
        Object obj = in.readObject();
        out.close();
        return obj;
    }

    /**
     * Whole amounts print without decimals and others with two: 12.0f gives "12" and 12.5f gives
     * "12.50". String.format uses the default locale, so the decimal separator can be a comma.
     */
    public static String convertCashToString(float cash) {
        return (cash % 1 == 0) ? Integer.toString((int) cash) : String.format("%.2f", cash);
    }

    /**
     * The added 0.5 makes a later int cast round instead of truncate: 10 dp at density 2.75 gives
     * 28.0.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics()
                .density;
        return dp * scale + 0.5f;
    }

    /**
     * scaledDensity follows the user's font size setting, so the result grows when the system text
     * size is raised.
     */
    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics()
                .scaledDensity;
        return sp * scale;
    }

    /**
     * Strips the CDATA start and end markers wherever they appear. content must not be null.
     */
    public static String cleanHtmlString(String content) {
        return content.replace("<![CDATA[", "").replace("]]>", "");
    }

    //Prepare Text view to display html text and click behavior for links
    public static void setTextViewHtml(TextView text, String html, Activity activity) {
        // Does nothing when html is empty or the TextView is null. Image tags are resolved by an
        // ImageHTMLGetter built from the activity and the view.
        if (!StringUtils.isEmpty(html) && text != null) {
            ImageHTMLGetter imageHTMLGetter = new ImageHTMLGetter(activity, text);
            CharSequence sequence = null;
            // From Android N the overload that takes a mode is used. FROM_HTML_MODE_LEGACY keeps
            // the block spacing of the older single-argument call.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sequence = Html.fromHtml(html.replace("<![CDATA[", "")
                        .replace("]]>", ""), Html.FROM_HTML_MODE_LEGACY, imageHTMLGetter,
                        null);
            } else {
                sequence = (CharSequence) Html.fromHtml(html.replace("<![CDATA[", "")
                        .replace("]]>", ""), imageHTMLGetter, null);
            }
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            // The URLSpans are collected into an array before the loop, so replacing them inside
            // makeLinkClickable does not disturb the iteration.
            URLSpan[] urls = strBuilder.getSpans(0, sequence != null ? sequence.length() : 0, URLSpan.class);
            for (URLSpan span : urls) {
                makeLinkClickable(strBuilder, span, activity);
            }
            text.setText(strBuilder);
            text.setLinkTextColor(activity.getResources()
                    .getColor(R.color.BLACK));
            // LinkMovementMethod is what makes ClickableSpans react to taps. Without it the links
            // render but do nothing.
            text.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Puts a ClickableSpan on the same range with the same flags as the URLSpan, then removes the
     * URLSpan so only this handler runs on a tap.
     */
    private static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final Activity activity) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // URLs ending in "pdf" open in a new task. Any other URL opens with a plain
                // ACTION_VIEW. In both cases a missing handler app is logged instead of crashing.
                if (span != null && span.getURL() != null  && span.getURL().endsWith("pdf")) {
                    String url = span.getURL()
                            .trim();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        LOGGER.e("Could not open link url : " + url);
                    }
                } else if (span != null) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()
                                .trim()));
                        activity.startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        LOGGER.e("no application found to open this URL");
                    }
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Wraps Html.fromHtml, treating null or empty input as an empty string.
     */
    public static Spanned fromHtml(String html) {
        // Uses the single-argument Html.fromHtml, so the result follows that method's default
        // parsing.
        if (StringUtils.isNotEmpty(html)) {
            return Html.fromHtml(html);
        } else {
            return Html.fromHtml("");
        }
    }

    /**
     * Null or "en" maps to "en_US". Otherwise hyphens become underscores, so "fr-FR" becomes
     * "fr_FR", the opposite separator from getCorrectLanguage.
     */
    public static String convertLangToSFLang(String language) {
        if (language == null || language.equals("en")) {
            return "en_US";
        }
        return language.replace("-", "_");
    }


    /**
     * Returns false when the proxy client, its app configuration or the configuration details are
     * missing. Otherwise it returns the value from the details.
     */
    public static Boolean isWestfield() {
        if (ProxyClient.INSTANCE != null && ProxyClient.INSTANCE.getAppConfiguration() != null
                && ProxyClient.INSTANCE.getAppConfiguration()
                .getDetails() != null) {
            return ProxyClient.INSTANCE.getAppConfiguration()
                    .getDetails()
                    .isWestfield();
        }
        return false;
    }

    /**
     * Builds the analytics label bundle for a stream by comma-joining retailer ids, retailer names
     * and category ids, plus the configured country. Retailers (3,"A") and (7,"B") with categories
     * 12 and 5 give "3,7", "A,B" and "12,5". Missing or empty lists give empty strings;
     * videostream itself must be non-null.
     */
    public static Bundle generateLabelFirebase(Videostream videostream) {

        StringBuilder list_retailer_ids = new StringBuilder();
        StringBuilder list_retailer_names = new StringBuilder();
        StringBuilder list_category_ids = new StringBuilder();

        Bundle labelFr = new Bundle();
        if (videostream.getRetailers() != null && !videostream.getRetailers()
                .isEmpty()) {
            for (Retailer retailer : videostream.getRetailers()) {
                list_retailer_ids.append(retailer.getRetailerId());
                list_retailer_ids.append(",");
                list_retailer_names.append(retailer.getRetailerName());
                list_retailer_names.append(",");
            }
        }

        if (videostream.getCategoryIds() != null && videostream.getCategoryIds().length > 0) {
            for (Integer categoryId : videostream.getCategoryIds()) {
                list_category_ids.append(categoryId);
                list_category_ids.append(",");
            }
        }


        // Each item is followed by a comma, so the single trailing comma is cut here. The length
        // check keeps substring from running on an empty builder.
        if (list_category_ids.length() > 0 && list_category_ids.substring(list_category_ids.length() - 1)
                .equals(",")) {
            list_category_ids = new StringBuilder(list_category_ids.substring(0, list_category_ids.length() - 1));
        }

        if (list_retailer_names.length() > 0 && list_retailer_names.substring(list_retailer_names.length() - 1)
                .equals(",")) {
            list_retailer_names = new StringBuilder(list_retailer_names.substring(0, list_retailer_names.length() - 1));
        }

        if (list_retailer_ids.length() > 0 && list_retailer_ids.substring(list_retailer_ids.length() - 1)
                .equals(",")) {
            list_retailer_ids = new StringBuilder(list_retailer_ids.substring(0, list_retailer_ids.length() - 1));
        }


        labelFr.putString("associated_category_id", list_category_ids.toString());
        // Country is null when there is no app configuration or it has no details.
        labelFr.putString("associated_country", ProxyClient.INSTANCE.getAppConfiguration() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getDetails() != null ? ProxyClient.INSTANCE.getAppConfiguration()
                .getDetails()
                .getCountry() : null);
        labelFr.putString("associated_retailer_id", list_retailer_ids.toString());
        labelFr.putString("associated_retailer_name", list_retailer_names.toString());
        return labelFr;
    }

    /**
     * Elapsed-realtime timestamp of the last event the listener accepted. It is paired with
     * lastTrackedEvent to drop repeats.
     */
    private static Long lastClickTime = 0l;
    private static String lastTrackedEvent = "";

    /** The video screen opened last, whose events the one listener below logs. */
    private static Context videoEventContext;
    private static Videostream videoEventStream;
    /**
     * Set once the listener is registered, so later calls only retarget the stored context and
     * stream.
     */
    private static boolean videoEventListenerAdded;

    /**
     * Stores the application context rather than the given one, so the long-lived listener holds
     * no activity. Call this each time a video screen opens so events carry that screen's stream
     * labels.
     */
    public static void interceptFireworkInteractionVideo(Context context, Videostream videostream) {
        // The SDK keeps its listeners, so one is added, once; each call points it at this video.
        videoEventContext = context.getApplicationContext();
        videoEventStream = videostream;
        if (videoEventListenerAdded) {
            return;
        }
        videoEventListenerAdded = true;
        FwSDK.INSTANCE.addVideoEventListener((event, videoName) -> {
            // The same event name, compared case-insensitively, within 500 ms of the last accepted
            // event is dropped. A different name always passes and restarts the window.
            // "video-share" at 1000 ms and again at 1300 ms logs once; "video-start" at 1300 ms
            // still logs.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500 && lastTrackedEvent.equalsIgnoreCase(event)) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            lastTrackedEvent = event;

            // Maps SDK event names to analytics event names and rebuilds the labels from the
            // stored stream on every event. Unknown names log nothing but have already updated the
            // repeat-filter state above.
            switch (event) {
                case "video-start":
                    Analytics.getInstance(videoEventContext)
                            .liveShoppingClick("extra_live_video_view", Utils.generateLabelFirebase(videoEventStream));
                    break;

                case "video-impression":
                    Analytics.getInstance(videoEventContext)
                            .liveShoppingClick("extra_live_video_start", Utils.generateLabelFirebase(videoEventStream));
                    break;

                // Both spellings of the share event and the CTA click all log as
                // "live_interaction".
                case "video-share":
                case "videoShare":
                case "video-click-cta":
                    Analytics.getInstance(videoEventContext)
                            .liveShoppingClick("live_interaction", Utils.generateLabelFirebase(videoEventStream));
                    break;

                case "video-first-quartile":
                    Analytics.getInstance(videoEventContext).liveShoppingClick("video_first_quartile", Utils.generateLabelFirebase(videoEventStream));
                    break;

                case "video-midpoint":
                    Analytics.getInstance(videoEventContext).liveShoppingClick("video_mid_point", Utils.generateLabelFirebase(videoEventStream));
                    break;

                case "video-third-quartile":
                    Analytics.getInstance(videoEventContext).liveShoppingClick("video_third_quartile", Utils.generateLabelFirebase(videoEventStream));
                    break;

                case "video-complete":
                    Analytics.getInstance(videoEventContext)
                            .liveShoppingClick("extra_live_video_complete", Utils.generateLabelFirebase(videoEventStream));
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Returns a fixed string; context is not read.
     */
    public static String getVersion(Context context) {
        return "6.0.19";
    }
}
