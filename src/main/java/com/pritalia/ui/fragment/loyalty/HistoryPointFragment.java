/*
 * Shows a connected user's loyalty point history for one centre: a gauge of the current balance
 * against a threshold, a shortened timeline of point events, two collapsible sections, and buttons
 * that lead to loyalty, FAQ, bank, ticket-scan and more-history screens. afterSetContentView binds
 * the views, reads the "centerSelected" argument, sets up the adapter and click listeners, and
 * requests the centre configuration for the closing banner. Each onResume with a connected user
 * fetches the timeline. On success it fills the adapter, then getCenterLPEInfo resolves
 * selectedCenterLPInfo and draws the gauge, and getLPEUserInfo refreshes the stored customer and
 * hides the loader. The four Subscription fields are released in onDestroy.
 */
package com.pritalia.ui.fragment.loyalty;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentHistoryPointBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.LPE.LPECustomerResponse;
import com.pritalia.datas.bean.LPE.LPEResponse;
import com.pritalia.datas.bean.LPE.LPETimeline;
import com.pritalia.datas.bean.LPE.LPETimelineItem;
import com.pritalia.datas.bean.User;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.adapter.TimelineAdapter;
import com.pritalia.ui.component.ArcProgress;
import com.pritalia.ui.fragment.account.BankSettingsFragment;
import com.pritalia.ui.fragment.account.FaqFragment;
import com.pritalia.ui.fragment.account.MyLoyaltyFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.loyalty.premium.DiscoverPremiumFragment;
import com.pritalia.ui.utils.DateUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rx.Observer;
import rx.Subscription;

public class HistoryPointFragment extends URContainerFragment {

    private static final Logger LOGGER = Logger.getLogger(HistoryPointFragment.class);

    /**
     * Views injected by ButterKnife in afterSetContentView; they stay null until that binding
     * runs, so no method below may touch them earlier.
     */
    @BindView(R.id.gauge_container)
    View gaugeContainer;
    @BindView(R.id.arc_progress)
    ArcProgress gauge;
    @BindView(R.id.btnDiscoverMyBenefits)
    Button btnDiscoverMyBenefits;
    @BindView(R.id.premium_points_for_cashback)
    TextView pointsForCashback;
    @BindView(R.id.premium_unlock_purchase)
    TextView pointsForCashbackDetail;
    @BindView(R.id.tlp_cut_message)
    View tlpCutMessage;
    @BindView(R.id.btnFAQ)
    LinearLayout btnFAQ;
    @BindView(R.id.arrow_payment_information)
    ImageView arrowPayment;
    @BindView(R.id.arrow_history)
    ImageView arrowHistory;
    @BindView(R.id.container_more_payment_information)
    LinearLayout morePaymentInfo;
    /**
     * The FAQ container is made visible only when getLPEUserInfo receives a customer response.
     */
    @BindView(R.id.container_faq) LinearLayout llFAQ;
    @BindView(R.id.container_payment_information)
    LinearLayout containerPayment;
    @BindView(R.id.container_history)
    LinearLayout containerHistory;
    @BindView(R.id.history_point_timeline_recycler_view)
    RecyclerView timelineRecyclerView;
    @BindView(R.id.timeline_empty)
    LinearLayout emptyStateTimelineLayout;
    @BindView(R.id.timeline_link)
    TextView timelineLink;
    @BindView(R.id.historyTimeLine)
    LinearLayout historyTimeLine;
    @BindView(R.id.error_server)
    View errorServer;
    @BindView(R.id.button_dissociate_account)
    Button buttonDissociateAccount;
    @BindView(R.id.timeline_link_layout)
    LinearLayout timelineLinkLayout;
    @BindView(R.id.timeline_empty_text)
    TextView timelineEmptyText;
    @BindView(R.id.timeline_link_button)
    TextView timelineLinkButton;
    @BindView(R.id.button_scan_ticket)
    Button buttonScanYourTicket;
    @BindView(R.id.timeline_more_history)
    Button timelineMoreHistory;
    @BindView(R.id.button_manage_my_iban)
    Button buttonManageMyIban;
    @BindView(R.id.button_manage_bank_account)
    Button buttonManageBankAccount;

