/*
 * Builds the screen for one live-shopping stream in code. afterSetContentView reads the
 * Videostream argument, then appends to the main LinearLayout a title, a time label, a retailer
 * line and a playlist carousel when there is data for them, and a watch button. getWhenLabel is
 * static so that the list screen can reuse it for its rows. The stream field is set only once the
 * argument is read, so getTitle falls back to the parent title before then or when no argument was
 * given.
 */
package com.pritalia.ui.fragment.liveShopping;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.R;
import com.pritalia.datas.bean.liveShopping.Retailer;
import com.pritalia.datas.bean.liveShopping.Videostream;
import com.pritalia.helper.Utils;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.common.URFragment;
import com.velsalin.fireworklibrary.FeedType;
import com.velsalin.fireworklibrary.FwSDK;
import com.velsalin.fireworklibrary.VideoCarouselView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * One live-shopping stream (argument "model", a Videostream): its name, when it runs, its
 * retailers and its playlist; "watch" plays it in the video player.
 */
public class LiveShoppingDetailsFragment extends URContainerFragment {

    /**
     * Null until afterSetContentView finds the "model" argument; getTitle and the watch button
     * read it afterwards.
     */
    private Videostream videostream;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_live_shopping_details;
    }

    @Override
    protected void afterSetContentView() {
        DataBindingUtil.bind(getMainLayout());
        // With no stream argument nothing is added, and the screen stays as the layout alone
        // defines it.
        if (getArguments() == null || getArguments().getSerializable("model") == null) {
            return;
        }
        videostream = (Videostream) getArguments().getSerializable("model");
        // The layout root must be a LinearLayout; views are appended one after another, so the
        // order of these steps is the order on screen.
        LinearLayout container = (LinearLayout) getMainLayout();
        Context context = requireContext();

        TextView title = new TextView(context);
        title.setText(videostream.getName());
        container.addView(title);

        TextView when = new TextView(context);
        when.setText(getWhenLabel(this, videostream));
        container.addView(when);

        // The retailer line appears only for a non-empty list; for example, retailers named A and
        // B are shown as "A, B".
        if (videostream.getRetailers() != null && !videostream.getRetailers().isEmpty()) {
            List<String> names = new ArrayList<>();
            for (Retailer retailer : videostream.getRetailers()) {
                names.add(retailer.getRetailerName());
            }
            TextView retailers = new TextView(context);
            retailers.setText(TextUtils.join(", ", names));
            container.addView(retailers);
        }

        Utils.interceptFireworkInteractionVideo(context, videostream);
        // The carousel is added only when a playlist id is set; the watch button is added
        // regardless and passes the same playlist id to the player.
        if (!TextUtils.isEmpty(videostream.getPlaylistId())) {
            VideoCarouselView carouselView = new VideoCarouselView(context);
            carouselView.setPlaylist(videostream.getChannelId(), videostream.getPlaylistId());
            container.addView(carouselView);
        }

        Button watch = new Button(context);
        watch.setText(getString("live_shopping_watch"));
        watch.setOnClickListener(v -> {
            Analytics.getInstance(context).liveShoppingClickWatchScreenEvent(Utils.generateLabelFirebase(videostream));
            // The first argument is drawn anew on each tap: nextInt(1015) gives 0 to 1014, so
            // adding 10 yields 10 to 1024 inclusive.
            FwSDK.INSTANCE.play(requireActivity(), new Random().nextInt(1015) + 10, FeedType.PLAYLIST, videostream.getChannelId(), videostream.getPlaylistId());
        });
        container.addView(watch);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_ACCOUNT_EXTRA_LIVE_DETAILS, "live shopping");
    }

    @Override
    public String getTitle(Context pContext) {
        return videostream != null ? videostream.getName() : super.getTitle(pContext);
    }

    /**
     * "Live now" for a live stream, else its local start time (times are UTC "yyyy-MM-dd'T'HH:mm:ss'Z'").
     */
    static String getWhenLabel(URFragment fragment, Videostream videostream) {
        if ("live".equals(videostream.getStatus())) {
            return fragment.getString("live_shopping_live_now");
        }
        // The pattern matches a literal Z instead of reading an offset, so the UTC zone set next
        // is what makes the parsed instant correct; it is then formatted in the device's default
        // zone and locale, with a medium date and a short time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(sdf.parse(videostream.getStartsAt()));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}
