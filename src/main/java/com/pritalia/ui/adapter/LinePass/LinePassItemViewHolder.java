/*
 * Renders one retailer row in a LinePass list: its logo, name, level, a bookmark heart, an offer
 * badge, queue state and an optional live visit count. LinePassSection creates one holder per row
 * and calls bind with a CenterRetailer and a callback that the host uses to start the login screen
 * for a result. bind reads shared global state: the connected user from ContainerActivity, plus
 * Centre and ProxyClient. It writes the favorite flag back onto the retailer so the heart's click
 * handler knows whether to add or remove the bookmark. For the queue area, bind shows the user's
 * own visit when one exists and otherwise hands the retailer's general queue status to
 * displayQueueStatus.
 */
package com.pritalia.ui.adapter.LinePass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.databinding.CellStoreBinding;
import com.pritalia.datas.Centre;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.bean.Bookmark;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.extensions.ViewExtensionKt;
import com.pritalia.helper.QueueUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.stores.RetailerTypeEnum;
import com.pritalia.ui.fragment.stores.StoreDetailFragment;
import com.pritalia.ui.fragment.stores.StoreListFragment;
import com.pritalia.ui.utils.AppInfosUtils;
import com.pritalia.ui.utils.DateUtils;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.MapUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.webservice.service.ServiceProxy;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.QueueStatus;
import com.prinedor.proxyclient.model.remote.Visit;

import java.util.Date;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscriber;

