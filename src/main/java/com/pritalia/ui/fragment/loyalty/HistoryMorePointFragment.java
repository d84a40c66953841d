/*
 * Shows the loyalty point timeline for one center and links to the loyalty premium screens.
 * afterSetContentView binds the views, sets their texts from keys and sets up the list. When a
 * user is signed in, it also fetches that user's LPE customer record, which controls whether the
 * scan-activities button shows. onResume then reloads the timeline on every resume and switches
 * between the loader, the error cell, the empty state and the list; with no user it starts
 * ContainerActivity instead. The center id read from the arguments feeds both requests and both
 * click handlers, and the scan handler reads the customer record that the first request stored on
 * the connected user.
 */
package com.pritalia.ui.fragment.loyalty;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentHistoryMorePointBinding;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.LPE.LPETimeline;
import com.pritalia.datas.bean.User;
import com.pritalia.helper.Logger;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.adapter.TimelineAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.DateUtils;

import rx.Subscriber;

/**
 * Must be hosted by ContainerActivity, because afterSetContentView casts getActivity() to it when
 * building the adapter; any other host activity fails there with a ClassCastException.
 */
public class HistoryMorePointFragment extends URContainerFragment {

    private static final Logger LOGGER = Logger.getLogger(HistoryMorePointFragment.class);

    /**
     * The view fields are package-private because HistoryMorePointFragment_ViewBinding assigns
     * them directly, and it sets them back to null in its unbind.
     */
    @BindView(R.id.history_point_timeline_recycler_view)
    RecyclerView timelineRecyclerView;
    @BindView(R.id.timeline_empty)
    LinearLayout emptyStateTimelineLayout;
    @BindView(R.id.timeline_empty_text)
    TextView timelineEmptyText;
    @BindView(R.id.timeline_link_layout)
    ConstraintLayout timelineLinkLayout;
    @BindView(R.id.timeline_link)
    TextView timelineLink;
    @BindView(R.id.timeline_link_button)
    TextView timelineLinkButton;
    /**
     * Shown or hidden by the isScan flag of the LPE customer fetched in afterSetContentView.
     */
    @BindView(R.id.timeline_scan_activity_button)
    Button timelineScanActivityButton;
    /**
     * Error cell made visible only when the timeline request fails, and hidden again by the next
     * successful response.
     */
    @BindView(R.id.error_server)
    View errorServer;

    /**
     * Center id from the "centerSelected" argument: null when the fragment has no arguments
     * bundle, and "" when the bundle lacks the key. It is passed unchanged to both requests and to
     * both outgoing intents.
     */
    private String selectedCenter;
    /**
     * Created once per view and reused on every resume; each setData call replaces what the list
     * shows.
     */
    private TimelineAdapter timelineAdapter;

    @Override
    protected void afterSetContentView() {
        View rootView = getMainLayout();
        // ButterKnife.bind fills the @BindView fields and wires both click handlers through
        // HistoryMorePointFragment_ViewBinding, so it must run before any field below is used.
        ButterKnife.bind(this, rootView);
        FragmentHistoryMorePointBinding.bind(rootView);

        if (getArguments() != null) {
            selectedCenter = getArguments().getString("centerSelected", "");
        }

        // The list stays hidden until the first successful timeline response in onResume makes it
        // visible.
        timelineRecyclerView.setVisibility(View.GONE);
        timelineLinkLayout.setVisibility(View.VISIBLE);
        timelineAdapter = new TimelineAdapter((ContainerActivity) getActivity());
        timelineRecyclerView.setNestedScrollingEnabled(false);
        timelineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timelineRecyclerView.setAdapter(timelineAdapter);

        // Texts come from key lookups through this class's getString(String), not from Android
        // string resource ids.
        timelineEmptyText.setText(getString("premium.history.empty.state.message"));
        timelineLink.setText(getString("sitecore.premium.support.tc.label"));
        timelineLinkButton.setText(getString("sitecore.premium.support.tc.cta"));
        // OR-ing the underline flag into the current flags adds the underline and keeps any paint
        // flags already set.
        timelineLinkButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | timelineLinkButton.getPaintFlags());

        // The error cell is a nested layout, so its text and icon are looked up inside errorServer
        // rather than bound as fields.
        TextView errorText = errorServer.findViewById(R.id.cell_error_text);
        errorText.setText(getString("timeline.error.server"));
        ImageView icoWarning = errorServer.findViewById(R.id.cell_error_img_warning);
        icoWarning.setImageDrawable(getResources().getDrawable(R.drawable.ico_maintenance));

