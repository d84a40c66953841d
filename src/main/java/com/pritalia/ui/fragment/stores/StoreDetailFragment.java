/*
 * Shows one retailer's detail page (logo, description, level, hours, website, services, offers,
 * news, related retailers, bookmark heart, occupancy, call and directions buttons) plus a panel to
 * join a waitlist or book a slot. onCreate wires LiveData observers on a RetailerDetailViewModel;
 * afterSetContentView binds the views, builds the adapters, reads the arguments and starts the
 * load. The retailer observer keeps the result in the shared store field, fills the page through
 * loadStore and, when a waitWhileId is present, runs loadQueue, which fetches queue status and
 * then the user's current visit. Joining, booking and cancelling post visits through mDataManager
 * and redraw through loadCurrentVisit, with a Handler-driven countdown for booked slots.
 */
package com.pritalia.ui.fragment.stores;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentStoreDetailBinding;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.queue.AvailableBooking;
import com.pritalia.datas.bean.queue.LocationDetail;
import com.pritalia.datas.bean.queue.QueueStateEnum;
import com.pritalia.datas.bean.queue.VisitRequestBody;
import com.pritalia.datas.bean.queue.VisitResponseBody;
import com.pritalia.helper.FeatureNeedHelper;
import com.pritalia.helper.Logger;
import com.pritalia.helper.QueueUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.adapter.AvailableServiceAdapter;
import com.pritalia.ui.adapter.HomepageNewsAdapter;
import com.pritalia.ui.adapter.OfferAdapter;
import com.pritalia.ui.adapter.RelatedStoreAdapter;
import com.pritalia.ui.common.State;
import com.pritalia.ui.component.OptionFooterView;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.news.NewsFragment;
import com.pritalia.ui.fragment.offers.OffersListFragment;
import com.pritalia.ui.utils.AppInfosUtils;
import com.pritalia.ui.utils.DateUtils;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.MapUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.RetailerDetailViewModel;
import com.pritalia.ui.widget.QueueOtherSchedulesTodayDialog;
import com.pritalia.ui.widget.QueuePartySizeDialog;
import com.pritalia.ui.widget.UnScrollableTextView;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterNews;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterRelatedRetailer;
import com.prinedor.proxyclient.model.remote.CenterRetailerDetail;
import com.prinedor.proxyclient.model.remote.RetailerCategory;
import com.prinedor.proxyclient.model.remote.Visit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

/**
 * The layout comes from getMainLayoutId, and the view fields below are only usable after
 * afterSetContentView has bound them, so every method that touches a view depends on that call
 * having run first.
 */
public class StoreDetailFragment extends URContainerFragment {

    private static final Logger LOGGER = Logger.getLogger(StoreDetailFragment.class);
    /**
     * Line limit for the collapsed description; toggleDescription uses it both as the collapsed
     * maxLines and as the threshold that decides whether expanding is offered at all.
     */
    public final int COLLAPSED_MAX_LINES = 4;

    @BindView(R.id.store_bookmark)
    ImageView bookmark;

    @BindView(R.id.fragment_store_detail_offer_label)
    TextView offerLabel;

    @BindView(R.id.fragment_store_detail_related_store_label)
    TextView relatedStoreLabel;

    @BindView(R.id.fragment_store_detail_logo_image_view)
    ImageView mLogoImageView;

    @BindView(R.id.fragment_store_detail_description_text_view)
    UnScrollableTextView mDescription;

    @BindView(R.id.btn_show_info_more)
    Button btnShowExpandDescription;

    @BindView(R.id.fragment_store_detail_location_text_view)
    TextView mLocationTextView;

    @BindView(R.id.fragment_store_detail_location_layout)
    LinearLayout mLocationLayout;

    @BindView(R.id.fragment_store_detail_schedules_text_view)
    TextView mSchedulesTextView;

    @BindView(R.id.fragment_store_detail_schedules_layout)
    LinearLayout mSchedulesLayout;

    @BindView(R.id.fragment_store_detail_website_text_view)
    TextView mWebsiteTextView;

    @BindView(R.id.fragment_store_detail_website_layout)
    LinearLayout mWebsiteLayout;

    @BindView(R.id.fragment_store_detail_available_service_label)
    TextView labelAvailableService;

    @BindView(R.id.fragment_store_detail_available_service_layout)
    LinearLayout mAvailableServiceLayout;

    @BindView(R.id.fragment_store_detail_available_service_recycler_view)
    RecyclerView mAvailableServiceRecyclerView;

    @BindView(R.id.fragment_store_detail_offer_recycler_view)
    RecyclerView mOfferRecyclerView;

    @BindView(R.id.fragment_store_detail_offer_no_offer)
    TextView noOfferLabel;

    @BindView(R.id.fragment_store_detail_empty_offers)
    LinearLayout mEmptyOfferLayout;

    @BindView(R.id.fragment_store_detail_offer_layout)
    LinearLayout mOfferLayout;

    /*
     * News
     */
    @BindView(R.id.fragment_store_detail_news_label)
    TextView newsLabel;

    @BindView(R.id.fragment_store_detail_news_recycler_view)
    RecyclerView mNewsRecyclerView;

    @BindView(R.id.fragment_store_detail_news_layout)
    LinearLayout mNewsLayout;

    @BindView(R.id.fragment_store_detail_option_footer_view)
    OptionFooterView mFooter;

    /*
     * Related Store
     */
    @BindView(R.id.fragment_store_detail_related_store_recycler_view)
    RecyclerView mStoresRecyclerView;

    @BindView(R.id.fragment_store_detail_related_store_layout)
    LinearLayout mStoresLayout;

    @BindView(R.id.store_details_visits_number)
    TextView visitsNumber;

    @BindView(R.id.store_details_visits)
    LinearLayout visitsLayout;