    /**
     * Created in afterSetContentView and fed by the timeline callbacks in onResume, which set it
     * to the trimmed timeline on success or to null on error.
     */
    private TimelineAdapter timelineAdapter;

    /**
     * subscriptionForLPEInformations is assigned both in afterSetContentView and in
     * getLPEUserInfo, so it holds whichever request started last when onDestroy unsubscribes.
     */
    private Subscription subscriptionForPoint, subscriptionForLPEInformations, subscriptionForDeleteLPE, subscriptionForGetAllInformation;
    /**
     * Read from the "centerSelected" argument; it stays null when no arguments were supplied. It
     * is passed to every data request and forwarded to each screen this fragment opens.
     */
    private String selectedCenter;
    /**
     * Set only by getCenterLPEInfo, after a successful timeline load. It is read by initGauge for
     * colours and cashback text, and by the benefits button to pick its destination; while it is
     * null that button never opens DiscoverPremiumFragment.
     */
    private CenterLoyaltyConfig selectedCenterLPInfo;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public HistoryPointFragment() { }

    /**
     * Method to displayed all view
     */
    @Override
    protected void afterSetContentView() {
        View mainLayout = getMainLayout();
        // Binding must come first, because every following step dereferences the injected fields.
        ButterKnife.bind(this, mainLayout);

        // The generated binding is created but not kept; all view access goes through the
        // ButterKnife fields.
        FragmentHistoryPointBinding.bind(mainLayout);

        if (getArguments() != null) {
            selectedCenter = getArguments().getString("centerSelected", "");
        }

        timelineLink.setText(getString("sitecore.premium.support.tc.label"));
        timelineLinkButton.setText(getString("sitecore.premium.support.tc.cta"));
        // OR-ing the underline flag into the existing paint flags keeps any flags already set
        // instead of replacing them.
        timelineLinkButton.setPaintFlags(timelineLinkButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The list stays hidden until a successful timeline response in onResume makes it visible.
        timelineRecyclerView.setVisibility(View.GONE);

        timelineLinkLayout.setVisibility(View.VISIBLE);

        // The cast requires the host to be a ContainerActivity; any other host throws
        // ClassCastException here.
        timelineAdapter = new TimelineAdapter((ContainerActivity) getActivity());
        // With nested scrolling disabled, the list does not take nested scroll gestures itself.
        timelineRecyclerView.setNestedScrollingEnabled(false);
        timelineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timelineRecyclerView.setAdapter(timelineAdapter);
        timelineEmptyText.setText(getString("premium.history.empty.state.message"));
        ((TextView)errorServer.findViewById(R.id.cell_error_text)).setText(getString("timeline.error.server"));
        ((ImageView)errorServer.findViewById(R.id.cell_error_img_warning)).setImageDrawable(getResources().getDrawable(R.drawable.ico_maintenance));

        // The request runs on the IO scheduler and its result is observed on the main thread
        // because the banner callback changes views. On failure, passing null leaves the banner in
        // its layout state.
        ProxyClient.INSTANCE.getCenterLoyaltyConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                res -> {
                    initTLPInformationBanner(res.getData());
                },
                throwable -> {
                    LOGGER.d("Error:" + throwable.getMessage());
                    initTLPInformationBanner(null);

                });

        buttonDissociateAccount.setPaintFlags(buttonDissociateAccount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        //region events
        btnDiscoverMyBenefits.setOnClickListener(view -> {
            // Destination order: a non-null config whose version equals 2 opens
            // DiscoverPremiumFragment with three display flags, otherwise a connected user gets
            // MyLoyaltyFragment, otherwise DiscoverLoyaltyFragment. The config is always
            // serialised first; Gson turns a null config into the JSON text "null".
            URContainerFragment newFragment;
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            bundle.putString("CENTER_LOYALTY_CONFIG", gson.toJson(selectedCenterLPInfo));
            if(selectedCenterLPInfo != null && selectedCenterLPInfo.getVersion() == Integer.parseInt("2")){
                bundle.putBoolean("Show Discover Buttons", false);
                bundle.putBoolean("ORIGIN_IN_APP", true);
                bundle.putBoolean("OVERRIDE_BACK_BUTTON", false);
                newFragment = new DiscoverPremiumFragment();
            } else if (ContainerActivity.isUserConnected()) {
                newFragment = new MyLoyaltyFragment();
            } else {
                newFragment = new DiscoverLoyaltyFragment();
            }
            // The same bundle goes to every destination, so the two non-premium fragments also
            // receive the serialised config.
            newFragment.setArguments(bundle);
            // Outside a ContainerActivity the click has no effect.
            if(getActivity() != null && getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).changeMainFragment(newFragment, true);
            }
        });

        btnFAQ.setOnClickListener(view -> {
            // The FAQ screen is opened with "fromDiscover" set to true.
            Bundle bundle = new Bundle();
            URFragment fragment = new FaqFragment();
            bundle.putBoolean("fromDiscover", true);
            fragment.setArguments(bundle);
            if (getActivity() != null && getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).changeMainFragment(fragment, true);
            }
        });

