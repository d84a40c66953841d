/*
 * Renders one retailer row of a store list: name, level, bookmark heart, new or coming-soon badge,
 * logo, offer count and colour, queue details and a live visitor count. Both constructors inflate
 * the layout, bind views with ButterKnife and inject services through the activity component, and
 * bind must run after that on every reuse. A bookmark tap either toggles the bookmark through
 * DataManager for a connected user, redrawing the heart from the HTTP status, or sends a
 * signed-out user to LoyaltyActivity with the pending bookmark as JSON. Queue details come from
 * the personal queue visit when one exists, and otherwise from displayQueueStatus.
 */
package com.pritalia.ui.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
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
import com.pritalia.ui.adapter.AlphabeticStoreAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.stores.RetailerTypeEnum;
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

public class StoreItemView extends GenericStoreItemView {

    @BindView(R.id.boutique_item_txtTitle)
    TextView title;

    @BindView(R.id.boutique_item_txtLevel)
    TextView areaLevel;

    @BindView(R.id.boutique_item_iv)
    ImageView image;

    @BindView(R.id.store_bookmark)
    ImageView bookmark;

    @BindView(R.id.boutique_item_offers)
    View offersLayout;

    @BindView(R.id.boutique_item_offers_picto)
    ImageView offersPicto;

    @BindView(R.id.boutique_item_offers_count)
    TextView offersText;

    @BindView(R.id.boutique_item_statusStore)
    TextView statusStore;

    @BindView(R.id.boutique_item_personalQ_container)
    LinearLayout personalQLayoutContainer;

    @BindView(R.id.boutique_item_personalQ_text)
    TextView personalQLayoutText;

    @BindView(R.id.boutique_item_wait_container)
    LinearLayout waitLayoutContainer;

    @BindView(R.id.boutique_item_wait_text)
    TextView waitLayoutText;

    @BindView(R.id.boutique_item_schedule_container)
    LinearLayout scheduleLayoutContainer;

    @BindView(R.id.boutique_item_schedule_text)
    TextView scheduleLayoutText;

    /**
     * Only this constructor sets onActivityStartResultCall, which the signed-out bookmark click
     * calls.
     */
    public StoreItemView(Context context,ContainerActivity activity, AlphabeticStoreAdapter.OnActivityStartResultCall onActivityStartResultCall) {
        super(context);
        // The layout must be inflated before ButterKnife.bind, because the binder looks up every
        // BindView id inside this view's children.
        inflate(context, R.layout.cell_store, this);
        ButterKnife.bind(this, this);
        // Injection fills mServiceProxy and mDataManager, which the bookmark and visits click
        // handlers use later.
        activity.activityComponent().inject(this);
        this.onActivityStartResultCall = onActivityStartResultCall;
        mActivity = activity;
    }

    private Context mContext;
    private ContainerActivity mActivity;
    private AlphabeticStoreAdapter.OnActivityStartResultCall onActivityStartResultCall;

    @BindView(R.id.store_visits_number)
    TextView visits;

    @BindView(R.id.store_visits)
    LinearLayout visitsLayout;
    @Inject
    ServiceProxy mServiceProxy;
    @Inject
    DataManager mDataManager;



    /**
     * This constructor leaves onActivityStartResultCall null, so a signed-out bookmark tap starts
     * LoyaltyActivity directly from mActivity.
     */
    public StoreItemView(Context context, ContainerActivity activity) {
        super(context);
        inflate(context, R.layout.cell_store, this);
        ButterKnife.bind(this, this);

        activity.activityComponent().inject(this);
        mActivity = activity;
    }

