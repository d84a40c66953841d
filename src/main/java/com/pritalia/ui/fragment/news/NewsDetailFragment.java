/*
 * Shows the detail screen for one centre news item, looked up by the id in the fragment arguments.
 * afterSetContentView asks NewsDetailViewModel to load the item and observes its LiveData, and the
 * observer hands the item to initNews. initNews fills the header, HTML body and bookmark heart,
 * starts the related-offers load, and calls updateButton and loadView for the event-only parts.
 * The loaded item and offer list are kept in fields that the click handlers read later. The
 * description's collapsed state lives in the gradient view's visibility, and the offer observer,
 * toggleDescription and hideOffers all switch it.
 */
package com.pritalia.ui.fragment.news;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.NewsType;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.adapter.RelatedOfferAdapter;
import com.pritalia.ui.common.State;
import com.pritalia.ui.fragment.account.bookmark.BookmarkFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.offers.OffersListFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.LocaleUtils;
import com.pritalia.ui.utils.ScreenUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.NewsDetailViewModel;
import com.pritalia.ui.widget.AgendaDialogFragment;
import com.pritalia.ui.widget.NewsAgenda;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterNewsDetail;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.request.CustomerBookingBugReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Container fragment that keeps the loaded news item and its related offers in fields so that the
 * bookmark, calendar, booking and sign-in click handlers can act on them after the asynchronous
 * loads finish.
 */
public class NewsDetailFragment extends URContainerFragment {
    /**
     * Line cap used while the description is collapsed; a tap on an expanded description collapses
     * it only when the text runs past this many lines.
     */
    public final int COLLAPSED_MAX_LINES = 4;
    private static final Logger logger = Logger.getLogger(NewsDetailFragment.class);
    /**
     * Lets the "timeline" tutorial show once per fragment instance, even if afterSetContentView
     * runs again for the same instance.
     */
    private boolean tutoShown = false;
    @BindView(R.id.visual_news)ImageView visual;
    @BindView(R.id.video_news)WebView video;
    @BindView(R.id.title_news)TextView title;
    @BindView(R.id.actu_detail_item_txtType)TextView actuType;
    @BindView(R.id.news_detail_promotions)TextView mOfferLabel;
    @BindView(R.id.fragment_news_detail_description_text_view)TextView content;
    @BindView(R.id.calendar_button)TextView calendarButton;
    @BindView(R.id.bookingbug_button) TextView bookingBugButton;
    @BindView(R.id.fragment_news_detail_sign_in_button) TextView signInButton;
    @BindView(R.id.fragment_news_detail_sign_up_button) TextView signUpButton;
    @BindView(R.id.news_bookmark)ImageView bookmark;
    @BindView(R.id.fragment_store_detail_description_gradient_view_bis) View mGradientView;
    @BindView(R.id.related_offers_recycler_view) RecyclerView mOffersRecyclerView;
    @BindView(R.id.fragment_news_detail_button_layout) LinearLayout buttonLayout;
    @BindView(R.id.related_offer_layout) LinearLayout mOfferLayout;
    @BindView(R.id.news_scrollview) ScrollView scrollView;

    //  Loyalty
    @BindView(R.id.loyalty_layout) LinearLayout loyaltyLayout;
    @BindView(R.id.event_loyalty_worker_image) ImageView loyaltyImage;
    @BindView(R.id.event_loyalty_worker_text) TextView loyaltyText;

    //Events
    @BindView(R.id.event_date_layout) RelativeLayout eventDateLayout;
    @BindView(R.id.event_start_date_layout) LinearLayout eventStartDateLayout;
    @BindView(R.id.event_end_date_layout) LinearLayout eventEndDateLayout;
    @BindView(R.id.event_date_from_num_day) TextView eventDateFromNumDay;
    @BindView(R.id.event_date_from_month) TextView eventDateFromMonth;
    @BindView(R.id.event_date_from_day) TextView eventDateFromDay;
    @BindView(R.id.event_date_to_num_day) TextView eventDateToNumDay;
    @BindView(R.id.event_date_to_month) TextView eventDateToMonth;
    @BindView(R.id.event_date_to_day) TextView eventDateToDay;
    @BindView(R.id.event_chevron) ImageView eventChevron;