        containerPayment.setOnClickListener(view -> {
            // The section's visibility itself is the toggle state: the arrow is at 0 degrees when
            // collapsed and 90 when expanded. onError disables this container, which blocks the
            // toggle.
            if (morePaymentInfo.getVisibility() == View.VISIBLE) {
                morePaymentInfo.setVisibility(View.GONE);
                arrowPayment.setRotation(0);
            } else {
                morePaymentInfo.setVisibility(View.VISIBLE);
                arrowPayment.setRotation(90);
            }
        });

        containerHistory.setOnClickListener(view -> {
            // Same toggle as the payment section, applied to the history timeline and its arrow.
            if (historyTimeLine.getVisibility() == View.VISIBLE) {
                historyTimeLine.setVisibility(View.GONE);
                arrowHistory.setRotation(0);
            } else {
                historyTimeLine.setVisibility(View.VISIBLE);
                arrowHistory.setRotation(90);
            }
        });
        //endregion

        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.isUserConnected()) {
            // Early customer lookup for a connected user. Completion and errors are ignored, and
            // onNext can only reveal the scan button, never hide it.
            subscriptionForLPEInformations = mDataManager.getLPEInfoUser(selectedCenter, ContainerActivity.getConnectedUser().getVisitorId())
                    .subscribe(new rx.Subscriber<LPEResponse<LPECustomerResponse>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(LPEResponse<LPECustomerResponse> loyaltyMinimumBasicResponse) {
                            // Skipping updates while the fragment is not visible avoids touching
                            // views of a screen that is no longer shown.
                            if (!isVisible())
                                return;
                            // The result is stored on the shared connected-user object. initGauge
                            // uses it as a fallback, and deleteBankInfos and
                            // goToManageMyBankAccount read its scan flag.
                            ContainerActivity.getConnectedUser().setLpeCustomer(loyaltyMinimumBasicResponse.getResult());
                            if (ContainerActivity.getConnectedUser() != null && ContainerActivity.getConnectedUser().getLpeCustomer() != null && ContainerActivity.getConnectedUser().getLpeCustomer().isScan())
                                buttonScanYourTicket.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * The banner appears only when the premium block exists and reports an information message;
     * otherwise its layout state is kept. The second line is built as HTML, for example "phrase2<a
     * href=LINK>label", and rendered through Utils.setTextViewHtml only when a closing link is
     * configured.
     */
    private void initTLPInformationBanner(CenterLoyaltyConfig centerLoyaltyConfig) {
        if (centerLoyaltyConfig != null && centerLoyaltyConfig.getPremium() != null && centerLoyaltyConfig.getPremium().getHasTlpInformationMessage()) {
            tlpCutMessage.setVisibility(View.VISIBLE);
            TextView description = tlpCutMessage.findViewById(R.id.description_text_tlp_cut);
            description.setText(getString("premium.closing.warning.phrase1"));
            if (centerLoyaltyConfig.getPremium().getClosingInformationLink() != null) {
                String link = getString("premium.closing.warning.phrase2") + "<a href=" + centerLoyaltyConfig.getPremium().getClosingInformationLink()
                        + ">" + getString("premium.closing.warning.phrase2.link");
                Utils.setTextViewHtml(tlpCutMessage.findViewById(R.id.more_info_tlp_cut), link, getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the timeline is reloaded each time the screen returns. A user
        // who is not connected is sent to finishFragment.
        if (ContainerActivity.isUserConnected()) {
            // The loader stays up until getLPEUserInfo completes or fails, or until the timeline
            // request fails.
            showLoader();
            User user = ContainerActivity.getConnectedUser();
            // A screen view is recorded on each resume with a connected user.
            Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_HISTORY_PAGE, "account");
            subscriptionForPoint = mDataManager.getTimelineByCustomerId(selectedCenter, user.getVisitorId())
                    .subscribe(new rx.Subscriber<LPEResponse<LPETimeline>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!isVisible())
                                return;
                            // On failure the loader is removed, the list is cleared and the server
                            // error view is shown. Both section containers are disabled so their
                            // empty contents cannot be expanded.
                            removeLoader();
                            timelineAdapter.setData(null);
                            errorServer.setVisibility(View.VISIBLE);
                            containerHistory.setEnabled(false);
                            containerPayment.setEnabled(false);
                        }

                        @Override
                        public void onNext(LPEResponse<LPETimeline> timelineLPENetwork) {
                            if (!isVisible())
                                return;
                            // Success reverses any earlier error state, because a previous resume
                            // may have disabled the sections.
                            errorServer.setVisibility(View.GONE);
                            containerHistory.setEnabled(true);
                            containerPayment.setEnabled(true);
                            timelineRecyclerView.setVisibility(View.VISIBLE);
                            timelineLinkLayout.setVisibility(View.VISIBLE);
                            LPETimeline timeline = timelineLPENetwork.getResult();
                            // A non-empty timeline gets month entries from DateUtils and is then
                            // trimmed to four items, and the support link is shown. A null or
                            // empty timeline reveals the empty-state layout instead.
                            if (timeline != null && !timeline.isEmpty()) {
                                timeline = DateUtils.addMonthToTimeline(timeline);
                                timeline = addShortTimeline(timeline);
                                timelineLink.setVisibility(View.VISIBLE);
                            } else {
                                emptyStateTimelineLayout.setVisibility(View.VISIBLE);
                            }
                            timelineAdapter.setData(timeline);
                            // The gauge path runs before the customer refresh; only getLPEUserInfo
                            // removes the loader.
                            getCenterLPEInfo(timeline);
                            getLPEUserInfo();

                        }
                    });
        } else {
            // Without a connected user, ContainerActivity is started again instead of showing
            // history.
            finishFragment();
        }
    }

    /**
     * Chooses where the centre config comes from. If selectedCenter differs, ignoring case, from
     * the stored selected centre's pcCode, the specific config is fetched when an endpoint exists;
     * otherwise ProxyClient's current loyalty config is used. On a fetch error that carries no
     * message, nothing is assigned and the gauge is not drawn.
     */
    private void getCenterLPEInfo(LPETimeline todo) {
        if (!selectedCenter.equalsIgnoreCase(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())) {
            if (ProxyClient.INSTANCE.getApiEndpoint() != null) {
                ProxyClient.INSTANCE.getApiEndpoint().getSpecificCenterLoyaltyConfiguration(selectedCenter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    selectedCenterLPInfo = response.getData();
                                    initGauge(todo);
                                },
                                error -> {
                                    if (error.getLocalizedMessage() != null && !error.getLocalizedMessage().isEmpty()) {
                                        LOGGER.e(error.getLocalizedMessage());
                                        selectedCenterLPInfo = ProxyClient.INSTANCE.getLoyaltyConfig();
                                        initGauge(todo);
                                    }
                                });
            } else {
                selectedCenterLPInfo = ProxyClient.INSTANCE.getLoyaltyConfig();
                initGauge(todo);
            }

        } else {
            selectedCenterLPInfo = ProxyClient.INSTANCE.getLoyaltyConfig();
            initGauge(todo);
        }
    }

    private void getLPEUserInfo() {
        // Refreshes the stored customer after the timeline has loaded. The loader is removed on
        // completion or on error, so it disappears whichever way the request ends.
        subscriptionForLPEInformations = mDataManager.getLPEInfoUser(selectedCenter, ContainerActivity.getConnectedUser().getVisitorId())
                .subscribe(new rx.Subscriber<LPEResponse<LPECustomerResponse>>() {
                    @Override
                    public void onCompleted() {
                        removeLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeLoader();
                    }

                    @Override
                    public void onNext(LPEResponse<LPECustomerResponse> loyaltyMinimumBasicResponse) {
                        ContainerActivity.getConnectedUser().setLpeCustomer(loyaltyMinimumBasicResponse.getResult());
                        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.getConnectedUser().getLpeCustomer() != null &&  ContainerActivity.getConnectedUser().getLpeCustomer().isScan())
                            buttonScanYourTicket.setVisibility(View.VISIBLE);
                        // The FAQ container is revealed on each customer response.
                        llFAQ.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Each stored request is unsubscribed before super.onDestroy so its callbacks no longer
        // run against the destroyed fragment.
        if (subscriptionForPoint != null) {
            subscriptionForPoint.unsubscribe();
        }
        if (subscriptionForLPEInformations != null) {
            subscriptionForLPEInformations.unsubscribe();
        }
        if (subscriptionForDeleteLPE != null) {
            subscriptionForDeleteLPE.unsubscribe();
        }
        if (subscriptionForGetAllInformation != null) {
            subscriptionForGetAllInformation.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The balance and threshold come from the timeline's customer, or from the stored lpeCustomer
     * when the timeline has none. Example: balance 120 and threshold 500 animate the arc from 0 to
     * 120 over 500 ms, with max 500 and suffix "/500".
     */
    private void initGauge(LPETimeline todo) {
        int amount, threshold;
        LPECustomerResponse customerResponse = todo.getCustomer();
        CenterLoyaltyConfig loyaltyConfig = selectedCenterLPInfo;

        if (customerResponse != null) {
            amount = customerResponse.getCurrentBalance();
        } else {
            amount = ContainerActivity.getConnectedUser().getLpeCustomer().getCurrentBalance();
        }
        if (customerResponse != null) {
            threshold = customerResponse.getThreshold();
        } else {
            threshold = ContainerActivity.getConnectedUser().getLpeCustomer().getThreshold();
        }

        gaugeContainer.setVisibility(View.VISIBLE);

        // The animation runs only when the shown progress differs from the balance, and it always
        // restarts from 0. ObjectAnimator drives the arc through its "progress" property.
        if (gauge.getProgress() != amount) {
            PropertyValuesHolder pvhProgress = PropertyValuesHolder.ofInt("progress", 0, amount);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(gauge, pvhProgress);
            animator.setDuration(500);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
        // The end point is white unless a config is present and the balance is zero or negative,
        // in which case it takes the finished-stroke colour. Color.parseColor throws
        // IllegalArgumentException on a colour string it cannot parse.
        int endPointColor = Color.WHITE;
        if (Centre.getInstance() != null && loyaltyConfig != null) {
            gauge.setFinishedStrokeColor(Color.parseColor(loyaltyConfig.getSecondaryColor()));
            gauge.setUnfinishedStrokeColor(Color.parseColor(loyaltyConfig.getTertiaryColor()));
            gauge.setTextColor(Color.parseColor(loyaltyConfig.getColor()));
            if(amount <= 0){
                endPointColor =  Color.parseColor(loyaltyConfig.getSecondaryColor());
            }
        }

        gauge.setMax(threshold);
        gauge.setSuffixTextBottom("/" + String.valueOf(threshold));
        gauge.setFinishedPointColor(endPointColor);

        pointsForCashbackDetail.setText(getString("premium.account.unlock.purchase"));
        // The cashback sentence, filled with threshold, cashback value and currency, appears only
        // when the balance is positive and a config exists. Otherwise, for example with a balance
        // of 0, the make-a-purchase prompt is shown and the detail line is hidden.
        if (amount > 0 && loyaltyConfig != null) {
            pointsForCashback.setText(getString("premium_account_points_for_cashback", threshold, loyaltyConfig.getPremium().getCashbackValue(),
                    loyaltyConfig.getPremium().getCurrency()));
            pointsForCashbackDetail.setVisibility(View.VISIBLE);
        } else {
            pointsForCashback.setText(getString("premium_account_make_purchase"));
            pointsForCashbackDetail.setVisibility(View.GONE);
        }
    }

    private void finishFragment() {
        // Detached from an activity, this does nothing; otherwise it starts ContainerActivity with
        // "blockCounter" set.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ContainerActivity.class);
            intent.putExtra("blockCounter", true);
            startActivity(intent);
        }
    }

    // Keeps only the first four items of the timeline
    private LPETimeline addShortTimeline(LPETimeline timeline) {
        // Example: 7 items become items 0 to 3. Lists of 3 or 4 items keep their size. The list is
        // replaced in place on the same timeline object, which is then returned.
        List<LPETimelineItem> timelineItems = timeline.getTimeline();
        if (timelineItems.size() > 3) {
            timelineItems = timelineItems.subList(0, 4);
        }
        timeline.setTimeline(timelineItems);
        return timeline;
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_history_point;
    }

    /**
     * Overwrite method from {@link URContainerFragment}
     * Method return the title
     *
     * @return title
     */
    @Override
    public String getTitle(Context context) {
        // The title comes from an enclosing URContainerFragment when there is one. Otherwise it is
        // the name configured for the stored selected centre, which can differ from
        // selectedCenter.
        if (getParentFragment() != null && getParentFragment() instanceof URContainerFragment) {
            return ((URContainerFragment) getParentFragment()).getTitle(context);
        } else {
            return OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()).getName();
        }
    }

    /**
     * Overwrite method from {@link URContainerFragment}
     * Method return if search button have to displayed
     *
     * @return true to show it, false in another case
     */
    @Override
    public boolean showSearchIcon() {
        return false;
    }

    @OnClick(R.id.timeline_link_button)
    public void goToTCSupport() {
        if (getActivity() != null && getActivity() instanceof ContainerActivity && ContainerActivity.isUserConnected()) {
            mServiceProxy.sendLogs("GO2TC", "claim_from_timeline");
            Intent i = new Intent(getActivity(), LoyaltyPremiumActivity.class);
            i.putExtra("loyalty_premium_source", "claim");
            i.putExtra("ORIGIN", "Account");
            i.putExtra("centerSelected", selectedCenter);
            if (getActivity() != null) {
                getActivity().startActivity(i);
            }
        }
    }

    @OnClick(R.id.button_dissociate_account)
    public void deleteBankInfos() {
        String message = "profile_unlink_bank_message";
        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.getConnectedUser().getLpeCustomer() != null
                && ContainerActivity.getConnectedUser().getLpeCustomer().isScan()) {
            message = "profile_unlink_scan_message";
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(getString("profile_unlink_bank_title"))
                .setMessage(getString(message))
                .setPositiveButton(getString("label_yes"), (dialog, whichButton) -> {
                    showLoader();
                    // The loader is removed only in the error branch; on success the screen is
                    // left through onBackPressed.
                    subscriptionForDeleteLPE = mDataManager.deleteLPEUser(selectedCenter, ContainerActivity.getConnectedUser().getVisitorId()).subscribe(new rx.Subscriber<LPEResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LOGGER.e("Error delete customer : " + e.getMessage());
                            if (!isVisible())
                                return;
                            removeLoader();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), getString("share_error"), Toast.LENGTH_LONG).show();
                            }
                            // A technical error log carrying the user's email is sent only when
                            // the fragment is still visible.
                            mServiceProxy.sendTechnicalErrorLogs("deleteCustomer", ContainerActivity.getConnectedUser().getEmail(), "DELETE");
                        }

                        @Override
                        public void onNext(LPEResponse response) {
                            if (!isVisible())
                                return;
                            // After the deletion, the full visitor is reloaded so the shared user
                            // no longer carries the removed data.
                            subscriptionForGetAllInformation = mDataManager.getVisitorAllInformation(ContainerActivity.getConnectedUser().getVisitorId()).subscribe(new Observer<User>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    android.util.Log.d("error", e.getLocalizedMessage());
                                }

                                @Override
                                public void onNext(User user) {
                                    if (!isVisible())
                                        return;
                                    if (user != null) {
                                        // A null user keeps the current user object, but the
                                        // screen is left either way.
                                        ContainerActivity.setUser(user);
                                    }
                                    requireActivity().onBackPressed();
                                }
                            });
                        }
                    });

                })
                .setNegativeButton(getString("label_no"), (dialog, which) -> {
                    dialog.cancel();
                })
                .show();
    }

    @OnClick(R.id.timeline_more_history)
    public void goToMorePointActivity() {
        HistoryMorePointFragment fragment = new HistoryMorePointFragment();
        Bundle bundle = new Bundle();
        bundle.putString("centerSelected", selectedCenter);
        fragment.setArguments(bundle);
        ((ContainerActivity)getActivity()).changeMainFragment(fragment, true, false);
    }

    @OnClick(R.id.button_manage_bank_account)
    public void goToManageMyBankAccount() {
        if (getActivity() != null && getActivity() instanceof ContainerActivity && ContainerActivity.isUserConnected()
                && ContainerActivity.getConnectedUser() != null) {
            if (ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()) &&
                    (ContainerActivity.getConnectedUser().getLpeCustomer() == null || !ContainerActivity.getConnectedUser().getLpeCustomer().isScan())) {
                Intent i = new Intent(getActivity(), LoyaltyPremiumActivity.class);
                i.putExtra("loyalty_premium_source", "edition_connections");
                i.putExtra("ORIGIN", "Account");
                i.putExtra("centerSelected", selectedCenter);
                if (getActivity() != null) {
                    getActivity().startActivity(i);
                }
            } else {
                URContainerFragment fragment = new BankSettingsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("centerSelected", selectedCenter);
                fragment.setArguments(bundle);
                ((ContainerActivity) getActivity()).changeMainFragment(fragment, true, true);
            }
        }
    }

    @OnClick(R.id.button_manage_my_iban)
    public void goToManageMyIban() {
        if (getActivity() != null && getActivity() instanceof ContainerActivity && ContainerActivity.isUserConnected()) {
            goToTC("edition_bank_profile");
        }
    }

    @OnClick(R.id.button_scan_ticket)
    public void goToScan() {
        if (getActivity() != null && getActivity() instanceof ContainerActivity && ContainerActivity.isUserConnected()) {
            goToTC(null);
        }
    }

    /**
     * Shared launcher: it logs the source, then opens LoyaltyPremiumActivity with that source,
     * "Account" as origin and the selected centre.
     */
    private void goToTC(String source) {
        mServiceProxy.sendLogs("GO2TC", source + "_from_settings");
        Intent i = new Intent(getActivity(), LoyaltyPremiumActivity.class);
        i.putExtra("loyalty_premium_source", source);
        i.putExtra("ORIGIN", "Account");
        i.putExtra("centerSelected", selectedCenter);
        if (getActivity() != null) {
            getActivity().startActivity(i);
        }
    }
}