    @BindView(R.id.fragment_store_detail_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Data binding over the same root view that ButterKnife binds; its only use here is setting
     * the new or coming-soon status that the banner displays.
     */
    FragmentStoreDetailBinding fragmentStoreDetailBinding;

    @BindView(R.id.fragment_store_detail_newStore)
    View newStoreBanner;
    private AvailableServiceAdapter mAvailableServiceAdapter;
    private HomepageNewsAdapter mNewsAdapter;
    private OfferAdapter mOfferAdapter;
    private RelatedStoreAdapter mRStoresAdapter;
    /**
     * Set only by the retailer observer. Most of the queue, bookmark and logging methods read it
     * without a null check, so they assume a detail response has already arrived.
     */
    private CenterRetailerDetail store;
    private CenterRelatedRetailer mRelatedStores;
    /**
     * Set from the STORE_ID argument; the swipe-to-refresh and onResume reloads skip the request
     * while it is null.
     */
    private String storeId;
    /**
     * When true, the directions footer button is not shown and the flag is forwarded to the offer
     * and store list screens opened from here.
     */
    private boolean hideLocationButton;

    // Queue View
    @BindView(R.id.fragment_store_detail_queuing_service_container)
    LinearLayout queuingServiceContainer;
    @BindView(R.id.fragment_store_detail_queuing_service_label)
    TextView queuingServiceLabel;
    @BindView(R.id.fragment_store_detail_queuing_service_active_container)
    LinearLayout queuingServiceActiveContainer;
    @BindView(R.id.fragment_store_detail_queuing_service_active_cancel)
    TextView queuingServiceActiveCancel;
    @BindView(R.id.fragment_store_detail_queuing_service_active_other_slots)
    TextView queuingServiceActiveOtherSlots;
    @BindView(R.id.fragment_store_detail_queuing_service_active_your_entry)
    TextView queuingServiceActiveYourEntry;
    @BindView(R.id.fragment_store_detail_queuing_service_active_checkin_description)
    TextView queuingServiceActiveCheckInDescription;
    @BindView(R.id.fragment_store_detail_queuing_service_active_your_turn)
    TextView queuingServiceActiveYourTurn;
    @BindView(R.id.fragment_store_detail_queuing_service_active_timer)
    TextView queuingServiceActiveTimer;
    @BindView(R.id.fragment_store_detail_queuing_service_logged)
    LinearLayout queuingServiceLoggedContainer;
    @BindView(R.id.fragment_store_detail_queuing_service_queue_entry_container)
    RelativeLayout queuingServiceQueueButton;
    @BindView(R.id.fragment_store_detail_queuing_service_queue_entry_label)
    TextView queuingServiceQueueButtonText;
    @BindView(R.id.fragment_store_detail_queuing_service_schedule_entry_container)
    RelativeLayout queuingServiceScheduleButton;
    @BindView(R.id.fragment_store_detail_queuing_service_schedule_entry_label)
    TextView queuingServiceScheduleButtonText;
    @BindView(R.id.fragment_store_detail_queuing_service_description_queue_time_container)
    LinearLayout queuingServiceQueueTimeContainer;
    @BindView(R.id.fragment_store_detail_queuing_service_description_queue_time)
    TextView queuingServiceQueueTime;
    @BindView(R.id.fragment_store_detail_queuing_service_description_next_schedule_container)
    LinearLayout queuingServiceNextScheduleContainer;
    @BindView(R.id.fragment_store_detail_queuing_service_description_next_schedule)
    TextView queuingServiceNextSchedule;
    @BindView(R.id.fragment_store_detail_queuing_service_not_logged)
    LinearLayout queuingServiceNotLoggedContainer;
    @BindView(R.id.fragment_store_detail_queuing_service_not_logged_body)
    TextView queuingServiceNotLoggedDescription;
    @BindView(R.id.fragment_store_detail_queuing_service_not_logged_cta_connection)
    TextView queuingServiceNotLoggedCTA;
    @BindView(R.id.fragment_store_detail_queuing_service_loading)
    LinearLayout queuingServiceLoader;
    // dialog panel
    private QueueOtherSchedulesTodayDialog otherSchedulesTodayDialog = null;
    /**
     * Rebuilt on every successful queue-location load with the latest max party size and bookings;
     * both entry buttons do nothing while it is still null.
     */
    private QueuePartySizeDialog partySizeDialog = null;
    /**
     * Placeholder until loadQueue copies the location's max party size, which is then handed to
     * the party size dialog.
     */
    private int maxPartySize = 100;
    /**
     * Slots from the last queue-location response; reused when building the other-schedules dialog
     * and copied into the arguments of the slot-picker screen.
     */
    private List<AvailableBooking> availableBookings = new ArrayList<>();

    // Queue Timer
    private Runnable updateTimer;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so the
     * countdown runnable is posted back onto that thread.
     */
    private Handler customHandler = new Handler();
    /**
     * Id of the visit last shown by loadCurrentVisit; queueCancel sends it as the id of the visit
     * to cancel.
     */
    private String visitId = null;
    /**
     * Chooses which cancellation text queueCancel appends: scheduled wording when true, waitlist
     * wording otherwise.
     */
    private boolean isScheduled = false;
    /**
     * Filled by loadStore from mTarget ("store" or "restaurant"); used as the bookmark type and
     * the bookmark tab to return to, and stays null for any other target.
     */
    private String bookmarkType;
    private String gaType;
    /**
     * Booking counts as enabled only when booking is open and at least one slot is available;
     * waiting mirrors the waitlist-open flag. onResume uses either flag to decide whether the
     * signed-in or signed-out queue panel is shown.
     */
    private boolean queueBookingEnable = false;
    private boolean queueWaitingEnable = false;
    /**
     * Keeps onResume from showing the join/book buttons over an active visit; set by
     * loadCurrentVisit and cleared when getRemoteVisit finds no visits.
     */
    private boolean hasVisit = false;
    /**
     * Either "stores" or "restaurants" in the branches below; it selects analytics names, bookmark
     * type, tutorials and whether dining services are shown.
     */
    private String mTarget = "stores";
    /**
     * Instance flags, so each tutorial is requested at most once per fragment instance, even when
     * the view is rebuilt.
     */
    private boolean tutoShownStore = false;
    private boolean tutoShownResto = false;
    /**
     * Held in fields and registered against the fragment itself, not its view lifecycle, so they
     * stay attached until the fragment is destroyed.
     */
    private Observer<CenterRetailerDetail> retailerObserver = null;
    private Observer<List<CenterRelatedRetailer>> relatedObserver = null;
    private Observer<State> stateObserver = null;
    /**
     * Shared analytics bundle filled in loadStore with shop and retailer ids and name before the
     * screen view is sent.
     */
    private Bundle gaParams = new Bundle();
    /**
     * True while the description is shown in full; toggleDescription flips it and reads it to
     * decide the direction of the next toggle.
     */
    private boolean expandableDescription = false;
    private RetailerDetailViewModel retailerDetailViewModel;
    /**
     * Read in onCreate from the "backToBookmark" argument, defaulting to false;
     * overrideBackPressed uses it to return to the bookmark list instead of the default back
     * handling.
     */
    Boolean backToBookmark;

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which the
     * activity-result API requires. It starts the sign-in screen, and a successful result that
     * carries data is forwarded to the container activity as request 128, the same code the offer
     * and related-store adapters use to ask for sign-in.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // A successful result without a data intent, or a host that is not a
                    // ContainerActivity, is dropped without forwarding.
                    if (data != null && requireActivity() instanceof ContainerActivity) {
                        ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
                    }
                }
            });

    public StoreDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the view model and observers only; no view is touched here because the layout is
     * bound later in afterSetContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            backToBookmark = getArguments().getBoolean("backToBookmark", false);
        } else {
            backToBookmark = false;
        }
        // Scoped to this fragment, so the view model and its LiveData survive view recreation and
        // are cleared with the fragment.
        retailerDetailViewModel = new ViewModelProvider(this).get(RetailerDetailViewModel.class);

        // Delivered whenever a detail load finishes, including swipe refreshes and onResume
        // reloads. It stops both loading indicators first, then redraws the page and reloads the
        // queue panel only for a non-null retailer that has a queue location id.
        retailerObserver = store -> {
            this.store = store;
            removeLoader();
            swipeRefreshLayout.setRefreshing(false);
            if (this.store != null) {
                loadStore();
                if (StringUtils.isNotEmpty(this.store.getWaitWhileId())) {
                    loadQueue();
                }
            }
        };

        // Related retailers can also arrive inside the detail through loadStore, so whichever call
        // reaches loadStores last decides what the section shows.
        relatedObserver = list -> loadStores(list);

        // Only the ERROR state is handled: it stops the spinners and shows the error view; other
        // states are ignored here.
        stateObserver = state -> {
            if (State.ERROR.equals(state)) {
                swipeRefreshLayout.setRefreshing(false);
                removeLoader();
                showErrorView();
            }
        };

        // LiveData only delivers to an active owner, so these callbacks run once the fragment has
        // started, by which point the bound views they use are expected to exist.
        retailerDetailViewModel.retailerDetailLiveData.observe(this, retailerObserver);
        retailerDetailViewModel.relatedRetailerLiveData.observe(this, relatedObserver);
        retailerDetailViewModel.status.observe(this, stateObserver);

        // Offers and news are requested from loadStore once the store id is known; these observers
        // route the results into the lists.
        Observer<List<CenterOffer>> offersObserver = this::loadOffers;
        retailerDetailViewModel.offersRetailerLiveData.observe(this, offersObserver);
        Observer<List<CenterNews>> newsObserver = this::loadNews;
        retailerDetailViewModel.newsRetailerLiveData.observe(this, newsObserver);

    }

    /**
     * Runs on every resume, including the first, which brings the signed-in state up to date after
     * a return from the sign-in screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Signed out: the lists rebind their rows, the heart is reset to empty and, if either
        // queue mode is open, the sign-in prompt replaces the queue actions.
        if (!ContainerActivity.isUserConnected()) {
            mOfferAdapter.notifyDataSetChanged();
            mRStoresAdapter.notifyDataSetChanged();
            mNewsAdapter.notifyDataSetChanged();
            bookmark.setImageResource(R.drawable.heart_empty_36px);
            if (queueBookingEnable || queueWaitingEnable) {
                queuingServiceNotLoggedContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Signed in: reloading the detail re-runs loadStore and loadQueue through the
            // observer, which refreshes the bookmark heart and the current visit. A connected user
            // therefore triggers this request even on the first resume, right after the one
            // started in afterSetContentView.
            if (storeId != null) {
                retailerDetailViewModel.loadRelatedByRetailer(storeId);
                retailerDetailViewModel.loadRetailerDetail(storeId);

            }
            queuingServiceNotLoggedContainer.setVisibility(View.GONE);
            // The join/book buttons are shown only when there is no active visit, so they never
            // appear beside the visit panel.
            if (queueBookingEnable || queueWaitingEnable) {
                if (!hasVisit) {
                    queuingServiceLoggedContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Falls back to the default title until the detail has loaded.
     */
    @Override
    public String getTitle(Context context) {
        if (store != null) {
            return store.getName();
        }
        return super.getTitle(context);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_store_detail;
    }

    /**
     * Binds the layout twice: ButterKnife for the field views and click handlers, and data binding
     * for the store status. Lists get their adapters before any data can reach the observers.
     */
    @Override
    protected void afterSetContentView() {
        View mainLayout = getMainLayout();
        ButterKnife.bind(this, mainLayout);
        fragmentStoreDetailBinding = DataBindingUtil.bind(mainLayout);
        final Bundle arguments = getArguments();
        // Pull-to-refresh reloads the detail and related retailers; the retailer and state
        // observers stop the spinner on success or error.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (storeId != null) {
                retailerDetailViewModel.loadRetailerDetail(storeId);
                retailerDetailViewModel.loadRelatedByRetailer(storeId);
            }
        });
        // Labels come from keyed strings via getString(String), not from Android string resources.
        labelAvailableService.setText(getString("basic.available.services"));
        offerLabel.setText(getString("stores.details.offers"));
        noOfferLabel.setText(getString("home.offers.empty"));
        newsLabel.setText(getString("stores.details.news"));
        relatedStoreLabel.setText(getString("stores.details.stores"));
        mAvailableServiceAdapter = new AvailableServiceAdapter((ContainerActivity) getActivity());
        mAvailableServiceRecyclerView.setHasFixedSize(true);
        mAvailableServiceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAvailableServiceRecyclerView.setAdapter(mAvailableServiceAdapter);

        // When the adapter reports request 128 it is asking for sign-in, so the intent is launched
        // through the shared launcher, whose result goes back to the container activity.
        mOfferAdapter = new OfferAdapter(((ContainerActivity) requireActivity()), (requestCode, intent) -> {
            if (requestCode == 128) {
                signinActivityResultLauncher.launch(intent);
            }
        });
        mOfferAdapter.disableBackgroundColor();
        mOfferAdapter.setFromMap(hideLocationButton);
        mOfferRecyclerView.setHasFixedSize(true);
        mOfferRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOfferRecyclerView.setAdapter(mOfferAdapter);

        mNewsAdapter = new HomepageNewsAdapter((ContainerActivity) getActivity());
        mNewsRecyclerView.setHasFixedSize(true);
        mNewsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mNewsRecyclerView.setAdapter(mNewsAdapter);

        // Without arguments, mTarget stays "stores", the related-retailer adapter is not created
        // and no detail is requested.
        if (arguments != null && getArguments() != null) {
            mTarget = getArguments().getString(StoreListFragment.TARGET, "stores");
            mOfferAdapter.setTarget(mTarget);
            mNewsAdapter.setTarget(mTarget);
            mRStoresAdapter = new RelatedStoreAdapter((ContainerActivity) getActivity(), mTarget, (requestCode, intent) -> {
                if (requestCode == 128) {
                    signinActivityResultLauncher.launch(intent);
                }
            });
            mStoresRecyclerView.setHasFixedSize(true);
            mStoresRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mStoresRecyclerView.setAdapter(mRStoresAdapter);

            // The local copy and the field hold the same STORE_ID value; the local one gates the
            // first load below.
            String storeId = null;
            hideLocationButton = arguments.getBoolean("STORE_HIDE_LOCATION");
            if (arguments.containsKey("STORE_ID")) {
                storeId = arguments.getString("STORE_ID");
                this.storeId = arguments.getString("STORE_ID");
            }
            // The full-screen loader shown here is removed by the retailer or error observer.
            if (storeId != null) {
                showLoader();
                retailerDetailViewModel.loadRetailerDetail(storeId);
            }
        }

        // The tutorial type follows the target; any other target value shows no tutorial.
        switch (mTarget) {
            case "stores":
                if (!tutoShownStore) {
                    tutoShownStore = true;
                    showTutorials("store");
                }
                break;
            case "restaurants":
                if (!tutoShownResto) {
                    tutoShownResto = true;
                    showTutorials("restaurant");
                }
                break;
        }
    }

    /**
     * Receives the slot picked in QueueScheduleSlotFragment, which was given this fragment as
     * target with request 42069.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 42069) {
                try {
                    AvailableBooking booking = (AvailableBooking) data.getSerializableExtra("selectedBooking");
                    // Party size defaults to 1 if the extra is missing.
                    int partySize = data.getIntExtra("partySize", 1);
                    scheduleEntry(booking, partySize);
                } catch (Exception e) {
                    // Any exception here, for example from a null data intent or a failed cast, is
                    // printed and dropped, so no booking is posted.
                    System.err.println(e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * When opened from the bookmark list, back rebuilds that list on the tab matching this
     * retailer's bookmark type and consumes the press by returning true.
     */
    @Override
    public boolean overrideBackPressed() {
        if (backToBookmark) {
            if (getActivity() != null) {
                URContainerFragment f = new BookmarkFragment();
                Bundle b = new Bundle();
                // bookmarkType is only known after loadStore has run; before that the tab argument
                // is null.
                b.putString("BOOKMARK_TAB_TYPE", bookmarkType);

                f.setArguments(b);
                ((ContainerActivity) getActivity()).changeMainFragment(f, false);
            }
            return true;
        }
        return super.overrideBackPressed();
    }

    /**
     * Only swaps in the loader when no visit panel is showing, so a refresh never hides an active
     * visit behind the spinner.
     */
    private void showQueueLoader() {
        if (queuingServiceActiveContainer.getVisibility() != View.VISIBLE) {
            queuingServiceLoggedContainer.setVisibility(View.GONE);
            queuingServiceLoader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always reveals the join/book buttons; callers that go on to show a visit, such as
     * loadCurrentVisit, hide them again afterwards.
     */
    private void hideQueueLoader() {
        queuingServiceLoggedContainer.setVisibility(View.VISIBLE);
        queuingServiceLoader.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless the queue service is enabled. It sets all queue labels, then fetches the
     * location, and on success or failure always continues with getRemoteVisit so an existing
     * visit is still displayed.
     */
    private void loadQueue() {
        if (!QueueUtils.isQueueServiceEnabled()) {
            return;
        }
        String appConfigNotLogged = getString("queue.retailer.detail.entry.unlogged.body");

        queuingServiceLabel.setText(getString("queue.retailer.detail.entry.title"));
        queuingServiceNotLoggedDescription.setText(appConfigNotLogged);
        queuingServiceQueueButtonText.setText(getString("queue.retailer.detail.entry.queue"));
        queuingServiceScheduleButtonText.setText(getString("queue.retailer.detail.entry.schedule"));
        // active entry
        queuingServiceActiveOtherSlots.setText(getString("queue.retailer.detail.queued.other.schedules"));
        queuingServiceActiveOtherSlots.setPaintFlags(queuingServiceActiveOtherSlots.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        queuingServiceActiveCheckInDescription.setText(getString("queue.retailer.detail.checkin.description"));
        queuingServiceActiveCancel.setText(getString("label.cancel"));


        // The catch only covers exceptions thrown while building or subscribing to the request;
        // errors reported through the stream go to onError.
        try {
            mDataManager.getQueueLocation(store.getWaitWhileId()).subscribe(new Subscriber<LocationDetail>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure both status lines are hidden and the visit lookup still runs, so
                    // a user already in the queue still sees their entry.
                    sendLogsQueue("queue_location", QueueUtils.getErrorResponse(e).getMessage());
                    queuingServiceQueueTimeContainer.setVisibility(View.GONE);
                    queuingServiceNextScheduleContainer.setVisibility(View.GONE);
                    queuingServiceQueueTime.setText(Html.fromHtml(getString("queue.retailer.detail.description.wait") + "<strong> - </strong>"));
                    getRemoteVisit();
                }

                @Override
                public void onNext(LocationDetail locationDetail) {

                    // Saved for the other-schedules dialog and the slot picker used later.
                    availableBookings = locationDetail.getAvailableBookings();
                    // Booking needs both an open booking flag and at least one slot; an open
                    // booking with an empty list leaves the book button hidden.
                    queueBookingEnable = locationDetail.getQueueStatus().getIsBookingOpen()
                            && locationDetail.getAvailableBookings() != null && !locationDetail.getAvailableBookings().isEmpty();
                    queueWaitingEnable = locationDetail.getQueueStatus().getIsWaitlistOpen();
                    queuingServiceScheduleButton.setVisibility(queueBookingEnable ? View.VISIBLE : View.GONE);
                    queuingServiceQueueButton.setVisibility(queueWaitingEnable ? View.VISIBLE : View.GONE);

                    if (queueWaitingEnable) {
                        // display queue waiting line
                        queuingServiceQueueTimeContainer.setVisibility(View.VISIBLE);
                        // The wait comes in seconds and is turned into an absolute time, for
                        // example now plus 600 gives a time ten minutes ahead, which QueueUtils
                        // formats with the hour and minute labels.
                        Date date = DateUtils.addSecondToDate(new Date(), locationDetail.getQueueStatus().getWait());
                        String value = QueueUtils.getScheduledWaitStringValue(date, getString("movies.hour"), getString("movies.minutes"));
                        // An empty formatted value means no usable estimate, so the no-estimate
                        // wording replaces the time.
                        if (StringUtils.isEmpty(value)) {
                            queuingServiceQueueTime.setText(Html.fromHtml(
                                    getString("queue.retailers.estimated.wait") + " <strong>" + getString("queue.retailers.no.estimated.wait") + "</strong>"
                            ));
                        } else {
                            queuingServiceQueueTime.setText(Html.fromHtml(
                                    getString("queue.retailer.detail.description.wait") + " <strong>" + value + "</strong>"
                            ));
                        }
                    } else {
                        queuingServiceQueueTimeContainer.setVisibility(View.GONE);
                    }

                    // The schedule line follows the booking-open flag alone, so with no slots it
                    // still shows, with the no-slot message instead of a time.
                    if (locationDetail.getQueueStatus().getIsBookingOpen()) {
                        // display schedule wait line
                        queuingServiceNextScheduleContainer.setVisibility(View.VISIBLE);
                        // Shows how long until the next available slot according to QueueUtils, in
                        // hours and minutes.
                        if (locationDetail.getAvailableBookings() != null && !locationDetail.getAvailableBookings().isEmpty()) {
                            String schedValue = QueueUtils.getWaitStringValueMinutes(
                                    QueueUtils.getNextAvailableScheduleTime(locationDetail.getAvailableBookings()), getString("movies.hour"),
                                    getString("movies.minutes"), true);
                            queuingServiceNextSchedule.setText(Html.fromHtml(
                                    getString("queue.retailer.detail.description.schedule") + " <strong>" + schedValue + "</strong>"
                            ));
                        } else {
                            queuingServiceNextSchedule.setText(getString("queue.schedule.no.available.slot"));
                        }
                    } else {
                        queuingServiceNextScheduleContainer.setVisibility(View.GONE);
                    }
                    // The whole queue section stays hidden unless at least one mode is usable;
                    // signed-out users then get the sign-in prompt.
                    if (queueBookingEnable || queueWaitingEnable) {
                        queuingServiceContainer.setVisibility(View.VISIBLE);
                        if (!ContainerActivity.isUserConnected()) {
                            queuingServiceNotLoggedContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    // load max party size
                    maxPartySize = locationDetail.getQueueStatus().getMaxPartySize();
                    // Recreated on each successful load so its limits and slots match this
                    // response; both entry buttons use this instance.
                    partySizeDialog = new QueuePartySizeDialog(getActivity(), maxPartySize, store.getName(), store.getId(), locationDetail.getAvailableBookings());
                    // load visit
                    getRemoteVisit();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the entry line and the timer with the check-in instructions and the your-turn
     * message.
     */
    private void yourTurnDisplay() {
        queuingServiceActiveYourEntry.setVisibility(View.GONE);
        queuingServiceActiveCheckInDescription.setVisibility(View.VISIBLE);
        queuingServiceActiveYourTurn.setVisibility(View.VISIBLE);
        queuingServiceActiveTimer.setVisibility(View.GONE);
        queuingServiceActiveYourTurn.setText(getString("queue.retailer.detail.your.turn"));
    }

    /**
     * Drives the countdown for a booked slot. Any earlier runnable is removed first so only one
     * loop posts at a time.
     */
    private void countDownTimer(Date date) {
        if (updateTimer != null) {
            customHandler.removeCallbacks(updateTimer);
        }

        // Each run reformats the time left. While QueueUtils still returns text it shows the value
        // and reposts itself in 10000 ms, so the label refreshes every ten seconds; once the text
        // is empty it switches to the your-turn display and stops reposting.
        updateTimer = new Runnable() {
            @Override
            public void run() {
                String value = QueueUtils.getScheduledWaitStringValue(date, getString("movies.hour"), getString("movies.minutes"));
                if (StringUtils.isNotEmpty(value)) {
                    customHandler.postDelayed(this, 10000);
                    queuingServiceActiveTimer.setVisibility(View.VISIBLE);
                    queuingServiceActiveYourTurn.setVisibility(View.GONE);
                    queuingServiceActiveTimer.setText(value);
                } else {
                    yourTurnDisplay();
                }
            }
        };

        // A zero delay makes the first update happen on the next pass of the handler's thread
        // rather than ten seconds later.
        customHandler.postDelayed(updateTimer, 0);
    }

    /**
     * Shows a visit returned by the visit lookup, join or booking. It records id, scheduled flag
     * and hasVisit for cancel and onResume, and swaps the join/book buttons for the visit panel.
     */
    private void loadCurrentVisit(VisitResponseBody visit) {
        hideQueueLoader();
        hasVisit = true;
        visitId = visit.getId();
        isScheduled = visit.getScheduled();
        queuingServiceActiveContainer.setVisibility(View.VISIBLE);
        queuingServiceActiveYourEntry.setVisibility(View.VISIBLE);
        queuingServiceLoggedContainer.setVisibility(View.GONE);
        queuingServiceActiveCheckInDescription.setVisibility(View.GONE);
        if (visit.getScheduled()) {
            // scheduled visit
            queuingServiceActiveOtherSlots.setVisibility(View.VISIBLE);
            queuingServiceActiveYourEntry.setText(getString("queue.retailer.detail.queued.your.schedule", QueueUtils.getYourScheduledStringValue(visit.getDate())));
            // Built with the visit's party size and the slots cached by the last queue-location
            // load.
            otherSchedulesTodayDialog = new QueueOtherSchedulesTodayDialog(getActivity(), visit.getPartySize(), availableBookings);
            // If check-in is already open according to QueueUtils, the your-turn state shows at
            // once; otherwise the countdown loop runs until the slot time.
            if (QueueUtils.isCheckinNow(visit.getDate())) {
                yourTurnDisplay();
            } else {
                // play countdown
                countDownTimer(visit.getDate());
            }
        } else {
            // waiting queue visit
            queuingServiceActiveOtherSlots.setVisibility(View.GONE);
            // Waitlist visits show their position; position 1 means it is the user's turn.
            queuingServiceActiveYourEntry.setText(getString("queue.retailer.detail.queued.your.position", visit.getPosition()));
            // A null position fails this test and falls through to the estimated-wait branch.
            if (visit.getPosition() != null && visit.getPosition() == 1) {
                yourTurnDisplay();
            } else {
                queuingServiceActiveTimer.setVisibility(View.VISIBLE);
                queuingServiceActiveYourTurn.setVisibility(View.GONE);
                // Computed once from now plus the estimated wait in seconds (900 gives fifteen
                // minutes ahead); unlike booked visits there is no repeating timer, so the text
                // only changes on the next reload.
                Date date = DateUtils.addSecondToDate(new Date(), visit.getEstWaitDuration());
                String value = QueueUtils.getScheduledWaitStringValue(date, getString("movies.hour"), getString("movies.minutes"));
                // load timer estimated wait duration
                queuingServiceActiveTimer.setText(value);
            }
        }
    }

    /**
     * Runs only with the queue service enabled and a signed-in user; it fetches that user's visits
     * for this location and shows the first one, or the join/book buttons when there are none.
     */
    private void getRemoteVisit() {
        if (!QueueUtils.isQueueServiceEnabled()) {
            return;
        }
        if (ContainerActivity.isUserConnected()) {
            showQueueLoader();
            // get current visits
            mDataManager.getCustomerVisits(ContainerActivity.getConnectedUser().getVisitorId(), store.getWaitWhileId())
                    .subscribe(new Subscriber<List<VisitResponseBody>>() {
                        @Override
                        public void onCompleted() {

                        }

                        // On error the join/book buttons are shown in place of any visit panel and
                        // the failure is logged with the location id.
                        @Override
                        public void onError(Throwable e) {
                            hideQueueLoader();
                            System.err.println(e.getLocalizedMessage());
                            queuingServiceLoggedContainer.setVisibility(View.VISIBLE);
                            queuingServiceActiveContainer.setVisibility(View.GONE);
                            sendLogsQueue("queue_visits_customer", QueueUtils.getErrorResponse(e).getMessage());

                        }

                        @Override
                        public void onNext(List<VisitResponseBody> visitResponseBodies) {
                            // Only the first visit in the response is displayed, even when more
                            // are returned.
                            if (visitResponseBodies != null && visitResponseBodies.size() >= 1) {
                                {
                                    queuingServiceContainer.setVisibility(View.VISIBLE);
                                    loadCurrentVisit(visitResponseBodies.get(0));
                                }
                            } else {
                                // No visit clears hasVisit so onResume may show the buttons again.
                                hasVisit = false;
                                hideQueueLoader();
                                queuingServiceLoggedContainer.setVisibility(View.VISIBLE);
                                queuingServiceActiveContainer.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * Joins the waitlist for a signed-in user, whose visitor id keys the request, with the party
     * size picked in the dialog.
     */
    private void queueEntry(int partySize) {
        showQueueLoader();
        VisitRequestBody visitRequestBody = new VisitRequestBody();
        visitRequestBody.setPartySize(partySize);
        visitRequestBody.setLocationId(store.getWaitWhileId());
        // The state label tells the service this is a waitlist entry; scheduleEntry sends a booked
        // state and queueCancel a cancelled one through the same endpoint.
        visitRequestBody.setState(QueueStateEnum.WAITING.getLabel());

        mDataManager.postCustomerVisits(ContainerActivity.getConnectedUser().getVisitorId(), visitRequestBody)
                .subscribe(new Subscriber<VisitResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failure hides the loader and shows a generic error dialog with an OK button
                    // that only closes it.
                    @Override
                    public void onError(Throwable e) {
                        sendLogsQueue("queue_visit_waitlist_error", QueueUtils.getErrorResponse(e).getMessage());
                        System.err.println(e.getLocalizedMessage());
                        hideQueueLoader();
                        new AlertDialog.Builder(getContext())
                                .setMessage(getString("share.error"))
                                .setPositiveButton(getString("label.ok"), (dialog, which) -> {
                                })
                                .show();
                    }

                    @Override
                    public void onNext(VisitResponseBody visitResponseBody) {
                        // The response is the new visit, which is shown directly without another
                        // lookup.
                        sendLogsQueue("queue_visit_waitlist_success");
                        loadCurrentVisit(visitResponseBody);
                    }
                });
    }

    /**
     * Books the chosen slot for the signed-in user. Any exception while building the request, such
     * as a null booking, hides the loader and is printed, so the screen falls back to the buttons.
     */
    private void scheduleEntry(AvailableBooking booking, int partySize) {
        showQueueLoader();
        try {
            VisitRequestBody visitRequestBody = new VisitRequestBody();
            visitRequestBody.setPartySize(partySize);
            // Formats the slot in the device's default time zone with milliseconds and a numeric
            // offset such as +0100 after the seconds.
            visitRequestBody.setDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(booking.getDate()));
            visitRequestBody.setLocationId(store.getWaitWhileId());
            visitRequestBody.setState(QueueStateEnum.BOOKED.getLabel());
            // Sent as a fixed duration for every booking.
            visitRequestBody.setDuration(1800);
            mDataManager.postCustomerVisits(ContainerActivity.getConnectedUser().getVisitorId(), visitRequestBody).subscribe(new Subscriber<VisitResponseBody>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    sendLogsQueue("queue_visit_booking_error", QueueUtils.getErrorResponse(e).getMessage());
                    System.err.println(e.getLocalizedMessage());
                    hideQueueLoader();
                    new AlertDialog.Builder(getContext())
                            .setMessage(getString("share.error"))
                            .setPositiveButton(getString("label.ok"), (dialog, which) -> {
                            })
                            .show();
                }

                @Override
                public void onNext(VisitResponseBody visitResponseBody) {
                    sendLogsQueue("queue_visit_booking_success");
                    loadCurrentVisit(visitResponseBody);
                }
            });
        } catch (Exception e) {
            // Restores the buttons when the request could not be built or subscribed.
            hideQueueLoader();
            System.err.println(e.getLocalizedMessage());
        }
    }

    /**
     * Shown when notifications are off or the user has not opted in to push. The first dialog
     * offers settings or not now; not now opens a second dialog saying notifications are required.
     * Every button here only dismisses its dialog.
     */
    private void checkNotification() {

        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                //Yes button clicked
                dialog.dismiss();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString("queue.notifications.required.title"))
                .setMessage(getString("queue.notifications.required.description"))
                .setPositiveButton(getString("label.ok"), dialogClickListener);

        // Built before the second dialog is used, so the negative button can show it after closing
        // the first.
        DialogInterface.OnClickListener settingsDialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    dialog.dismiss();
                    builder.show();
                    break;
            }
        };

        AlertDialog.Builder settingsBuilder = new AlertDialog.Builder(getContext());
        settingsBuilder.setTitle(getString("queue.notifications.enable.title"))
                .setMessage(getString("queue.notifications.enable.description"))
                .setPositiveButton(getString("profile.settings"), settingsDialogClickListener)
                .setNegativeButton(getString("queue.notifications.enable.not.now"), settingsDialogClickListener)
                .show();
    }

    /**
     * Only ever makes views visible: a non-empty list shows the recycler, an empty or null one
     * shows the empty-offers block, and the other view keeps whatever visibility it already had.
     */
    private void loadOffers(List<CenterOffer> item) {
        if (Utils.isNotEmptyList(item)) {
            mOfferRecyclerView.setVisibility(View.VISIBLE);
            mOfferAdapter.setOffers(item);
        } else {
            mEmptyOfferLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty news hides the whole news section.
     */
    private void loadNews(List<CenterNews> newsList) {
        if (Utils.isNotEmptyList(newsList)) {
            mNewsLayout.setVisibility(View.VISIBLE);
            mNewsAdapter.setData(newsList);
        } else {
            mNewsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty related retailers hide the whole section; otherwise the adapter gets the new
     * list.
     */
    private void loadStores(List<CenterRelatedRetailer> list) {
        if (Utils.isNotEmptyList(list)) {
            mStoresLayout.setVisibility(View.VISIBLE);
            mRStoresAdapter.setData(list);
        } else {
            mStoresLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every detail section from store. It runs on each detail delivery, including refreshes
     * and reloads from onResume, and ends by requesting offers and news for this store id.
     */
    private void loadStore() {
        gaParams.putString("shop_id", store.getId());
        gaParams.putString("retailer_id", store.getRetailerId());
        gaParams.putString("retailer_name", store.getRetailerName());

        // bookmark state
        boolean isFavorite = ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(store.getId());

        // The heart is filled only when a signed-in user has this store bookmarked; the flag is
        // saved on store because switchBookmark reads it to choose between adding and removing.
        bookmark.setImageResource(isFavorite ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
        store.setFavorite(isFavorite);


        // GA
        switch (mTarget) {
            // Each target sends its own screen view and sets the bookmark and analytics types; any
            // other target sends nothing and leaves both types unset.
            case "stores":
                Analytics.getInstance(getContext()).screenView(
                        AnalyticsEnum.NAME_STORE_DETAIL, "stores", gaParams, store.getRetailerName());
                bookmarkType = "store";
                gaType = "stores";
                break;

            case "restaurants":
                Analytics.getInstance(getContext()).screenView(
                        AnalyticsEnum.NAME_RESTAURANTS_DETAIL, "restaurants", gaParams, store.getRetailerName());
                bookmarkType = "restaurant";
                gaType = "restaurants";
                break;
        }


        // The action bar title is only changed while the fragment is visible, so a background
        // reload does not change another screen's title.
        String title = store.getName();

        if (isVisible()) {
            ((ContainerActivity) getActivity()).setActionBarTitle(StringUtils.filterHtml(title));
        }

        // The store name doubles as the label passed with the directions request below.
        String subtitle = store.getName();
        if (Utils.isNotEmptyList(store.getCategories())) {
            RetailerCategory category = store.getCategories().get(0);
            category.getName();
        }

        // Falls back to the default boutique icon when the logo is missing or fails to load.
        ImageUtils.loadImageIntoView(getActivity(), mLogoImageView, store.getLogo(), 0, R.drawable.menu_ico_boutiques_off);

        if (store.getLevel() != null && store.getLevel().length() > 0) {
            mLocationLayout.setVisibility(View.VISIBLE);
            mLocationTextView.setText(store.getLevel());
        }

        // Hours entries are joined one per line, so ["A", "B"] becomes "A\nB"; with no entries the
        // hours block keeps its layout visibility.
        if (store.getSchedules() != null && store.getSchedules().size() > 0) {
            mSchedulesLayout.setVisibility(View.VISIBLE);
            String schedules = "";
            for (int i = 0; i < store.getSchedules().size(); i++) {
                if (i > 0) {
                    schedules += "\n";
                }
                schedules += store.getSchedules().get(i);
            }
            mSchedulesTextView.setText(schedules);
        }

        // The website row appears for any non-null URL, opened through the container activity.
        if (store.getUrl() != null) {
            mWebsiteLayout.setVisibility(View.VISIBLE);
            mWebsiteTextView.setText(getString("store.details.website"));
            mWebsiteTextView.setOnClickListener(v -> ((ContainerActivity) getActivity()).goToURL(store.getUrl(), "", true));
        }
        // Dining services are shown only for restaurants that have a dining source.
        if (store != null && mTarget.equals("restaurants")) {
            if (store.getDiningSource() != null) {
                mAvailableServiceLayout.setVisibility(View.VISIBLE);
                mAvailableServiceRecyclerView.setVisibility(View.VISIBLE);
                mAvailableServiceAdapter.setDiningSourceRetailer(store.getDiningSource(), store.getServices());
            }
        }
        // The HTML content is trimmed, rendered, and given a link movement method so links inside
        // it can be tapped.
        if (store.getContent() != null) {
            mDescription.setText(Utils.fromHtml(store.getContent().trim()));
            mDescription.setMovementMethod(LinkMovementMethod.getInstance());
            // Fires on each layout pass. toggleDescription only acts here when the description is
            // marked expanded, collapsing it back to the four-line limit; a collapsed short text
            // is left alone.
            mDescription.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                        if (mDescription.getLineCount() <= COLLAPSED_MAX_LINES) {
                            toggleDescription();
                        }
                    }
            );
        }
        mDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // Coming soon takes precedence: a store flagged both new and coming soon gets the
        // "coming_soon" status.
        if (store.getNewStore() || store.getComingSoonStore()) {
            newStoreBanner.setVisibility(View.VISIBLE);
            fragmentStoreDetailBinding.setStatusStore(store.getComingSoonStore() ? "coming_soon" : store.getNewStore() ? "new" : null);
        } else {
            newStoreBanner.setVisibility(View.GONE);
        }

        // A retailer without a phone number uses the centre's number from the app configuration.
        String phoneNumber = store.getPhone();
        if (Utils.isStringEmpty(phoneNumber)) {
            phoneNumber = ProxyClient.INSTANCE.getAppConfiguration().getDetails().getPhone();
        }

        // The call button needs both a device that can place calls and a non-empty number.
        if (Utils.deviceCanTelephone(getActivity()) && StringUtils.isNotEmpty(phoneNumber)) {
            mFooter.showPhoneButton();
            mFooter.setPhoneClickInfos(phoneNumber, null);
        }

        // Directions use the first location only, and are hidden when the screen was opened with
        // the hide-location flag.
        if (Utils.isNotEmptyList(store.getLocations()) && !hideLocationButton) {
            Bundle b = new Bundle();
            mFooter.showDirectionsButton();
            mFooter.setDirectionClickInfos(store.getLocations().get(0), subtitle, () -> {
                // analytics on directions click
                switch (mTarget) {
                    case "stores":
                        Analytics.getInstance(getContext()).geolocate("store", store.getRetailerName(), null);
                        break;
                    case "restaurants":
                        Analytics.getInstance(getContext()).geolocate("restaurant", store.getRetailerName(), null);
                        break;
                }
            }, b);
        }

        // Offers and news need the store id, so they are requested here instead of at the first
        // load; the results come back through the observers set up in onCreate.
        retailerDetailViewModel.loadOffersByRetailer(store.getId());
        retailerDetailViewModel.loadNewsByRetailer(store.getId());
        // Related retailers shipped inside the detail are shown at once; a later related-retailer
        // delivery replaces them.
        loadStores(store.getRelatedRetailers());

        // display store occupation if found and feature activated
        if (AppInfosUtils.isFeatureActivated("storesOccupations")) {
            // Occupancy is shown only with the storesOccupations feature on and a known current
            // visit count; tapping it opens the map tutorial and logs the event.
            Visit visitToSend = MapUtils.findOneStoreVisitsById(getActivity(), store.getId());
            if (visitToSend != null && visitToSend.getCurrentVisits() != null) {
                visitsNumber.setText(visitToSend.getCurrentVisits().toString());
                visitsLayout.setVisibility(View.VISIBLE);
                visitsLayout.setOnClickListener(v -> {
                    showTutorialsByClick("map");
                    mServiceProxy.sendLogs("store_visits_from_details", "Display visits tutorial from details store");
                });
            } else {
                visitsLayout.setVisibility(View.GONE);
            }
        } else {
            visitsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the full offers list, passing the hide-location flag on only when it is set.
     */
    @OnClick(R.id.fragment_store_detail_offer_see_all)
    public void showAllOffers() {
        URFragment f = new OffersListFragment();

        Bundle b = new Bundle();
        if (hideLocationButton) {
            b.putBoolean("OFFER_HIDE_LOCATION", true);
        }

        f.setArguments(b);
        ((ContainerActivity) getActivity()).changeMainFragment(f, true);
    }

    /**
     * Opens the full store or restaurant list for the same target, keeping the hide-location flag.
     */
    @OnClick(R.id.fragment_store_detail_related_store_see_all)
    public void showAllStores() {
        URFragment f = new StoreListFragment();

        Bundle b = new Bundle();
        if (mTarget.equals("restaurants")) {
            b.putString(StoreListFragment.TARGET, "restaurants");
        } else {
            b.putString(StoreListFragment.TARGET, "stores");
        }
        if (hideLocationButton) {
            b.putBoolean("STORE_HIDE_LOCATION", true);
        }

        f.setArguments(b);
        ((ContainerActivity) getActivity()).changeMainFragment(f, true);
    }

    /**
     * Opens the news list with no arguments; it is not filtered to this retailer here.
     */
    @OnClick(R.id.fragment_store_detail_news_see_all)
    public void showAllNews() {
        NewsFragment f = new NewsFragment();
        ((ContainerActivity) getActivity()).changeMainFragment(f, true);
    }

    /**
     * Expanded text is collapsed back to four lines with an ellipsis. Collapsed text expands only
     * when it actually has more than four lines, so a six-line description expands and a
     * three-line one does not.
     */
    @OnClick(R.id.btn_show_info_more)
    public void toggleDescription() {
        if (expandableDescription) {
            btnShowExpandDescription.setBackground(getResources().getDrawable(R.drawable.plus_24px));
            mDescription.setMaxLines(COLLAPSED_MAX_LINES);
            mDescription.setEllipsize(TextUtils.TruncateAt.END);
            expandableDescription = false;
        } else if (mDescription.getLineCount() > COLLAPSED_MAX_LINES) {
            // Expanding is the only direction that is tracked in analytics, using the store name
            // or, when that is empty, the generic name.
            btnShowExpandDescription.setBackground(getResources().getDrawable(R.drawable.minus_24px));
            mDescription.setMaxLines(Integer.MAX_VALUE);
            mDescription.setEllipsize(null);
            expandableDescription = true;
            // GA tag
            Analytics.getInstance(this.getContext()).clickRetailerService(StringUtils.isNotEmpty(store.getName()) ? store.getName() : store.getGenericName(), null);
        }
    }


    /**
     * Adds or removes the bookmark for a signed-in user, or for a signed-out user passes it to the
     * sign-in screen to be saved after login. Nothing happens before the detail has loaded.
     */
    @OnClick(R.id.store_bookmark)
    public void switchBookmark() {
        if (store == null) return;

        // The external id comes from the user's matching bookmark when a user exists; otherwise it
        // is null.
        String externalId = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getBookmarkExternalId(store.getId()) : null;
        Bookmark b = new Bookmark(externalId, bookmarkType, store.getId(), store.getGenericName(),
                UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());

        // store.isFavorite tells the data manager whether this is a removal or an addition.
        if (ContainerActivity.isUserConnected()) {
            mDataManager.switchBookmark(b, store.isFavorite(), getActivity()).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("error", e.getLocalizedMessage());

                }

                @Override
                public void onNext(Response<VisitorResponse<Bookmark>> response) {
                    // 201 means the bookmark was created: the heart fills, the banner shows and
                    // the returned bookmark is added to the user's list. 204 means it was deleted.
                    // Any other code leaves the state unchanged, and errors are only logged.
                    if (response.code() == 201) {
                        store.setFavorite(true);
                        bookmark.setImageResource(R.drawable.heart_36px);
                        if (getActivity() != null && getActivity() instanceof ContainerActivity) {
                            ((ContainerActivity) getActivity()).showBookmarkedBanner(bookmarkType);
                        }

                        // Add bookmark to user list
                        ContainerActivity.getConnectedUser().addBookmark(response.body().getData());

                        Analytics.getInstance(getContext()).addFavorite(gaType, StringUtils.isNotEmpty(store.getName()) ? store.getName() : store.getGenericName());
                    } else if (response.code() == 204) {
                        store.setFavorite(false);
                        bookmark.setImageResource(R.drawable.heart_empty_36px);
                        // remove bookmark from user list
                        ContainerActivity.getConnectedUser().removeBookmark(store.getId());
                    }
                }
            });
        } else {
            // Set this bookmark to be added after login
            Intent intent = new Intent(getActivity(), LoyaltyActivity.class);
            // The bookmark travels as JSON so the sign-in screen can save it once the user logs
            // in.
            intent.putExtra("prehomeReason", "prehomeLogin");
            intent.putExtra("ORIGIN", "fromDiscover");
            intent.putExtra("bookmarkToSave", new Gson().toJson(b));
            // Show the bookmark as saved while the user logs in
            bookmark.setImageResource(R.drawable.heart_36px);
            // Marks the store as a favourite now so the heart stays filled while sign-in runs.
            store.setFavorite(true);
            if (getActivity() != null) {
                signinActivityResultLauncher.launch(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
            }
        }
    }

    /**
     * Starts sign-in from the queue prompt; the result is handled by the shared launcher.
     */
    @OnClick(R.id.fragment_store_detail_queuing_service_not_logged_cta_connection)
    public void queueLoginCta() {
        Intent intent = new Intent(getActivity(), LoyaltyActivity.class);
        intent.putExtra("prehomeReason", "prehomeLogin");
        if (getActivity() != null) {
            signinActivityResultLauncher.launch(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }

    /**
     * Booking needs notification permission and a push opt-in from the signed-in user; otherwise
     * the notification dialogs are shown. After a party size is chosen, the slot picker opens.
     */
    @OnClick(R.id.fragment_store_detail_queuing_service_schedule_entry_container)
    public void scheduleEntryButton() {
        if (FeatureNeedHelper.checkNotification(getContext()) && ContainerActivity.getConnectedUser().isOptinPush()) {
            if (partySizeDialog != null) {
                partySizeDialog.show();
                if (partySizeDialog.getWindow() != null) {
                    partySizeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // The result callback is attached after the dialog is shown and replaces any
                    // earlier one, so each tap routes the next choice here.
                    partySizeDialog.setDialogResult(partySize -> {
                        Bundle b = new Bundle();
                        QueueScheduleSlotFragment f = new QueueScheduleSlotFragment();
                        // Request 42069 is the code onActivityResult matches to turn the chosen
                        // slot into scheduleEntry.
                        f.setTargetFragment(StoreDetailFragment.this, 42069);
                        b.putString("storeName", store.getName());
                        b.putInt("partySize", partySize);
                        // Copies the cached slots into an ArrayList so they can go into the bundle
                        // as a Serializable.
                        b.putSerializable("bookings", new ArrayList<>(availableBookings));
                        f.setArguments(b);
                        if (requireActivity() instanceof URActivity) {
                            ((URActivity) requireActivity()).changeMainFragment(f, true);
                        }
                    });
                }
            }
        } else {
            checkNotification();
        }
    }

    /**
     * Same permission check as booking, but the chosen party size goes straight to queueEntry with
     * no slot picker.
     */
    @OnClick(R.id.fragment_store_detail_queuing_service_queue_entry_container)
    public void queueEntryButton() {
        if (FeatureNeedHelper.checkNotification(getContext()) && ContainerActivity.getConnectedUser().isOptinPush()) {
            if (partySizeDialog != null) {
                partySizeDialog.show();
                if (partySizeDialog.getWindow() != null) {
                    partySizeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // Passing queueEntry directly means a confirmed party size posts the waitlist
                    // request at once.
                    partySizeDialog.setDialogResult(this::queueEntry);
                }
            }
        } else {
            checkNotification();
        }
    }

    /**
     * Only available after a scheduled visit has built the dialog in loadCurrentVisit.
     */
    @OnClick(R.id.fragment_store_detail_queuing_service_active_other_slots)
    public void queueOtherSlot() {
        if (otherSchedulesTodayDialog != null) {
            otherSchedulesTodayDialog.show();
            if (otherSchedulesTodayDialog.getWindow() != null) {
                Resources res = getResources();
                int width = res.getDisplayMetrics().widthPixels;
                // Full screen width and half the height: on a 2000-pixel-tall screen the dialog is
                // 1000 pixels high.
                int height = (int) (res.getDisplayMetrics().heightPixels * 0.5);
                otherSchedulesTodayDialog.getWindow().setLayout(width, height);
            }
        }
    }

    /**
     * Confirms before cancelling. The message is the base text plus a scheduled or waitlist suffix
     * chosen by isScheduled.
     */
    @OnClick(R.id.fragment_store_detail_queuing_service_active_cancel)
    public void queueCancel() {

        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();

                    // cancel visit call
                    VisitRequestBody visitRequestBody = new VisitRequestBody();
                    // Cancelling reuses the visit-post endpoint with the stored visit id and a
                    // cancelled state.
                    visitRequestBody.setId(visitId);
                    visitRequestBody.setState(QueueStateEnum.CANCELLED.getLabel());
                    visitRequestBody.setLocationId(store.getWaitWhileId());
                    mDataManager.postCustomerVisits(ContainerActivity.getConnectedUser().getVisitorId(), visitRequestBody)
                            .subscribe(new Subscriber<VisitResponseBody>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    sendLogsQueue("queue_visit_cancel_error", QueueUtils.getErrorResponse(e).getMessage());
                                    System.err.println(e.getLocalizedMessage());
                                    new AlertDialog.Builder(getContext())
                                            .setMessage(getString("share.error"))
                                            .setPositiveButton(getString("label.ok"), (errorDialog, errorWhich) -> {
                                            })
                                            .show();
                                }

                                @Override
                                public void onNext(VisitResponseBody visitResponseBody) {
                                    sendLogsQueue("queue_visit_cancel_success");
                                    queuingServiceActiveContainer.setVisibility(View.GONE);
                                    queuingServiceLoggedContainer.setVisibility(View.VISIBLE);
                                    // stop timer displayed
                                    if (customHandler != null && updateTimer != null) {
                                        // Stops the countdown so the visit panel does not reappear
                                        // showing the your-turn state after the visit has been
                                        // cancelled.
                                        customHandler.removeCallbacks(updateTimer);
                                    }
                                }
                            });


                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    dialog.dismiss();
                    break;
            }
        };


        // Both buttons share one listener that tells them apart by button id.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString("queue.cancel.title"))
                .setMessage(getString("queue.cancel.description.base") + (isScheduled ? getString("queue.cancel.description.scheduled") : getString("queue.cancel.description.waitlist")))
                .setPositiveButton(getString("queue.cancel.yes"), dialogClickListener)
                .setNegativeButton(getString("queue.cancel.no"), dialogClickListener)
                .show();
    }

    /**
     * Logs a queue event with just the location id as its message.
     */
    private void sendLogsQueue(String reference) {
        sendLogsQueue(reference, null);
    }

    /**
     * Builds "message, locationId: X", or just "locationId: X" when the message is empty. Any
     * exception, such as one from a null store, is swallowed so logging never interrupts the queue
     * flow.
     */
    private void sendLogsQueue(String reference, String message) {
        try {
            String msg = StringUtils.isEmpty(message) ? "locationId: " + store.getWaitWhileId() : message + ", locationId: " + store.getWaitWhileId();
            mServiceProxy.sendLogs(reference, msg);
        } catch (Exception e) {
        }
    }
}