    //Schedule
    @BindView(R.id.scheduleLayout) LinearLayout scheduleLayout;
    @BindView(R.id.scheduleText) TextView scheduleText;

    /**
     * Stays null until the detail observer delivers an item, which is why updateButton and
     * switchBookmark check it before use.
     */
    private CenterNewsDetail newsItem;
    /**
     * Stays null until the related-offer observer fires; a non-empty list is the only state in
     * which the description may be collapsed.
     */
    private List<CenterOffer> offers;
    private RelatedOfferAdapter offerAdapter;
    /**
     * Read once in onCreate; when true, overrideBackPressed returns to the bookmarks screen
     * instead of the default back handling.
     */
    Boolean backToBookmark;
    private NewsDetailViewModel newsDetailViewModel;

    // Forwards a successful sign-in result to the container activity as a login result (128)
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // -1 is Activity.RESULT_OK, so cancelled or failed sign-ins are dropped.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // The result is forwarded only when the host is a ContainerActivity and the
                    // sign-in returned data, using the same 128 code the offer adapter raises.
                    if (data != null && requireActivity() instanceof ContainerActivity) {
                        ((ContainerActivity) requireActivity()).onActivityResult(128, -1, data);
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key both give false.
        backToBookmark = getArguments() != null && getArguments().getBoolean("backToBookmark", false);
        // The adapter reports actions through this callback, and any status other than 128 is
        // ignored here.
        offerAdapter = new RelatedOfferAdapter((ContainerActivity) getActivity(), (status, data) -> {
            // 128: login request
            if (status == 128) signinActivityResultLauncher.launch(data);
        });
        // Scoped to this fragment, so the loaded LiveData values belong to this screen's
        // lifecycle.
        newsDetailViewModel = new ViewModelProvider(this).get(NewsDetailViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the user is logged out when the screen comes back, the offer cards are redrawn and
        // the heart is reset to empty, because a bookmark needs a connected user.
        if ( !ContainerActivity.isUserConnected()){
            offerAdapter.notifyDataSetChanged();
            bookmark.setImageResource(R.drawable.heart_empty_36px);
        }
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_timeline");
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected void afterSetContentView() {
        View v = getMainLayout();
        // Views must be bound here, before any of the view fields below are touched.
        ButterKnife.bind(this, v);
        DataBindingUtil.bind(v);
        // Loyalty
        loyaltyImage.setColorFilter(Centre.getInstance().getCenterColor(getContext()));
        loyaltyText.setTextColor(Centre.getInstance().getCenterColor(getContext()));

        // Without a NEWS_ID_KEY argument nothing is loaded and only the tutorial check below runs.
        if (getArguments() != null && getArguments().containsKey("NEWS_ID_KEY")) {
            signUpButton.setText(getString("offers.button.sign.up"));
            signInButton.setText(getString("offers.button.sign.in"));
            calendarButton.setText(getString("event.button.subscribe.to.see"));
            bookingBugButton.setText(getString("label.add.bookingbug"));
            mOfferLabel.setText(getString("stores.details.offers"));

            mOffersRecyclerView.setHasFixedSize(true);
            // Related offers scroll as a horizontal carousel.
            mOffersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

            mOffersRecyclerView.setAdapter(offerAdapter);

            String newsId = getArguments().getString("NEWS_ID_KEY");

            // The loader is cleared by the detail observer, the error observer, or the
            // related-offer path.
            showLoader();
            if (newsId != null) {
                // Starts the load before observing; LiveData hands an already-set value to an
                // observer once it becomes active, so the result is not lost.
                newsDetailViewModel.loadNewsDetail(newsId);
                // Clearing earlier observers first means a second pass through this method cannot
                // stack observers that would run initNews twice.
                newsDetailViewModel.newsDetailLiveData.removeObservers(this);
                newsDetailViewModel.status.removeObservers(this);
                newsDetailViewModel.newsDetailLiveData.observe(this, newsItem -> {
                    this.newsItem = newsItem;
                    removeLoader();
                    // A null item only removes the loader and leaves the views empty.
                    if(newsItem != null)
                        initNews(this.newsItem);
                });
                newsDetailViewModel.status.observe(this, status -> {
                   // Only the ERROR state is handled here; every other state is ignored.
                   if (State.ERROR.equals(status)) {
                       logger.e("getNewsById - Retrofit error");
                       showErrorView();
                       removeLoader();
                   }
                });
            }
        }
        if (!tutoShown) {
            tutoShown = true;
            showTutorials("timeline");
        }
    }

    /**
     * Fills the whole screen from a loaded item, in this order: body text, bookmark state, related
     * offers, image, title and category, buttons, event sections, and finally an analytics screen
     * view.
     */
    private void initNews(CenterNewsDetail news) {
        Utils.setTextViewHtml(content, news.getContent(), getActivity());
        boolean bookmarked = false;
        // An item counts as bookmarked only when a user is connected and that user's cached
        // bookmarks contain this news id.
        if (ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(news.getId()))
            bookmarked = true;

        bookmark.setImageResource(bookmarked ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
        // Storing the flag on the item tells switchBookmark whether the next tap adds or removes
        // the bookmark.
        newsItem.setFavorite(bookmarked);
        // With related offers, the collapse decision waits for the offer observer; without them,
        // the description is expanded at once and the offer section is hidden.
        if (news.getRelatedOffers() != null && news.getRelatedOffers().size() > 0) {
            getOfferForNews(news);
        } else {
            expandDescription();
            hideOffers();
            removeLoader();
        }

        // Only the still visual is used; the WebView stays hidden.
        video.setVisibility(View.GONE);
        visual.setVisibility(View.VISIBLE);
        ImageUtils.loadImageIntoView(getContext(), visual, news.getVisual(), R.drawable.blank);

        title.setText(news.getTitle());
        actuType.setText(news.getCategory().getName());

        if(offers != null)
            offers.size();

        // Runs after newsItem is set, because the button choice depends on the item's category,
        // validity and eligibility.
        updateButton();

        loadView(news);
        Bundle bundle = new Bundle();
        // Items with no store send empty strings for all three store fields.
        bundle.putString("shop_id", news.getStore() != null ? news.getStore().getId() : "");
        bundle.putString("retailer_id", news.getStore() != null ? news.getStore().getRetailerId() : "");
        bundle.putString("retailer_name", news.getStore() != null ? news.getStore().getRetailerName() : "");

        // Negative category codes are mapped through NewsType to their analytics label; zero or
        // positive codes use the category's generic name.
        String type = news.getCategory().getCode() < 0 ?
                NewsType.getByCode(news.getCategory().getCode()).toStringGA() : news.getCategory().getGenericName();
        String name = news.getGenericName();
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_NEWS_DETAIL,
                "news", bundle, type, name);
    }

    /**
     * Loads the related offers by passing the item's offer ids, joined with a comma separator, to
     * the view model, then decides the collapse state from what comes back.
     */
    private void getOfferForNews(CenterNewsDetail news) {
        if (news.getRelatedOffers().size() > 0) {
            newsDetailViewModel.loadNewsOfferList(StringUtils.joinStringArray(news.getRelatedOffers(), ","));
            // Removes earlier observers so that repeated calls register only one.
            newsDetailViewModel.offersLiveData.removeObservers(this);
            newsDetailViewModel.offersLiveData.observe(this, offers -> {
                this.offers = offers;
                removeLoader();
                // The offer section is shown even for an empty list; the description collapses
                // only when at least one offer arrived and is otherwise expanded.
                displayOffers();
                if (this.offers != null && this.offers.size() > 0)
                    collapseDescription();
                else
                    expandDescription();
            });
        } else {
            // An empty id list ends loading and hides the offer section.
            removeLoader();
            hideOffers();
        }
    }

    /**
     * Passes the current offers field to the adapter, so that field must be assigned first, as the
     * observer does.
     */
    private void displayOffers() {
        mOfferLayout.setVisibility(View.VISIBLE);
        offerAdapter.setOffers(offers);
    }

    /**
     * Hiding the offers also expands the description, since the collapsed view is only used when
     * offers follow it.
     */
    private void hideOffers() {
        mOfferLayout.setVisibility(View.GONE);
        expandDescription();
    }

    /**
     * Opens the offers list fragment in the container activity.
     */
    @OnClick(2131363490)
    void goToOffersList() {
        if (getActivity() != null) {
            ((ContainerActivity) getActivity()).changeMainFragment(new OffersListFragment(), true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the buttons when the screen becomes visible again, for example after a sign-in
        // in LoyaltyActivity, because the calendar label depends on the connection state.
        updateButton();
    }

    @Override
    public boolean overrideBackPressed() {
        // Coming from bookmarks, back reopens BookmarkFragment on its "news" tab and consumes the
        // press. Without an activity it falls through to the default handling.
        if (backToBookmark) {
            if (getActivity() != null) {
                URContainerFragment fragment = new BookmarkFragment();
                Bundle bundle = new Bundle();
                bundle.putString("BOOKMARK_TAB_TYPE", "news");
                fragment.setArguments(bundle);
                ((ContainerActivity) getActivity()).changeMainFragment(fragment, false);
                return true;
            }
        }
        return super.overrideBackPressed();
    }

    /**
     * Replaces the description's layout params with new RelativeLayout params: 12dp left and
     * right, a top margin of 8dp under a schedule label or 23dp otherwise, and 0 at the bottom.
     * Any earlier layout rules on the view are dropped.
     */
    private void changeContentMargins(boolean useSchedules) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtils.dpToPx(getContext(), 12),
                ScreenUtils.dpToPx(getContext(), (useSchedules ? 8 : 23)),
                ScreenUtils.dpToPx(getContext(), 12),
                0);

        content.setLayoutParams(params);
    }

    /**
     * Shows the button bar only for EVENT and BB_APPOINTMENT categories. All four buttons are
     * hidden first, then at most one is revealed. A non-empty booking URL wins over the calendar
     * button, and the calendar button also needs a validity start and a known eligibility. Sign-in
     * and sign-up are revealed only by the click handlers.
     */
    private void updateButton() {
        if(newsItem != null
        && newsItem.getCategory() != null
        && (newsItem.getCategory().getCode() == NewsType.EVENT.getCode() || newsItem.getCategory().getCode() == NewsType.BB_APPOINTMENT.getCode())) {
            buttonLayout.setVisibility(View.VISIBLE);

            calendarButton.setVisibility(View.GONE);
            bookingBugButton.setVisibility(View.GONE);
            signInButton.setVisibility(View.GONE);
            signUpButton.setVisibility(View.GONE);

            if(newsItem.getBookingBug() != null && StringUtils.isNotEmpty(newsItem.getBookingBug().getBookingBugUrl())) {
                bookingBugButton.setVisibility(View.VISIBLE);
            } else if(newsItem.getValidity() != null && newsItem.getValidity().getFrom() != null && newsItem.getEligibility().getCode() != EligibilityType.UNKNOWN.getCode()){
                if (!ContainerActivity.isUserConnected()){
                    // A logged-out user sees a subscribe prompt; a connected user sees the
                    // add-to-calendar label.
                    calendarButton.setText(getString("event_button_subscribe_to_see"));
                }else{
                    calendarButton.setText(getString("label_add_calendar"));
                }
                calendarButton.setVisibility(View.VISIBLE);
            }
        }else{
            buttonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens LoyaltyActivity in card-registration mode, marking news as the origin, and slides it
     * up over the current screen.
     */
    @OnClick(R.id.fragment_news_detail_sign_up_button)
    public void signUp(){
        Intent i = new Intent(getActivity(),LoyaltyActivity.class);
        i.putExtra("prehomeReason", "prehomeRegister");
        i.putExtra("cardRegistration", true);
        i.putExtra("ORIGIN", "fromNews");
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    /**
     * Opens LoyaltyActivity in login mode with the same origin and animation as signUp.
     */
    @OnClick(R.id.fragment_news_detail_sign_in_button)
    public void signIn(){
        Intent i = new Intent(getActivity(),LoyaltyActivity.class);
        i.putExtra("prehomeReason", "prehomeLogin");
        i.putExtra("ORIGIN", "fromNews");
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    /**
     * Does nothing for unknown eligibility. A logged-out user gets the sign-in and sign-up buttons
     * in place of the calendar button, and a connected user gets the agenda dialog built from the
     * item.
     */
    @OnClick(R.id.calendar_button)
    public void addToCalendar(){
        if (newsItem.getEligibility().getCode() == EligibilityType.UNKNOWN.getCode())
        {
            // Nothing
        }
        else {
            if ((newsItem.getEligibility().getCode() != EligibilityType.UNKNOWN.getCode()) && !ContainerActivity.isUserConnected()) {
                calendarButton.setVisibility(View.GONE);
                signInButton.setVisibility(View.VISIBLE);
                signUpButton.setVisibility(View.VISIBLE);
            }
            else {
                AgendaDialogFragment.newInstance(new NewsAgenda(newsItem)).show(getActivity().getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * Toggles the bookmark for the loaded item. For a connected user the server call adds or
     * removes it according to the item's favorite flag, and the response code decides the new
     * state. A logged-out user is sent to sign-in with the pending bookmark attached.
     */
    @OnClick(R.id.news_bookmark)
    public void switchBookmark() {
        if (newsItem == null)
            return;

        // Reuses the bookmark's external id stored on the connected user; it is null when there is
        // no user or no existing bookmark, as for a new one.
        String bookmarkId = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getBookmarkExternalId(newsItem.getId()) : null;
        // The bookmark is tied to the selected centre's code.
        Bookmark bookmark = new Bookmark(bookmarkId, "news", newsItem.getId(), newsItem.getGenericName(),
                UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
        if (ContainerActivity.isUserConnected()) {
            mDataManager.switchBookmark(bookmark, newsItem.isFavorite(), getActivity()).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                @Override
                public void onCompleted() {
                }

                // Errors are swallowed, so the heart and favorite flag stay as they were.
                @Override
                public void onError(Throwable e) { }

                @Override
                public void onNext(Response<VisitorResponse<Bookmark>> response) {
                    // 201 Created means the bookmark was added.
                    if (response.code() == HttpURLConnection.HTTP_CREATED) {
                        newsItem.setFavorite(true);
                        NewsDetailFragment.this.bookmark.setImageResource(R.drawable.heart_36px);
                        if (getActivity() != null && getActivity() instanceof ContainerActivity)
                            ((ContainerActivity) getActivity()).showBookmarkedBanner("news");
                        // Updating the user's cached bookmarks keeps initNews in step on the next
                        // visit without a reload.
                        ContainerActivity.getConnectedUser().addBookmark(response.body().getData());
                        Analytics.getInstance(getContext()).addFavorite("news",
                                StringUtils.isNotEmpty(newsItem.getTitle()) ? newsItem.getTitle() : newsItem.getGenericName());
                    } else if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                        newsItem.setFavorite(false);
                        NewsDetailFragment.this.bookmark.setImageResource(R.drawable.heart_empty_36px);
                        ContainerActivity.getConnectedUser().removeBookmark(newsItem.getId());
                    }
                }
            });
        }
        else {
            Intent i = new Intent(getActivity(), LoyaltyActivity.class);
            i.putExtra("prehomeReason", "prehomeLogin");
            i.putExtra("ORIGIN", "fromDiscover");
            Gson gson = new Gson();
            // The bookmark travels as JSON so the sign-in flow can save it after login.
            i.putExtra("bookmarkToSave", gson.toJson(bookmark));
            // The heart is filled before sign-in completes, and onResume resets it if the user is
            // still logged out.
            this.bookmark.setImageResource(R.drawable.heart_36px);
            newsItem.setFavorite(true);
            if (getActivity() != null) {
                // Uses the launcher so a successful login is forwarded to the container with code
                // 128.
                signinActivityResultLauncher.launch(i);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
            }
        }
    }

    /**
     * The gradient's visibility marks the collapsed state. A tap on a collapsed text expands it. A
     * tap on an expanded text collapses it only if it has more than COLLAPSED_MAX_LINES lines and
     * offers exist: 6 lines with 2 offers collapse, 3 lines stay expanded.
     */
    @OnClick(R.id.fragment_news_detail_description_text_view)
    public void toggleDescription() {
        if (mGradientView.getVisibility() == View.VISIBLE) {
            expandDescription();
        } else {
            if (content.getLineCount() > COLLAPSED_MAX_LINES) {
                if (offers != null && offers.size() > 0) {
                    collapseDescription();
                }
            }
        }
    }

    /**
     * Caps the text and ellipsizes its end, with the gradient fading the cut.
     */
    private void collapseDescription() {
        mGradientView.setVisibility(View.VISIBLE);
        content.setMaxLines(COLLAPSED_MAX_LINES);
        content.setEllipsize(TextUtils.TruncateAt.END);
    }

    private void expandDescription() {
        mGradientView.setVisibility(View.GONE);
        // Integer.MAX_VALUE lifts the line cap in effect.
        content.setMaxLines(Integer.MAX_VALUE);
        content.setEllipsize(null);
    }

    /**
     * A logged-out user gets sign-in and sign-up buttons in place of the booking button. A
     * connected user's centre code, visitor id, booking company id, name and email are sent to
     * request a booking token on an IO thread. The result comes back on the main thread and opens
     * the booking page, and a failure shows an error dialog if the fragment is still attached.
     */
    @OnClick(R.id.bookingbug_button)
    public void sendToBookingBug() {
        // send to bookingbug
        if (!ContainerActivity.isUserConnected()) {
            bookingBugButton.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
            signUpButton.setVisibility(View.VISIBLE);
        } else {
            ProxyClient.INSTANCE
                    .getApiEndpoint()
                    .getBookingBugToken( new CustomerBookingBugReq(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode(),
                                                                  ContainerActivity.getConnectedUser().getVisitorId(),
                                                                  newsItem.getBookingBug().getCompanyId(),
                                                                  ContainerActivity.getConnectedUser().getFirstName(),
                                                                  ContainerActivity.getConnectedUser().getLastName(),
                                                                  ContainerActivity.getConnectedUser().getEmail()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> openBookingBugUrl(newsItem.getBookingBug().getBookingBugUrl(), ContainerActivity.getConnectedUser().getVisitorId(), res.getData().getToken()),
                            t -> {
                                if (getActivity() != null) {
                                    new AlertDialog.Builder(getActivity())
                                            .setTitle(getString("prehome_webservice_error_title"))
                                            .setMessage(getString("error_bookingbug_reservation"))
                                            .setCancelable(false)
                                            .setPositiveButton("OK", null)
                                            .show();
                                }
                            });
        }
    }

    /**
     * Appends the member id and token as extra query parameters after '&': a base URL B with
     * member V1 and token T becomes B&FidID=V1&sso_token=T. The base URL must therefore already
     * carry a query string.
     */
    private void openBookingBugUrl(String bookingBugUrl, String memberId, String token) {
        String url = bookingBugUrl + "&FidID=" + memberId;
        url += "&sso_token=" + token;
        if (getActivity() != null)
            ((ContainerActivity) getActivity()).goToURL(url, true);
    }

    /**
     * Other categories hide the badge, date and schedule sections and use the 23dp top margin.
     * EVENT and BB_APPOINTMENT items fill the eligibility badge, the validity dates and the
     * schedule label.
     */
    private void loadView(CenterNewsDetail news){
        if ((news.getCategory().getCode() != NewsType.EVENT.getCode()) &&
                (news.getCategory().getCode() != NewsType.BB_APPOINTMENT.getCode())){
            loyaltyLayout.setVisibility(View.GONE);
            eventDateLayout.setVisibility(View.GONE);
            scheduleLayout.setVisibility(View.GONE);
            changeContentMargins(false);
        }
        else{
            // Loyalty Card
            if(news.getEligibility().getCode() == EligibilityType.LOYALTY.getCode()){
                loyaltyLayout.setVisibility(View.VISIBLE);
                // The colour is parsed only after it matches the RGB/ARGB pattern, because
                // Color.parseColor throws on malformed input; otherwise the centre colour is used.
                if (news.getEligibility().getColor() != null && StringUtils.matchesRegex(news.getEligibility().getColor(), Const.REGEX_RGB_ARGB)) {
                    loyaltyImage.setColorFilter(Color.parseColor(news.getEligibility().getColor()));
                    loyaltyText.setTextColor(Color.parseColor(news.getEligibility().getColor()));
                }
                else {
                    loyaltyImage.setColorFilter(Centre.getInstance().getCenterColor(getContext()));
                    loyaltyText.setTextColor(Centre.getInstance().getCenterColor(getContext()));
                }

                if (StringUtils.isNotEmpty(news.getEligibility().getName()))
                    loyaltyText.setText(news.getEligibility().getName());
                else
                    loyaltyText.setText(getString("home_loyaltycard_offers"));
            }
            else if (news.getEligibility().getCode() == EligibilityType.WORKER.getCode()){
                loyaltyLayout.setVisibility(View.VISIBLE);
                if (StringUtils.matchesRegex(news.getEligibility().getColor(), Const.REGEX_RGB_ARGB)) {
                    loyaltyImage.setColorFilter(Color.parseColor(news.getEligibility().getColor()));
                    loyaltyText.setTextColor(Color.parseColor(news.getEligibility().getColor()));
                }
                else {
                    // Worker badges fall back to black instead of the centre colour.
                    loyaltyImage.setColorFilter(getContext().getResources().getColor(R.color.BLACK));
                    loyaltyText.setTextColor(getContext().getResources().getColor(R.color.BLACK));
                }

                if (StringUtils.isNotEmpty(news.getEligibility().getName()))
                    loyaltyText.setText(news.getEligibility().getName());
                else
                    loyaltyText.setText(getString("home_loyaltycard_offers"));
            }
            else
                loyaltyLayout.setVisibility(View.GONE);

            // The date block needs both validity bounds; otherwise it is hidden.
            if(newsItem.getValidity() != null && newsItem.getValidity().getFrom() != null && newsItem.getValidity().getTo() != null) {
                // Validity strings are fourteen digits, from year down to seconds.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                Calendar dateFrom = Calendar.getInstance();
                Calendar dateTo = Calendar.getInstance();

                Date dDateFrom = null;
                Date dDateTo = null;
                try {
                    dDateFrom = format.parse(newsItem.getValidity().getFrom());
                    dDateTo = format.parse(newsItem.getValidity().getTo());

                } catch (ParseException e) {
                    // On a parse failure one or both dates stay null, so the date block below is
                    // skipped and its visibility is left unchanged.
                    e.printStackTrace();
                }
                if(dDateFrom != null && dDateTo != null){
                    dateFrom.setTime(dDateFrom);
                    dateTo.setTime(dDateTo);

                    eventDateFromNumDay.setText(String.valueOf(dateFrom.get(Calendar.DAY_OF_MONTH)));
                    // Month and weekday names use the app locale from LocaleUtils, while parsing
                    // uses the device default locale.
                    String month = dateFrom.getDisplayName(Calendar.MONTH, Calendar.LONG, LocaleUtils.getLocale());
                    eventDateFromMonth.setText(month);
                    String dayOfWeek = dateFrom.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, LocaleUtils.getLocale());
                    eventDateFromDay.setText(dayOfWeek);
                    // If same day, don't display two dates
                    if (dateFrom.get(Calendar.YEAR) == dateTo.get(Calendar.YEAR) && dateFrom.get(Calendar.DAY_OF_YEAR) == dateTo.get(Calendar.DAY_OF_YEAR)) {
                        eventChevron.setVisibility(View.GONE);
                        eventEndDateLayout.setVisibility(View.GONE);
                        // New params with CENTER_IN_PARENT centre the start date once the chevron
                        // and end date are hidden.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        eventStartDateLayout.setLayoutParams(params);
                        eventStartDateLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Different days fill the end-date block with its own day number, month
                        // and weekday.
                        eventDateToNumDay.setText(String.valueOf(dateTo.get(Calendar.DAY_OF_MONTH)));
                        String toMonth = dateTo.getDisplayName(Calendar.MONTH, Calendar.LONG, LocaleUtils.getLocale());
                        eventDateToMonth.setText(toMonth);
                        String toDayOfWeek = dateTo.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, LocaleUtils.getLocale());
                        eventDateToDay.setText(String.valueOf(toDayOfWeek));
                    }
                    eventDateLayout.setVisibility(View.VISIBLE);
                }
            }
            else
                eventDateLayout.setVisibility(View.GONE);

            // Set a label instead of hours from to
            if(newsItem.getValidity() != null && StringUtils.isNotEmpty(newsItem.getValidity().getLabelHours())) {
                // A non-empty hours label shows the schedule row and tightens the top margin of
                // the description to 8dp.
                scheduleText.setText(newsItem.getValidity().getLabelHours());
                scheduleLayout.setVisibility(View.VISIBLE);
                changeContentMargins(true);
            }
            else {
                scheduleLayout.setVisibility(View.GONE);
                changeContentMargins(false);
            }
        }
    }
}
