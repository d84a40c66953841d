/*
 * Shows a loyalty timeline as a list of rows in a RecyclerView. setData swaps in a new timeline
 * and customer and then refreshes the list. getItemCount and onBindViewHolder read the held
 * timeline, and each row goes through TimelineViewHolder.bind, which shows either a month
 * separator or an icon with a message. getItemViewType returns TYPE_ITEM for every position, so
 * every row is a TimelineViewHolder. HeaderViewHolder draws a points gauge from the customer's
 * balance and threshold and the loyalty config.
 */
package com.pritalia.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.databinding.CellTimelineItemBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPETimeline;
import com.pritalia.datas.bean.LPE.LPETimelineItem;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.component.ArcProgress;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ContainerActivity mActivity;
    /**
     * Starts as an empty timeline, so getTimeline() is non-null before the first setData. It is
     * replaced only by a feed that is not empty.
     */
    private LPETimeline timeline;
    /**
     * Stays null until setData gets a feed, and while it is null getItemCount returns zero even if
     * items are held.
     */
    private LPECustomerResponse customer;
    /**
     * Read once from ProxyClient at construction and not refreshed afterwards. It stays null if no
     * config existed then, and the header code checks for that null.
     */
    private CenterLoyaltyConfig configLP;
    private int colorFilter;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    public TimelineAdapter(ContainerActivity activity) {
        this.timeline = new LPETimeline();
        this.timeline.setTimeline(new ArrayList<>());
        this.mActivity=activity;
        if  (ProxyClient.INSTANCE.getLoyaltyConfig()!=null) {
            this.configLP=ProxyClient.INSTANCE.getLoyaltyConfig();
        }
    }

    public void setData(LPETimeline timelineFeed) {
        // Empties the list of whichever timeline is held at this point, which can be a feed passed
        // in an earlier call, unless that same feed is passed again. A null or empty feed therefore
        // leaves no rows.
        if (timelineFeed != timeline)
            timeline.getTimeline().clear();
        if (timelineFeed!=null) {
            // When the feed reports isEmpty(), the held list keeps its emptied object, but the
            // feed's customer is still taken below.
            if (!timelineFeed.isEmpty())
                this.timeline = timelineFeed;
            // A feed whose customer is null hides every row, because getItemCount requires a
            // non-null customer.
            this.customer=timelineFeed.getCustomer();
        }
        // Re-read from Centre on every setData call, using the activity.
        colorFilter= Centre.getInstance().getCenterColor(mActivity);
        // A full refresh, because the whole list can change at once, from emptied to replaced.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemViewHolder = null;

        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        switch (viewType) {

            case TYPE_ITEM:

                v = inflater.inflate(R.layout.cell_timeline_item, parent, false);
                CellTimelineItemBinding.bind(v);
                itemViewHolder = new TimelineViewHolder(v);

                break;

            default:
                // Any viewType other than TYPE_ITEM throws here, TYPE_HEADER included.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TimelineViewHolder) {

            TimelineViewHolder itemViewHolder = (TimelineViewHolder) holder;
            // The adapter position indexes the timeline list directly, with no offset for a header
            // row.
            LPETimelineItem item = timeline.getTimeline().get(position);

            itemViewHolder.bind(item);

        }

    }

    @Override
    public int getItemCount() {
        int counter = 0;
        // For example, a timeline of 5 items with no customer set yields 0 rows. Once a customer
        // is set it yields 5.
        if (timeline.getTimeline()!=null&&customer!=null)
            counter += timeline.getTimeline().size();
        return counter;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.arc_progress)
        ArcProgress gauge;
        @BindView(R.id.gauge_container)
        View gaugeContainer;
        @BindView(R.id.premium_points_for_cashback)
        TextView pointsForCashback;
        @BindView(R.id.premium_unlock_purchase)
        TextView pointsForCashbackDetail;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setBackgroundColor(Color.WHITE);
        }

        void bind() {

            // Falls back to the connected user's selected-centre values when no customer came with
            // the feed. The threshold on the next line does the same.
            int currentBalance= customer!=null ? customer.getCurrentBalance() : ContainerActivity.getConnectedUser().getLpeCustomerSelectedCenter().getCurrentBalance();
            int threshold= customer!=null ? customer.getThreshold() : ContainerActivity.getConnectedUser().getLpeCustomerSelectedCenter().getThreshold();

            gaugeContainer.setVisibility(View.VISIBLE);

            // Animates from 0 up to the balance over 500 ms only when the gauge shows a different
            // value. A gauge already at 120 with a balance of 120 does not replay the animation.
            if (gauge.getProgress()!=currentBalance) {
                PropertyValuesHolder holder = PropertyValuesHolder.ofInt("progress", 0, currentBalance);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(gauge, holder);
                objectAnimator.setDuration(500);
                objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                objectAnimator.start();
            }
            // The finished point stays white unless a config exists and the balance is zero or
            // below. In that case it takes the secondary colour.
            int colorExceeded=Color.WHITE ;

            // Color.parseColor throws IllegalArgumentException if the config holds a colour string
            // it cannot parse.
            if (Centre.getInstance()!=null && configLP !=null) {
                gauge.setFinishedStrokeColor(Color.parseColor(configLP.getSecondaryColor()));
                gauge.setUnfinishedStrokeColor(Color.parseColor(configLP.getTertiaryColor()));
                gauge.setTextColor(Color.parseColor(configLP.getColor()));
                if (currentBalance<=0)
                    colorExceeded=Color.parseColor(configLP.getSecondaryColor());
            }
            // A threshold of 500 sets the maximum to 500 and the bottom suffix to "/500".
            gauge.setMax(threshold);
            gauge.setSuffixTextBottom("/" + String.valueOf(threshold));
            gauge.setFinishedPointColor(colorExceeded);

            pointsForCashbackDetail.setText(mActivity.getString("premium.account.unlock.purchase"));

            // The cashback text, with threshold, cashback value and currency, needs both a
            // positive balance and a config. Otherwise the row shows a purchase prompt and hides
            // the detail line.
            if (currentBalance>0 && configLP !=null) {
                pointsForCashback.setText(mActivity.getString("premium_account_points_for_cashback", threshold,configLP.getPremium().getCashbackValue(),configLP.getPremium().getCurrency()));
                pointsForCashbackDetail.setVisibility(View.VISIBLE);
            }
            else {
                pointsForCashback.setText(mActivity.getString("premium_account_make_purchase"));
                pointsForCashbackDetail.setVisibility(View.GONE);
            }

        }

    }

    class TimelineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeline_item_image)
        ImageView iconView;

        @BindView(R.id.timeline_item_message)
        TextView messageView;

        @BindView(R.id.timeline_item_date_separator)
        TextView dateSeparatorView;


        TimelineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(LPETimelineItem item) {

            // Resets all three views on every bind because holders are recycled. Without this, a
            // holder last used for a month separator would keep its icon and message hidden.
            dateSeparatorView.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);

            if (item.isMonth()) {
                dateSeparatorView.setVisibility(View.VISIBLE);
                String dateString;
                Calendar cal = Calendar.getInstance();
                cal.setTime(item.getDateItem());
                // "LLLL yyyy" gives the standalone month name and the four-digit year in the
                // device locale. The next line uppercases the first character, since some locales
                // write month names in lower case.
                SimpleDateFormat sdf = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
                dateString = sdf.format(cal.getTime());
                dateString=dateString.substring(0, 1).toUpperCase() + dateString.substring(1); ;
                dateSeparatorView.setText(dateString);
                iconView.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
            } else {
                //Image type
                if (StringUtils.isNotEmpty(item.getUrlPicto())) {
                    // The icon is shown only when the item has a picture URL, and it is loaded
                    // through ImageUtils with the activity as context.
                    ImageUtils.loadImageIntoView(mActivity, iconView, item.getUrlPicto());
                } else {
                    iconView.setVisibility(View.GONE);
                }
                //Message
                if (StringUtils.isNotEmpty(item.getTranslation())) {
                    // The translation is parsed as HTML, so markup in it is rendered rather than
                    // shown as plain text.
                    messageView.setText(Utils.fromHtml(item.getTranslation()));
                } else {
                    messageView.setVisibility(View.GONE);
                }
            }

        }

    }


}
