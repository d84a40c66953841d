/*
 * Binds the store page. The constructor finds each view in the given root and casts it into a
 * StoreDetailFragment field; for the clickable ones it also attaches a DebouncingOnClickListener
 * that calls the matching fragment method. The clickable views are kept in private fields so
 * unbind can remove their listeners; unbind then sets every bound field of the fragment to null.
 * Lookups throw when a view is missing or has another type, so the layout has to contain all these
 * ids.
 */
package com.pritalia.ui.fragment.stores;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.component.OptionFooterView;
import com.pritalia.ui.widget.UnScrollableTextView;

/**
 * Binds the store page's views and wires its buttons (website toggle, see-all links, queue entries, bookmark).
 */
public class StoreDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; cleared at the start of unbind, which is how a repeated unbind is
   * detected.
   */
  private StoreDetailFragment target;

  /**
   * Clickable views are kept so unbind can take their listeners off. The three see-all links are
   * held only here: the fragment has no field for them, only the methods their clicks call.
   */
  private View viewFragmentStoreDetailOfferSeeAll;

  private View viewFragmentStoreDetailRelatedStoreSeeAll;

  private View viewFragmentStoreDetailNewsSeeAll;

  private View viewBtnShowInfoMore;

  private View viewStoreBookmark;

  private View viewFragmentStoreDetailQueuingServiceNotLoggedCtaConnection;

  private View viewFragmentStoreDetailQueuingServiceScheduleEntryContainer;

  private View viewFragmentStoreDetailQueuingServiceQueueEntryContainer;

  private View viewFragmentStoreDetailQueuingServiceActiveOtherSlots;

  private View viewFragmentStoreDetailQueuingServiceActiveCancel;

  @UiThread
  public StoreDetailFragment_ViewBinding(final StoreDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into its fragment field, kept in the
    // matching private field, then given its click listener.
    View view;
    // The description names the field and the method; it appears in the exception thrown when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.store_bookmark, "field 'bookmark' and method 'switchBookmark'");
    target.bookmark = Utils.castView(view, R.id.store_bookmark, "field 'bookmark'", ImageView.class);
    viewStoreBookmark = view;
    // After one click, further clicks on this or any other debounced view are dropped until the
    // main thread runs the re-enable posted by the first click. A double tap therefore toggles the
    // bookmark only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBookmark();
      }
    });
    // Plain lookups like this one only store the view; no listener is attached.
    target.offerLabel = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_offer_label, "field 'offerLabel'", TextView.class);
    target.relatedStoreLabel = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_related_store_label, "field 'relatedStoreLabel'", TextView.class);
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_logo_image_view, "field 'mLogoImageView'", ImageView.class);
    // Cast to the custom UnScrollableTextView type; a plain TextView with this id in the layout
    // would make binding throw.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_description_text_view, "field 'mDescription'", UnScrollableTextView.class);
    // Expand button for the description; its clicks call toggleDescription.
    view = Utils.findRequiredView(source, R.id.btn_show_info_more, "field 'btnShowExpandDescription' and method 'toggleDescription'");
    target.btnShowExpandDescription = Utils.castView(view, R.id.btn_show_info_more, "field 'btnShowExpandDescription'", Button.class);
    viewBtnShowInfoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDescription();
      }
    });
    // Location, schedules and website each bind a text view and a surrounding layout as separate
    // fields.
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_location_text_view, "field 'mLocationTextView'", TextView.class);
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_location_layout, "field 'mLocationLayout'", LinearLayout.class);
    target.mSchedulesTextView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_schedules_text_view, "field 'mSchedulesTextView'", TextView.class);
    target.mSchedulesLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_schedules_layout, "field 'mSchedulesLayout'", LinearLayout.class);
    target.mWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_website_text_view, "field 'mWebsiteTextView'", TextView.class);
    target.mWebsiteLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_website_layout, "field 'mWebsiteLayout'", LinearLayout.class);
    // Available services bind a label, a layout and a recycler view.
    target.labelAvailableService = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_available_service_label, "field 'labelAvailableService'", TextView.class);
    target.mAvailableServiceLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_available_service_layout, "field 'mAvailableServiceLayout'", LinearLayout.class);
    target.mAvailableServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_available_service_recycler_view, "field 'mAvailableServiceRecyclerView'", RecyclerView.class);
    // The offer section binds its recycler view, the no-offer label, the empty-offers layout and
    // the section layout.
    target.mOfferRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_offer_recycler_view, "field 'mOfferRecyclerView'", RecyclerView.class);
    target.noOfferLabel = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_offer_no_offer, "field 'noOfferLabel'", TextView.class);
    target.mEmptyOfferLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_empty_offers, "field 'mEmptyOfferLayout'", LinearLayout.class);
    target.mOfferLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_offer_layout, "field 'mOfferLayout'", LinearLayout.class);
    // News binds a label, a recycler view and a layout, in the same pattern as the offers.
    target.newsLabel = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_news_label, "field 'newsLabel'", TextView.class);
    target.mNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_news_recycler_view, "field 'mNewsRecyclerView'", RecyclerView.class);
    target.mNewsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_news_layout, "field 'mNewsLayout'", LinearLayout.class);
    // Cast to the custom OptionFooterView; another view type at this id throws.
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_option_footer_view, "field 'mFooter'", OptionFooterView.class);
    target.mStoresRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_related_store_recycler_view, "field 'mStoresRecyclerView'", RecyclerView.class);
    target.mStoresLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_related_store_layout, "field 'mStoresLayout'", LinearLayout.class);
    target.visitsNumber = Utils.findRequiredViewAsType(source, R.id.store_details_visits_number, "field 'visitsNumber'", TextView.class);
    target.visitsLayout = Utils.findRequiredViewAsType(source, R.id.store_details_visits, "field 'visitsLayout'", LinearLayout.class);
    // Pull-to-refresh layout of the page.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Bound with findRequiredView and no cast, so any view type is accepted for the new-store
    // banner.
    target.newStoreBanner = Utils.findRequiredView(source, R.id.fragment_store_detail_newStore, "field 'newStoreBanner'");
    // From here on, the queuing service section: its container, its label, the active entry's
    // block and that block's two actions.
    target.queuingServiceContainer = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_container, "field 'queuingServiceContainer'", LinearLayout.class);
    target.queuingServiceLabel = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_label, "field 'queuingServiceLabel'", TextView.class);
    target.queuingServiceActiveContainer = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_active_container, "field 'queuingServiceActiveContainer'", LinearLayout.class);
    // Cancel link of the active entry; its clicks call queueCancel.
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_queuing_service_active_cancel, "field 'queuingServiceActiveCancel' and method 'queueCancel'");
    target.queuingServiceActiveCancel = Utils.castView(view, R.id.fragment_store_detail_queuing_service_active_cancel, "field 'queuingServiceActiveCancel'", TextView.class);
    viewFragmentStoreDetailQueuingServiceActiveCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queueCancel();
      }
    });
    // Link to other slots for the active entry; its clicks call queueOtherSlot.
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_queuing_service_active_other_slots, "field 'queuingServiceActiveOtherSlots' and method 'queueOtherSlot'");
    target.queuingServiceActiveOtherSlots = Utils.castView(view, R.id.fragment_store_detail_queuing_service_active_other_slots, "field 'queuingServiceActiveOtherSlots'", TextView.class);
    viewFragmentStoreDetailQueuingServiceActiveOtherSlots = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queueOtherSlot();
      }
    });
    // Texts of the active entry: the entry, the check-in description, the turn and the timer.
    target.queuingServiceActiveYourEntry = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_active_your_entry, "field 'queuingServiceActiveYourEntry'", TextView.class);
    target.queuingServiceActiveCheckInDescription = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_active_checkin_description, "field 'queuingServiceActiveCheckInDescription'", TextView.class);
    target.queuingServiceActiveYourTurn = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_active_your_turn, "field 'queuingServiceActiveYourTurn'", TextView.class);
    target.queuingServiceActiveTimer = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_active_timer, "field 'queuingServiceActiveTimer'", TextView.class);
    target.queuingServiceLoggedContainer = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_logged, "field 'queuingServiceLoggedContainer'", LinearLayout.class);
    // The whole RelativeLayout container takes the click, not its label, which is bound separately
    // below; a tap anywhere in it calls queueEntryButton.
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_queuing_service_queue_entry_container, "field 'queuingServiceQueueButton' and method 'queueEntryButton'");
    target.queuingServiceQueueButton = Utils.castView(view, R.id.fragment_store_detail_queuing_service_queue_entry_container, "field 'queuingServiceQueueButton'", RelativeLayout.class);
    viewFragmentStoreDetailQueuingServiceQueueEntryContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queueEntryButton();
      }
    });
    target.queuingServiceQueueButtonText = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_queue_entry_label, "field 'queuingServiceQueueButtonText'", TextView.class);
    // The scheduled entry follows the same pattern: a clickable container, with its label bound
    // after it.
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_queuing_service_schedule_entry_container, "field 'queuingServiceScheduleButton' and method 'scheduleEntryButton'");
    target.queuingServiceScheduleButton = Utils.castView(view, R.id.fragment_store_detail_queuing_service_schedule_entry_container, "field 'queuingServiceScheduleButton'", RelativeLayout.class);
    viewFragmentStoreDetailQueuingServiceScheduleEntryContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scheduleEntryButton();
      }
    });
    target.queuingServiceScheduleButtonText = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_schedule_entry_label, "field 'queuingServiceScheduleButtonText'", TextView.class);
    // Queue time and next schedule each bind a container and a text.
    target.queuingServiceQueueTimeContainer = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_description_queue_time_container, "field 'queuingServiceQueueTimeContainer'", LinearLayout.class);
    target.queuingServiceQueueTime = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_description_queue_time, "field 'queuingServiceQueueTime'", TextView.class);
    target.queuingServiceNextScheduleContainer = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_description_next_schedule_container, "field 'queuingServiceNextScheduleContainer'", LinearLayout.class);
    target.queuingServiceNextSchedule = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_description_next_schedule, "field 'queuingServiceNextSchedule'", TextView.class);
    // The not-logged block binds a container and a description text.
    target.queuingServiceNotLoggedContainer = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_not_logged, "field 'queuingServiceNotLoggedContainer'", LinearLayout.class);
    target.queuingServiceNotLoggedDescription = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_not_logged_body, "field 'queuingServiceNotLoggedDescription'", TextView.class);
    // Login call to action; its clicks call queueLoginCta.
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_queuing_service_not_logged_cta_connection, "field 'queuingServiceNotLoggedCTA' and method 'queueLoginCta'");
    target.queuingServiceNotLoggedCTA = Utils.castView(view, R.id.fragment_store_detail_queuing_service_not_logged_cta_connection, "field 'queuingServiceNotLoggedCTA'", TextView.class);
    viewFragmentStoreDetailQueuingServiceNotLoggedCtaConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queueLoginCta();
      }
    });
    // Loading indicator of the queuing section, cast to LinearLayout.
    target.queuingServiceLoader = Utils.findRequiredViewAsType(source, R.id.fragment_store_detail_queuing_service_loading, "field 'queuingServiceLoader'", LinearLayout.class);
    // See-all links bind only a method: the view is found, kept for unbind and given a listener,
    // but never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_offer_see_all, "method 'showAllOffers'");
    viewFragmentStoreDetailOfferSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllOffers();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_related_store_see_all, "method 'showAllStores'");
    viewFragmentStoreDetailRelatedStoreSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllStores();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_store_detail_news_see_all, "method 'showAllNews'");
    viewFragmentStoreDetailNewsSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllNews();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field first; the check above then makes any
    // later unbind throw.
    StoreDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy; these
    // fields stay null until a new binding runs.
    target.bookmark = null;
    target.offerLabel = null;
    target.relatedStoreLabel = null;
    target.mLogoImageView = null;
    target.mDescription = null;
    target.btnShowExpandDescription = null;
    target.mLocationTextView = null;
    target.mLocationLayout = null;
    target.mSchedulesTextView = null;
    target.mSchedulesLayout = null;
    target.mWebsiteTextView = null;
    target.mWebsiteLayout = null;
    target.labelAvailableService = null;
    target.mAvailableServiceLayout = null;
    target.mAvailableServiceRecyclerView = null;
    target.mOfferRecyclerView = null;
    target.noOfferLabel = null;
    target.mEmptyOfferLayout = null;
    target.mOfferLayout = null;
    target.newsLabel = null;
    target.mNewsRecyclerView = null;
    target.mNewsLayout = null;
    target.mFooter = null;
    target.mStoresRecyclerView = null;
    target.mStoresLayout = null;
    target.visitsNumber = null;
    target.visitsLayout = null;
    target.swipeRefreshLayout = null;
    target.newStoreBanner = null;
    target.queuingServiceContainer = null;
    target.queuingServiceLabel = null;
    target.queuingServiceActiveContainer = null;
    target.queuingServiceActiveCancel = null;
    target.queuingServiceActiveOtherSlots = null;
    target.queuingServiceActiveYourEntry = null;
    target.queuingServiceActiveCheckInDescription = null;
    target.queuingServiceActiveYourTurn = null;
    target.queuingServiceActiveTimer = null;
    target.queuingServiceLoggedContainer = null;
    target.queuingServiceQueueButton = null;
    target.queuingServiceQueueButtonText = null;
    target.queuingServiceScheduleButton = null;
    target.queuingServiceScheduleButtonText = null;
    target.queuingServiceQueueTimeContainer = null;
    target.queuingServiceQueueTime = null;
    target.queuingServiceNextScheduleContainer = null;
    target.queuingServiceNextSchedule = null;
    target.queuingServiceNotLoggedContainer = null;
    target.queuingServiceNotLoggedDescription = null;
    target.queuingServiceNotLoggedCTA = null;
    target.queuingServiceLoader = null;

    // Each listener holds the fragment as its target, so the listeners are removed before the kept
    // views are dropped; otherwise a click on a leftover view would still call into the fragment.
    viewFragmentStoreDetailOfferSeeAll.setOnClickListener(null);
    viewFragmentStoreDetailOfferSeeAll = null;
    viewFragmentStoreDetailRelatedStoreSeeAll.setOnClickListener(null);
    viewFragmentStoreDetailRelatedStoreSeeAll = null;
    viewFragmentStoreDetailNewsSeeAll.setOnClickListener(null);
    viewFragmentStoreDetailNewsSeeAll = null;
    viewBtnShowInfoMore.setOnClickListener(null);
    viewBtnShowInfoMore = null;
    viewStoreBookmark.setOnClickListener(null);
    viewStoreBookmark = null;
    viewFragmentStoreDetailQueuingServiceNotLoggedCtaConnection.setOnClickListener(null);
    viewFragmentStoreDetailQueuingServiceNotLoggedCtaConnection = null;
    viewFragmentStoreDetailQueuingServiceScheduleEntryContainer.setOnClickListener(null);
    viewFragmentStoreDetailQueuingServiceScheduleEntryContainer = null;
    viewFragmentStoreDetailQueuingServiceQueueEntryContainer.setOnClickListener(null);
    viewFragmentStoreDetailQueuingServiceQueueEntryContainer = null;
    viewFragmentStoreDetailQueuingServiceActiveOtherSlots.setOnClickListener(null);
    viewFragmentStoreDetailQueuingServiceActiveOtherSlots = null;
    viewFragmentStoreDetailQueuingServiceActiveCancel.setOnClickListener(null);
    viewFragmentStoreDetailQueuingServiceActiveCancel = null;
  }
}