    /**
     * Rows are recycled, so each branch below sets visibility, text or image in both directions;
     * otherwise an earlier retailer's state would remain visible.
     */
    @Override
    public void bind(CenterRetailer store, int position, int viewType) {

        title.setText(store.getName());
        areaLevel.setText(store.getLevel());

        // The short-circuit keeps getConnectedUser from being read when nobody is connected, so favorite
        // is then false.
        Boolean favorite = ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isBookmarked( store.getId()) ;
        // The stored flag tells the click handler whether switchBookmark should add or remove, and
        // it is updated again when the server replies.
        store.setFavorite(favorite);
        bookmark.setVisibility(View.VISIBLE);
        bookmark.setImageResource(favorite ? R.drawable.heart_36px : R.drawable.heart_empty_36px);

        // The target is "restaurant" when the type matches either restaurant label, ignoring case,
        // while gaType and gaScreenName test only the RESTAURANT label; a type equal to the
        // RESTAURANTS label therefore gives target "restaurant" but gaType "stores".
        final String target = (RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(store.getTypeName()) || RetailerTypeEnum.RESTAURANTS.getLabel().equalsIgnoreCase(store.getTypeName())) ? "restaurant" : "store";
        final String gaType = (RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(store.getTypeName()))  ? "restaurants" :"stores";
        final AnalyticsEnum  gaScreenName = (RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(store.getTypeName())) ?  AnalyticsEnum.NAME_RESTAURANTS : AnalyticsEnum.NAME_STORES;
        bookmark.setOnClickListener(view -> {

                // The external id and the Bookmark are built at tap time, so they use the user and
                // selected centre current at that moment; with no connected user the external id
                // is null.
                String externalId = ContainerActivity.getConnectedUser() != null ? ContainerActivity.getConnectedUser().getBookmarkExternalId(store.getId()) : null;
                Bookmark bookmark = new Bookmark(externalId, target, store.getId(), store.getGenericName(), UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode());
            if(ContainerActivity.isUserConnected()) {

                // The current favorite flag goes with the request, and the reply's status code
                // decides how the heart is redrawn.
                mDataManager.switchBookmark(bookmark, store.isFavorite(), mActivity).subscribe(new Subscriber<Response<VisitorResponse<Bookmark>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onNext(Response<VisitorResponse<Bookmark>> visitorResponseWrapper) {

                        // A 201 with a body means the bookmark was created; a 204 means it was
                        // deleted; any other code leaves the heart and the favorite flag
                        // unchanged.
                        if (visitorResponseWrapper.code() == 201 && visitorResponseWrapper.body()!=null) {
                            //SUCCES
                            store.setFavorite(true);
                            StoreItemView.this.bookmark.setImageResource(R.drawable.heart_36px);

                            // affichage du message
                            mActivity.showBookmarkedBanner(target);
                            // The returned bookmark is added to the connected user, so a later
                            // bind reads isBookmarked as true for this store.
                            ContainerActivity.getConnectedUser().addBookmark(visitorResponseWrapper.body().getData());

                            //analytics
                            Analytics.getInstance(getContext()).setScreenName(gaScreenName);
                            Analytics.getInstance(mActivity).addFavorite(gaType, StringUtils.isNotEmpty(store.getName()) ? store.getName() : store.getGenericName());
                        } else if (visitorResponseWrapper.code() == 204) {
                            //DELETED
                            store.setFavorite(false);
                            StoreItemView.this.bookmark.setImageResource(R.drawable.heart_empty_36px);
                            // Removing it from the user keeps the next bind's heart empty.
                            ContainerActivity.getConnectedUser().removeBookmark(store.getId());
                        }
                    }

                });
            }else{
                // The heart is filled and the flag set before login, and the bookmark travels as
                // JSON under "bookmarkToSave" so it can be saved once the user signs in.
                if(mActivity!=null) {
                    Intent loginActivity = new Intent(mActivity, LoyaltyActivity.class);
                    loginActivity.putExtra("prehomeReason", "prehomeLogin");
                    loginActivity.putExtra("ORIGIN", "fromDiscover");
                    Gson gson = new Gson();
                    String json = gson.toJson(bookmark);
                    loginActivity.putExtra("bookmarkToSave", json);
                    StoreItemView.this.bookmark.setImageResource(R.drawable.heart_36px);
                    store.setFavorite(true);
                    // Request code 128 goes either through the adapter's callback, when one was
                    // given, or straight to startActivityForResult on the activity.
                    if (onActivityStartResultCall != null) {
                        onActivityStartResultCall.onActivityStartResultCall(128, loginActivity);
                    } else {
                        mActivity.startActivityForResult(loginActivity, 128);
                    }
                    mActivity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
                }
            }
        });