        // With no connected user no request is made, and the scan button keeps the visibility set
        // in the layout.
        if(ContainerActivity.getConnectedUser() != null) {
            mDataManager.getLPEInfoUser(this.selectedCenter, ContainerActivity.getConnectedUser().getVisitorId())
                    .subscribe(new Subscriber<LPEResponse<LPECustomerResponse>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(LPEResponse<LPECustomerResponse> responseLPE) {
                            // The response can arrive after the fragment stops being visible;
                            // returning early keeps the callback from changing views that are no
                            // longer shown.
                            if (!isVisible()) {
                                return;
                            }

                            // Storing the customer on the connected user is what
                            // goToMorePointActivity later checks before it opens the scan screen.
                            ContainerActivity.getConnectedUser().setLpeCustomer(responseLPE.getResult());
                            if (responseLPE.getResult().isScan()) {
                                timelineScanActivityButton.setVisibility(View.VISIBLE);
                            } else {
                                timelineScanActivityButton.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_history_more_point;
    }

    @Override
    public boolean showSearchIcon() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the timeline is fetched again each time the user comes back to
        // this screen.
        if(ContainerActivity.isUserConnected()) {
            showLoader();
            User user = ContainerActivity.getConnectedUser();
            Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_HISTORY_PAGE, "account");

            mDataManager.getTimelineByCustomerId(selectedCenter, user.getVisitorId()).
                    subscribe(new Subscriber<LPEResponse<LPETimeline>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same visibility guard as the success path, so a late failure changes
                            // nothing on screen.
                            if (!isVisible()) return;

                            removeLoader();
                            // Passing null clears any timeline shown by an earlier resume before
                            // the error cell is made visible.
                            timelineAdapter.setData(null);
                            errorServer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNext(LPEResponse<LPETimeline> response) {
                            if (!isVisible()) return;
                            errorServer.setVisibility(View.GONE);
                            timelineRecyclerView.setVisibility(View.VISIBLE);
                            timelineLinkLayout.setVisibility(View.VISIBLE);
                            removeLoader();

                            LPETimeline timeline = response.getResult();
                            // A null or empty result shows the empty-state layout; the adapter
                            // still receives that value, so it is cleared or emptied rather than
                            // left with old data.
                            if (timeline == null || timeline.isEmpty()) {
                                emptyStateTimelineLayout.setVisibility(View.VISIBLE);
                            } else {
                                // Only a non-empty timeline goes through
                                // DateUtils.addMonthToTimeline, and the adapter gets the returned
                                // value instead of the raw response.
                                timeline = DateUtils.addMonthToTimeline(timeline);
                                timelineLink.setVisibility(View.VISIBLE);
                            }
                            timelineAdapter.setData(timeline);
                        }
                    });
        } else{
            finishFragment();
        }
    }

    /**
     * Starts a new ContainerActivity with "blockCounter" set to true instead of removing this
     * fragment, and does nothing when the fragment is no longer attached.
     */
    private void finishFragment(){
        if (getActivity() != null){
            Intent intent = new Intent(getActivity(), ContainerActivity.class);
            intent.putExtra("blockCounter", true);
            startActivity(intent);
        }
    }

    @OnClick({R.id.timeline_link_button})
    public void goToTCSupport() {
        // Proceeds only when attached to a ContainerActivity and a user is signed in; otherwise
        // the click is ignored.
        if (getActivity() == null || !(getActivity() instanceof ContainerActivity) || !ContainerActivity.isUserConnected()) return;
        mServiceProxy.sendLogs("GO2TC", "claim_from_timeline");
        Intent claimIntent = new Intent(getActivity(), LoyaltyPremiumActivity.class);
        claimIntent.putExtra("loyalty_premium_source", "claim");
        claimIntent.putExtra("ORIGIN", "Account");
        // The same center id goes on so LoyaltyPremiumActivity opens for the center this history
        // was loaded for; only the "loyalty_premium_source" value differs from the scan handler.
        claimIntent.putExtra("centerSelected", selectedCenter);
        if (getActivity() != null) getActivity().startActivity(claimIntent);
    }

    @OnClick({R.id.timeline_scan_activity_button})
    public void goToMorePointActivity() {
        // Acts only when the customer stored by the afterSetContentView request has isScan true,
        // the same condition that makes the button visible.
        if (ContainerActivity.getConnectedUser().getLpeCustomer() == null || !ContainerActivity.getConnectedUser().getLpeCustomer().isScan()) return;
        mServiceProxy.sendLogs("GO2TC", "scan_activities_from_timeline");
        Intent scanIntent = new Intent(getActivity(), LoyaltyPremiumActivity.class);
        scanIntent.putExtra("loyalty_premium_source", "scan_activities");
        scanIntent.putExtra("ORIGIN", "Account");
        scanIntent.putExtra("centerSelected", selectedCenter);
        if (getActivity() != null) getActivity().startActivity(scanIntent);
    }
}