public class LinePassItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cell_store_container) RelativeLayout cellStoreContainer;
    @BindView(R.id.boutique_item_iv) ImageView image;
    @BindView(R.id.boutique_item_txtTitle) TextView title;
    @BindView(R.id.boutique_item_txtLevel) TextView areaLevel;
    @BindView(R.id.boutique_item_offers) View offersLayout;
    @BindView(R.id.boutique_item_offers_count) TextView offersText;
    @BindView(R.id.boutique_item_offers_picto) ImageView offersPicto;
    @BindView(R.id.boutique_item_wait_container) LinearLayout waitLayoutContainer;
    @BindView(R.id.boutique_item_wait_text) TextView waitLayoutText;
    @BindView(R.id.boutique_item_personalQ_container) LinearLayout personalQLayoutContainer;
    @BindView(R.id.boutique_item_personalQ_text) TextView personalQLayoutText;
    @BindView(R.id.boutique_item_schedule_container) LinearLayout scheduleLayoutContainer;
    @BindView(R.id.boutique_item_schedule_text) TextView scheduleLayoutText;

    @BindView(R.id.store_bookmark) ImageView bookmark;

    @BindView(R.id.boutique_visits) LinearLayout visitsLayout;
    @BindView(R.id.boutique_visits_number) TextView visits;

    /**
     * Both injected fields stay null until the constructor runs the activity component's inject,
     * so nothing may use them before construction ends.
     */
    @Inject ServiceProxy mServiceProxy;

    @Inject DataManager mDataManager;

    private ContainerActivity mActivity;

    private CellStoreBinding binding;

    /**
     * ButterKnife and the generated binding both attach to the same inflated itemView. Injection
     * runs last so that the data manager and service proxy are set before any click handler bound
     * later can fire.
     */
    public LinePassItemViewHolder(View itemView, ContainerActivity activity) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        binding = CellStoreBinding.bind(itemView);
        mActivity = activity;
        activity.activityComponent().inject(this);
    }

    /**
     * Holders are recycled across retailers, so most branches below set visibility, text and
     * listeners explicitly. Otherwise a row could keep state from the retailer it showed before.
     */
    public void bind(final CenterRetailer criterion, LinePassSection.OnActivityStartResultCall onActivityStartResultCall) {
        String typeName;
        binding.boutiqueItemTxtTitle.setText(criterion.getName());
        // When there is no logo, the Glide request for this ImageView is cleared first, so an
        // earlier load started for a recycled row cannot land here after it is blanked.
        if(!TextUtils.isEmpty(criterion.getLogo()))
            ImageUtils.loadImageIntoView(itemView.getContext(), image, criterion.getLogo(), 0, R.drawable.menu_ico_boutiques_off);
        else {
            Glide.with(itemView.getContext()).clear(image);
            image.setImageDrawable(null);
        }
        areaLevel.setText(criterion.getLevel());
        // A retailer is a favorite only when a user is connected and that user has bookmarked this
        // id. The value is stored on the retailer because the heart's click handler passes
        // criterion.isFavorite() to switchBookmark.
        boolean isBookmarked = ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked(criterion.getId()) ? true : false;
        criterion.setFavorite(isBookmarked);
        bookmark.setVisibility(View.VISIBLE);
        bookmark.setImageResource(isBookmarked ? R.drawable.heart_36px : R.drawable.heart_empty_36px);
        // The RESTAURANT and RESTAURANTS labels both map to the "restaurant" dimension, compared
        // case-insensitively. Every other type name becomes "store".
        if(RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(criterion.getTypeName()) || RetailerTypeEnum.RESTAURANTS.getLabel().equalsIgnoreCase(criterion.getTypeName())){
            typeName = "restaurant";
        } else {
            typeName = "store";
        }
        boolean isRestaurant = RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(criterion.getTypeName());

        // Copied into a final local so the click lambdas below can capture it.
        final String dimension = typeName;
        // Tapping the row opens StoreDetailFragment with the retailer id and a target that
        // RetailerTypeEnum derives from the type name.
        cellStoreContainer.setOnClickListener(v -> {
            URContainerFragment fragment = new StoreDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("STORE_ID", criterion.getId());
            bundle.putString(StoreListFragment.TARGET, RetailerTypeEnum.getTargetByType(criterion.getTypeName()));
            fragment.setArguments(bundle);
            mActivity.changeMainFragment(fragment, true, true);
        });

        bookmark.setOnClickListener(v -> {
                    // The existing bookmark's external id comes from the connected user. It is
                    // null when no user is connected.
                    String externalId = ContainerActivity.getConnectedUser() != null
                            ? ContainerActivity.getConnectedUser().getBookmarkExternalId(criterion.getId())
                            : null;
                    Bookmark bookmarkLocal = new Bookmark(externalId, dimension, criterion.getId(), criterion.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
                    if(ContainerActivity.isUserConnected()){
                        // switchBookmark receives the current favorite state, and the response
                        // code decides the new one: 201 with a body means the bookmark was added,
                        // 204 means it was removed. Any other code, and any error, leaves the
                        // heart and the flag unchanged.
                        mDataManager.switchBookmark(bookmarkLocal, criterion.isFavorite(), bookmark.getContext())
                                .subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Response<VisitorResponse<Bookmark>> bookmarkVisitorBindingVisitorResponse) {
                                        if( bookmarkVisitorBindingVisitorResponse.code() == 201 && bookmarkVisitorBindingVisitorResponse.body() != null){
                                            criterion.setFavorite(true);
                                            bookmark.setImageResource(R.drawable.heart_36px);
                                            if (mActivity != null) mActivity.showBookmarkedBanner(dimension);
                                            // The created bookmark from the response body is
                                            // cached on the user, so later isBookmarked and
                                            // getBookmarkExternalId lookups in bind see it.
                                            ContainerActivity.getConnectedUser().addBookmark(bookmarkVisitorBindingVisitorResponse.body().getData());
                                        } else if(bookmarkVisitorBindingVisitorResponse.code() == 204) {
                                            criterion.setFavorite(false);
                                            bookmark.setImageResource(R.drawable.heart_empty_36px);
                                            ContainerActivity.getConnectedUser().removeBookmark(criterion.getId());
                                        }
                                    }
                                });
                    } else if(mActivity != null) {
                        // No connected user: LoyaltyActivity is opened for login, and the unsaved
                        // bookmark goes along as Gson JSON under the bookmarkToSave extra. The
                        // heart is filled and the flag is set before login happens. The callback
                        // starts the intent with request code 128.
                        Intent intent = new Intent(mActivity, LoyaltyActivity.class);
                        intent.putExtra("prehomeReason", "prehomeLogin");
                        intent.putExtra("ORIGIN", "fromDiscover");
                        Gson gson = new Gson();
                        String json = gson.toJson(bookmarkLocal);
                        intent.putExtra("bookmarkToSave", json);
                        bookmark.setImageResource(R.drawable.heart_36px);
                        criterion.setFavorite(true);
                        onActivityStartResultCall.onActivityStartResultCall(128, intent);
                        // The slide-up transition is applied right after the start request.
                        mActivity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
                    }
                });

        //offers
        if (criterion.getNbOffersForAll() > 0 || criterion.getNbOffersForRegularCustomers() > 0 || criterion.getNbOffersForWorkerCustomers() > 0 ) {
            // Reached when at least one of the three offer counts (all, regular, worker) is
            // positive. The branches below choose which counts to add up and which color to use.
            offersLayout.setVisibility(View.VISIBLE);
            offersPicto.setVisibility(View.VISIBLE);

            // pictoColor is applied only in the all-customers branch. Utils.isWestfield() chooses
            // between the two brand secondary colors.
            int pictoColor;
            if (Utils.isWestfield())
                pictoColor = offersPicto.getContext().getResources().getColor(R.color.westfield_secondary);
            else
                pictoColor = offersPicto.getContext().getResources().getColor(R.color.pritalia_secondary);

            // offer starts from the count for all customers, and each branch adds the counts for
            // its audience.
            int offer = criterion.getNbOffersForAll();
            // A connected worker sees all, regular and worker offers, shown in black. Example:
            // all=2, regular=1, worker=3 gives offer = 2 + (3 + 1) = 6, which uses the plural key.
            if (criterion.getNbOffersForWorkerCustomers() > 0 && ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isWorker()) {
                int offersForRegular = criterion.getNbOffersForRegularCustomers();
                int workers = criterion.getNbOffersForWorkerCustomers() + offersForRegular;
                offer += workers;
                if (offer == 1) {
                    offersText.setText(offer + " " + ViewExtensionKt.getString(offersText, "stores.list.offers.singular"));
                } else {
                    offersText.setText(offer + " " + ViewExtensionKt.getString(offersText, "stores.list.offers"));
                }
                offersText.setTextColor(Color.parseColor("#000000"));
                offersPicto.setColorFilter(Color.parseColor("#000000"));
            } else if (criterion.getNbOffersForRegularCustomers() > 0 && Centre.getInstance().hasFid()) {
                int offersForLoggedUser = criterion.getNbOffersForRegularCustomers();
                offer += offersForLoggedUser;
                if (offer == 1) {
                    offersText.setText(offer + " " + ViewExtensionKt.getString(offersText, "stores.list.offers.singular"));
                } else {
                    offersText.setText(offer + " " + ViewExtensionKt.getString(offersText, "stores.list.offers"));
                }
                if(ProxyClient.INSTANCE.getLoyaltyConfig() != null) {
                    offersText.setTextColor(Color.parseColor(ProxyClient.INSTANCE.getLoyaltyConfig().getColor()));
                    offersPicto.setColorFilter(Color.parseColor(ProxyClient.INSTANCE.getLoyaltyConfig().getColor()));
                }
            } else if (criterion.getNbOffersForAll() > 0) {
                // Only all-customer offers apply here, so offer still holds exactly that count and
                // the singular key is chosen when it is 1.
                if (criterion.getNbOffersForAll() == 1)
                    offersText.setText(offer + " " + ViewExtensionKt.getString(offersText, "stores.list.offers.singular"));
                else
                    offersText.setText(offer + " " + ViewExtensionKt.getString(offersText, "stores.list.offers"));

                offersText.setTextColor(pictoColor);
                offersPicto.setColorFilter(pictoColor);
            } else {
                // Reached when only worker or regular counts are positive but the user is not a
                // connected worker and the centre lacks hasFid. Example: all=0, worker=2,
                // non-worker user, no fid: the badge is hidden.
                offersPicto.setVisibility(View.GONE);
                offersLayout.setVisibility(View.GONE);
            }

        } else {
            offersPicto.setVisibility(View.GONE);
            offersLayout.setVisibility(View.GONE);
        }

        // Unit labels fall back to "h" and "min" when their translations are empty. Both are
        // passed into the wait-time formatting below.
        String hour = StringUtils.isEmpty(ViewExtensionKt.getString(waitLayoutText, "movies.hour")) ? "h" : ViewExtensionKt.getString(waitLayoutText, "movies.hour");
        String minute = StringUtils.isEmpty(ViewExtensionKt.getString(waitLayoutText, "movies.minutes")) ? "min" : ViewExtensionKt.getString(waitLayoutText, "movies.minutes");

        // A connected user with their own queue visit sees their personal state instead of the
        // retailer's queue status. The schedule line is hidden in both sub-branches.
        if (ContainerActivity.isUserConnected() && criterion.getQueueVisit() != null) {
            personalQLayoutContainer.setVisibility(View.VISIBLE);
            waitLayoutContainer.setVisibility(View.VISIBLE);

            // isScheduled is a nullable Boolean, so it is checked for null before it is unboxed.
            if (criterion.getQueueVisit() != null && criterion.getQueueVisit().isScheduled() != null && criterion.getQueueVisit().isScheduled()) {
                scheduleLayoutContainer.setVisibility(View.GONE);

                // When check-in is due, the personal line shows "check now" in bold and the wait
                // line is hidden. Otherwise the row shows the booked slot and the time left until
                // it.
                if (QueueUtils.isCheckinNow(criterion.getQueueVisit().getDate())) {
                    personalQLayoutText.setText(Html.fromHtml("<strong>" + ViewExtensionKt.getString(personalQLayoutText, "queue.retailers.check.now") + "</strong>"));
                    this.waitLayoutContainer.setVisibility(View.GONE);
                } else {
                    String yourScheduledStringValue = QueueUtils.getYourScheduledStringValue(criterion.getQueueVisit().getDate());
                    personalQLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(personalQLayoutText, "queue.retailers.your.time.slot") + " <strong>" + yourScheduledStringValue + "</strong>"));

                    String scheduledStringValue = QueueUtils.getScheduledWaitStringValue(criterion.getQueueVisit().getDate(), hour, minute);
                    waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText, "queue.retailers.scheduled.entry.in") + "<strong> " + scheduledStringValue + "</strong>"));
                }

            } else {
                scheduleLayoutContainer.setVisibility(View.GONE);
                if (criterion.getQueueVisit() != null && criterion.getQueueVisit().getPosition() != null) {
                    // Position 1 means the user is next, so "check now" is shown. For other
                    // positions the guests ahead are position - 1; for example, position 4 shows 3
                    // ahead.
                    if (criterion.getQueueVisit().getPosition() == 1) {
                        personalQLayoutText.setText(Html.fromHtml("<strong>" + ViewExtensionKt.getString(personalQLayoutText, "queue.retailers.check.now") + "</strong>"));
                        this.waitLayoutContainer.setVisibility(View.GONE);
                    } else {
                        personalQLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(personalQLayoutText, "queue.retailers.guest.ahead",
                                "<strong>" + (criterion.getQueueVisit().getPosition() - 1) + "</strong>")));

                        // The estimated check-in time is the current time with getEstWaitDuration
                        // added through addSecondToDate. It is then formatted with the hour and
                        // minute labels.
                        Date checkInTime = DateUtils.addSecondToDate(new Date(), criterion.getQueueVisit().getEstWaitDuration());
                        String estimatedWaitStringValue = QueueUtils.getScheduledWaitStringValue(checkInTime, hour, minute);
                        waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText, "queue.retailers.estimated.wait") + " <strong>" + estimatedWaitStringValue + "</strong> "));
                    }
                }
            }
        } else {
            // Without a connected user, or without a queue visit, the retailer's general queue
            // status is shown.
            displayQueueStatus(criterion, hour, minute);
        }

        //visit
        if (AppInfosUtils.isFeatureActivated("storesOccupations")) {
            // The visit count appears only when the storesOccupations feature is active. It is
            // looked up by retailer id, and a null visit or a null count hides the badge.
            Visit visitInProgress = MapUtils.findOneStoreVisitsById(mActivity, criterion.getId());
            if (visitInProgress != null && visitInProgress.getCurrentVisits() != null) {
                visitsLayout.setVisibility(View.VISIBLE);
                visits.setText(visitInProgress.getCurrentVisits().toString());
                // Tapping the badge casts the activity's current fragment to URContainerFragment,
                // shows its "map" tutorial, and logs the event through the service proxy.
                visitsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((URContainerFragment)mActivity.getCurrentFragment()).showTutorialsByClick("map");
                        mServiceProxy.sendLogs("store_visits_from_linepass_stores_list", "Display visits tutorial from linepass stores list");
                    }
                });
            } else
                visitsLayout.setVisibility(View.GONE);

        }
    }


    /**
     * The personal queue line is always hidden here. The wait line shows when the waitlist is
     * open, and the slots line shows when booking is open and at least one booking is available. A
     * null status hides all three lines.
     */
    private void displayQueueStatus(final CenterRetailer criterion, String hour, String minute) {

        personalQLayoutContainer.setVisibility(View.GONE);

        QueueStatus queueStatus = criterion.getQueueStatus();

        if (queueStatus != null) {

            if (queueStatus.isWaitlistOpen() != null && queueStatus.isWaitlistOpen()) {


                waitLayoutContainer.setVisibility(View.VISIBLE);
                // The wait is added to the current time and the result is formatted. When the
                // formatter returns an empty string, the "no estimated wait" text appears in bold
                // instead of a blank value.
                Date checkInTime = DateUtils.addSecondToDate(new Date(), queueStatus.getWait());
                String scheduledWaitStringValue = QueueUtils.getScheduledWaitStringValue(checkInTime, hour, minute);
                if (StringUtils.isEmpty(scheduledWaitStringValue)) {
                    waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText, "queue.retailers.estimated.wait") +
                            " <strong>" + ViewExtensionKt.getString(waitLayoutText, "queue.retailers.no.estimated.wait") + "</strong>"));
                } else {
                    waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText, "queue.retailers.estimated.wait") +
                            " <strong>" + scheduledWaitStringValue + "</strong>"));
                }
            } else {
                waitLayoutContainer.setVisibility(View.GONE);
            }


            // Both flags are nullable Booleans. A null or false flag, a null booking list or an
            // empty one all hide the slots line.
            if (queueStatus.isBookingOpen() != null && queueStatus.isBookingOpen()
                    && queueStatus.getAvailableBookings() != null && !queueStatus.getAvailableBookings().isEmpty()) {
                scheduleLayoutContainer.setVisibility(View.VISIBLE);
                scheduleLayoutText.setText(ViewExtensionKt.getString(scheduleLayoutText, "queue.retailers.slots.available"));
            } else {
                scheduleLayoutContainer.setVisibility(View.GONE);
            }
        } else {
            personalQLayoutContainer.setVisibility(View.GONE);
            waitLayoutContainer.setVisibility(View.GONE);
            scheduleLayoutContainer.setVisibility(View.GONE);
        }
    }
}