        //gestion status d'un magasin
        if((store.getNewStore()!=null && store.getNewStore()) || (store.getComingSoonStore() != null && store.getComingSoonStore()) ){
            // The badge appears when either flag is TRUE, and a null flag counts as false; when
            // both are true the coming-soon wording wins, because the text picks it whenever that
            // flag is set.
            statusStore.setVisibility(View.VISIBLE);

            // Change wording depending if it's a new store or a store coming soon
            statusStore.setText(ViewExtensionKt.getString(statusStore, store.getComingSoonStore() != null && store.getComingSoonStore() ? "stores.list.comingsoon":"stores.list.new"));
            // A brand check in Utils swaps in the condensed font; otherwise the badge keeps the
            // typeface it already has.
            if(Utils.isWestfield()){
                Typeface customFont = ResourcesCompat.getFont(getContext(), R.font.flama_condensed_basic);
                statusStore.setTypeface(customFont);
            }

        }else {
            statusStore.setVisibility(View.GONE);
        }

        //gestion image associée si dispo sinon image bas niveau
        if (!TextUtils.isEmpty(store.getLogo())) {
            // A logo loads with the shop icon as the fallback drawable.
            ImageUtils.loadImageIntoView(getContext(), image, store.getLogo(), 0, R.drawable.menu_ico_boutiques_off);
        } else {
            // Clearing Glide cancels a request still pending from the row's previous retailer, so
            // an old logo cannot land after the drawable is nulled.
            Glide.with(getContext()).clear(image);
            image.setImageDrawable(null);
        }

        final int black = Color.parseColor("#000000");

        // gestion des offres
        if ((store.getNbOffersForAll() > 0) || (store.getNbOffersForRegularCustomers() > 0) || (store.getNbOffersForWorkerCustomers() > 0)) {

            offersLayout.setVisibility(View.VISIBLE);
            offersPicto.setVisibility(View.VISIBLE);
            // The default colour is the brand's secondary colour, picked by the same brand check,
            // and it is used for public offers.
            final int defaultCampaignColor = Utils.isWestfield() ? mActivity.getResources().getColor(R.color.westfield_secondary) : mActivity.getResources().getColor(R.color.pritalia_secondary);
            int offersColor = defaultCampaignColor;
            int numberPublic = store.getNbOffersForAll();

            int offersCount = 0;

            // Worker offers count only for a connected worker, and then all three counts are
            // summed; e.g. 2 public, 1 regular and 1 worker gives "4" with the plural label, drawn
            // in black.
            if (store.getNbOffersForWorkerCustomers() > 0 && ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isWorker()) {
                offersCount = numberPublic + (store.getNbOffersForWorkerCustomers() + store.getNbOffersForRegularCustomers());
                if (offersCount == 1) {
                    offersText.setText(offersCount + " " + mActivity.getString("stores.list.offers.singular"));
                } else {
                    offersText.setText(offersCount + " " + mActivity.getString("stores.list.offers"));
                }
                offersColor = black;
                offersText.setTextColor(offersColor);
                offersPicto.setColorFilter(offersColor);
            } else if (store.getNbOffersForRegularCustomers() > 0 && Centre.getInstance().hasFid()) {
                offersCount = numberPublic + store.getNbOffersForRegularCustomers();
                if (offersCount == 1) {
                    offersText.setText(offersCount + " " + mActivity.getString("stores.list.offers.singular"));
                } else {
                    offersText.setText(offersCount + " " + mActivity.getString("stores.list.offers"));
                }

                // The colour comes from the loyalty config string when a config is present;
                // without one, this branch sets no colour.
                if(ProxyClient.INSTANCE.getLoyaltyConfig() != null) {
                    offersColor = Color.parseColor(ProxyClient.INSTANCE.getLoyaltyConfig().getColor());
                    offersText.setTextColor(offersColor);
                    offersPicto.setColorFilter(offersColor);
                }
            } else if (store.getNbOffersForAll() > 0) {
                // Public offers only; the singular test reads getNbOffersForAll, which equals
                // offersCount here.
                offersCount = numberPublic;
                if (store.getNbOffersForAll() == 1) {
                    offersText.setText(offersCount + " " + mActivity.getString("stores.list.offers.singular"));
                } else {
                    offersText.setText(offersCount + " " + mActivity.getString("stores.list.offers"));
                }
                offersColor = defaultCampaignColor;
                offersText.setTextColor(offersColor);
                offersPicto.setColorFilter(offersColor);
            } else {
                // Reached when offers exist only for a group the user is not in, e.g. worker
                // offers seen by a non-worker, or regular offers in a centre without loyalty.
                offersPicto.setVisibility(View.GONE);
                offersLayout.setVisibility(View.GONE);
            }

        } else { //pas d'offre
            offersPicto.setVisibility(View.GONE);
            offersLayout.setVisibility(View.GONE);
        }

        // Any exception in the queue or visits block is printed to stderr, and the remaining
        // updates are skipped, so those views keep what they showed before.
        try {
            String hour = "h";
            String minutes = "min";

            // The "h" and "min" defaults are replaced only by non-empty localized strings; each
            // key is read twice, once to test and once to use.
            if(!StringUtils.isEmpty(ViewExtensionKt.getString(waitLayoutText,"movies.hour"))) hour = ViewExtensionKt.getString(waitLayoutText,"movies.hour");
            if(!StringUtils.isEmpty(ViewExtensionKt.getString(waitLayoutText,"movies.minutes"))) minutes = ViewExtensionKt.getString(waitLayoutText,"movies.minutes");

            // A non-null queue visit means the user holds a place or a slot here, so personal
            // details replace the general queue status.
            if(store.getQueueVisit() != null) { //user in queue or is scheduled
                personalQLayoutContainer.setVisibility(View.VISIBLE);
                waitLayoutContainer.setVisibility(View.VISIBLE);

                // A scheduled visit shows either a bold check-in prompt, hiding the wait row, or
                // the slot time and the time left until it.
                if (store.getQueueVisit().isScheduled()!=null && store.getQueueVisit().isScheduled()) {
                    scheduleLayoutContainer.setVisibility(View.GONE);
                    if (QueueUtils.isCheckinNow(store.getQueueVisit().getDate())) {
                        personalQLayoutText.setText(Html.fromHtml("<strong>" + ViewExtensionKt.getString(personalQLayoutText,"queue.retailers.check.now") + "</strong>"));
                        waitLayoutContainer.setVisibility(View.GONE);
                    } else {
                        personalQLayoutText.setText(ViewExtensionKt.getString(personalQLayoutText,"queue.retailers.your.time.slot") + " " + QueueUtils.getYourScheduledStringValue(store.getQueueVisit().getDate()));
                        waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText,"queue.retailers.scheduled.entry.in") + "<strong> " + QueueUtils.getScheduledWaitStringValue(store.getQueueVisit().getDate(), hour, minutes) + "</strong>"));
                    }
                } else { //you are in Queue
                    scheduleLayoutContainer.setVisibility(View.GONE);
                    // Position 1 is shown as check in now; otherwise the guests ahead are position
                    // minus one, e.g. position 4 gives 3.
                    if (store.getQueueVisit().getPosition() != null && store.getQueueVisit().getPosition() == 1) {
                        personalQLayoutText.setText(ViewExtensionKt.getString(personalQLayoutText,"queue.retailers.check.now"));
                        waitLayoutContainer.setVisibility(View.GONE);
                    } else {
                        personalQLayoutText.setText(ViewExtensionKt.getString(personalQLayoutText,"queue.retailers.guest.ahead", store.getQueueVisit().getPosition() - 1));
                        // The estimated wait in seconds is added to the current time, and the
                        // resulting instant is formatted with the hour and minute units.
                        waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText,"queue.retailers.estimated.wait") + " <strong>" + QueueUtils.getScheduledWaitStringValue(DateUtils.addSecondToDate(new Date(), store.getQueueVisit().getEstWaitDuration()), hour, minutes) + "</strong> " ));
                    }
                }
            }else{
                displayQueueStatus(store,hour,minutes);
            }


            // With the occupation feature off, the visits row's visibility is not touched here.
            if(AppInfosUtils.isFeatureActivated("storesOccupations")){
                // Live visits are found by retailer id; without a count the row is hidden.
                Visit edge = MapUtils.findOneStoreVisitsById(mActivity,store.getId());
                if(edge!=null && edge.getCurrentVisits() != null) {
                    visits.setText(edge.getCurrentVisits().toString());
                    visitsLayout.setVisibility(View.VISIBLE);
                    // Tapping the visits count opens the map tutorial in the current fragment and
                    // sends a log line through the service proxy.
                    visitsLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((URContainerFragment) mActivity.getCurrentFragment()).showTutorialsByClick("map");
                            mServiceProxy.sendLogs("store_visits_from_list", "Display visits tutorial from list store");
                        }
                    });
                }else{
                    visitsLayout.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            System.err.println(e.getLocalizedMessage());

        }
    }


    /**
     * Fills the general queue rows for a retailer where the user has no personal visit, so the
     * personal block is always hidden first.
     */
    private void displayQueueStatus(CenterRetailer store,String hour, String minutes){

        personalQLayoutContainer.setVisibility(View.GONE);
        final QueueStatus queueStatus = store.getQueueStatus();
        if (queueStatus != null) {

            //walk in
            if (queueStatus.isWaitlistOpen() != null && queueStatus.isWaitlistOpen()) {
                waitLayoutContainer.setVisibility(View.VISIBLE);
                // The wait seconds are added to the current time; an empty formatted result shows
                // the no-estimate wording instead of a time.
                String wait = QueueUtils.getScheduledWaitStringValue(DateUtils.addSecondToDate(new Date(), queueStatus.getWait()), hour, minutes);
                if (StringUtils.isEmpty(wait)) {
                    waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText,"queue.retailers.estimated.wait") + " <strong>" + ViewExtensionKt.getString(waitLayoutText,"queue.retailers.no.estimated.wait") + "</strong>"));
                } else {
                    waitLayoutText.setText(Html.fromHtml(ViewExtensionKt.getString(waitLayoutText,"queue.retailers.estimated.wait") + " <strong>" + wait + "</strong>"));
                }
            } else {
                waitLayoutContainer.setVisibility(View.GONE);
            }

            //scheduled
            if (queueStatus.isBookingOpen() != null && queueStatus.isBookingOpen() && queueStatus.getAvailableBookings() != null && !queueStatus.getAvailableBookings().isEmpty()) {
                scheduleLayoutContainer.setVisibility(View.VISIBLE);
                scheduleLayoutText.setText(ViewExtensionKt.getString(scheduleLayoutText,"queue.retailers.slots.available"));
            } else {
                scheduleLayoutContainer.setVisibility(View.GONE);
            }
        } else {
            // Without any queue status, all three queue rows are hidden.
            personalQLayoutContainer.setVisibility(View.GONE);
            waitLayoutContainer.setVisibility(View.GONE);
            scheduleLayoutContainer.setVisibility(View.GONE);
        }
    }
}
