/*
 * Holds typed references to each view with an id in the store-detail layout, plus the nullable
 * statusStore string the layout reads. Every static inflate or bind overload ends in
 * ViewDataBinding, which builds the concrete binding for R.layout.fragment_store_detail and hands
 * the found views to the protected constructor. The constructor stores each view in a final field.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one. statusStore is written only through the abstract setter,
 * which an implementing subclass supplies; the getter here just returns mStatusStore.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritalia.R;
import com.pritalia.ui.component.OptionFooterView;
import com.pritalia.ui.widget.UnScrollableTextView;

/**
 * Binding for fragment_store_detail: the store page (logo, location, hours, website,
 * description, queuing service, services, offers, news, related stores and the option
 * footer). Its variable statusStore feeds the new-store label.
 */
public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowInfoMore;

  @NonNull
  public final TextView fragmentStoreDetailAvailableServiceLabel;

  @NonNull
  public final LinearLayout fragmentStoreDetailAvailableServiceLayout;

  /**
   * Only the view is held. This class sets no adapter or layout manager on any of the four
   * RecyclerView fields, so each user of the binding must set them before items can appear.
   */
  @NonNull
  public final RecyclerView fragmentStoreDetailAvailableServiceRecyclerView;

  @NonNull
  public final ConstraintLayout fragmentStoreDetailDescriptionLayout;

  /**
   * Typed as UnScrollableTextView rather than TextView, so the widget's own members are reachable
   * without a cast.
   */
  @NonNull
  public final UnScrollableTextView fragmentStoreDetailDescriptionTextView;

  /**
   * The empty-offers container and the no-offer text are separate views. This class switches
   * neither of them, so callers decide which one shows for an empty offer list.
   */
  @NonNull
  public final LinearLayout fragmentStoreDetailEmptyOffers;

  @NonNull
  public final LinearLayout fragmentStoreDetailLocationLayout;

  @NonNull
  public final TextView fragmentStoreDetailLocationTextView;

  @NonNull
  public final ImageView fragmentStoreDetailLogoImageView;

  /**
   * A ScrollView holds a single direct child, so content added under it must go inside that child
   * rather than beside it.
   */
  @NonNull
  public final ScrollView fragmentStoreDetailMainLayout;

  @NonNull
  public final TextView fragmentStoreDetailNewStore;

  @NonNull
  public final TextView fragmentStoreDetailNewsLabel;

  @NonNull
  public final LinearLayout fragmentStoreDetailNewsLayout;

  @NonNull
  public final RecyclerView fragmentStoreDetailNewsRecyclerView;

  @NonNull
  public final LinearLayout fragmentStoreDetailNewsSeeAll;

  @NonNull
  public final TextView fragmentStoreDetailOfferLabel;

  @NonNull
  public final LinearLayout fragmentStoreDetailOfferLayout;

  @NonNull
  public final TextView fragmentStoreDetailOfferNoOffer;

  @NonNull
  public final RecyclerView fragmentStoreDetailOfferRecyclerView;

  @NonNull
  public final LinearLayout fragmentStoreDetailOfferSeeAll;

  /**
   * Typed as the app's OptionFooterView, so its own API is available directly from the binding.
   */
  @NonNull
  public final OptionFooterView fragmentStoreDetailOptionFooterView;

  @NonNull
  public final ConstraintLayout fragmentStoreDetailParentLayout;

  /**
   * Start of the queuing-service views: active entry, description, loading, logged and not-logged
   * states. Nothing in this class changes their visibility or text; all of that is done by code
   * holding this binding.
   */
  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceActiveCancel;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceActiveCheckinDescription;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceActiveContainer;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceActiveOtherSlots;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceActiveTimer;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceActiveYourEntry;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceActiveYourTurn;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceContainer;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceDescriptionContainer;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceDescriptionNextSchedule;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceDescriptionNextScheduleContainer;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceDescriptionQueueTime;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceDescriptionQueueTimeContainer;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceLabel;

  /**
   * Loading, Logged and NotLogged are three separate containers. Since the binding never toggles
   * them, keeping only one visible at a time is the caller's job.
   */
  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceLoading;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceLogged;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceNotLogged;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceNotLoggedBody;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceNotLoggedCtaConnection;

  /**
   * RelativeLayout rather than LinearLayout, so its children are placed by relative rules, not in
   * sequence.
   */
  @NonNull
  public final RelativeLayout fragmentStoreDetailQueuingServiceQueueEntryContainer;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceQueueEntryLabel;

  @NonNull
  public final RelativeLayout fragmentStoreDetailQueuingServiceScheduleEntryContainer;

  @NonNull
  public final TextView fragmentStoreDetailQueuingServiceScheduleEntryLabel;

  @NonNull
  public final LinearLayout fragmentStoreDetailQueuingServiceSeeAll;

  /**
   * A SwipeRefreshLayout. The refresh listener and the setRefreshing(false) call that stops the
   * spinner both have to come from the caller, since nothing here sets them.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentStoreDetailRefresh;

  @NonNull
  public final TextView fragmentStoreDetailRelatedStoreLabel;

  @NonNull
  public final LinearLayout fragmentStoreDetailRelatedStoreLayout;

  @NonNull
  public final RecyclerView fragmentStoreDetailRelatedStoreRecyclerView;

  @NonNull
  public final LinearLayout fragmentStoreDetailRelatedStoreSeeAll;

  @NonNull
  public final LinearLayout fragmentStoreDetailSchedulesLayout;

  @NonNull
  public final TextView fragmentStoreDetailSchedulesTextView;

  @NonNull
  public final LinearLayout fragmentStoreDetailWebsiteLayout;

  @NonNull
  public final TextView fragmentStoreDetailWebsiteTextView;

  /**
   * These last four fields have ids without the fragmentStoreDetail prefix, but they belong to the
   * same layout and are assigned in the same way.
   */
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView storeBookmark;

  @NonNull
  public final LinearLayout storeDetailsVisits;

  @NonNull
  public final TextView storeDetailsVisitsNumber;

  @Bindable
  protected String mStatusStore;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowInfoMore,
      TextView fragmentStoreDetailAvailableServiceLabel,
      LinearLayout fragmentStoreDetailAvailableServiceLayout,
      RecyclerView fragmentStoreDetailAvailableServiceRecyclerView,
      ConstraintLayout fragmentStoreDetailDescriptionLayout,
      UnScrollableTextView fragmentStoreDetailDescriptionTextView,
      LinearLayout fragmentStoreDetailEmptyOffers,
      LinearLayout fragmentStoreDetailLocationLayout,
      TextView fragmentStoreDetailLocationTextView,
      ImageView fragmentStoreDetailLogoImageView,
      ScrollView fragmentStoreDetailMainLayout,
      TextView fragmentStoreDetailNewStore,
      TextView fragmentStoreDetailNewsLabel,
      LinearLayout fragmentStoreDetailNewsLayout,
      RecyclerView fragmentStoreDetailNewsRecyclerView,
      LinearLayout fragmentStoreDetailNewsSeeAll,
      TextView fragmentStoreDetailOfferLabel,
      LinearLayout fragmentStoreDetailOfferLayout,
      TextView fragmentStoreDetailOfferNoOffer,
      RecyclerView fragmentStoreDetailOfferRecyclerView,
      LinearLayout fragmentStoreDetailOfferSeeAll,
      OptionFooterView fragmentStoreDetailOptionFooterView,
      ConstraintLayout fragmentStoreDetailParentLayout,
      TextView fragmentStoreDetailQueuingServiceActiveCancel,
      TextView fragmentStoreDetailQueuingServiceActiveCheckinDescription,
      LinearLayout fragmentStoreDetailQueuingServiceActiveContainer,
      TextView fragmentStoreDetailQueuingServiceActiveOtherSlots,
      TextView fragmentStoreDetailQueuingServiceActiveTimer,
      TextView fragmentStoreDetailQueuingServiceActiveYourEntry,
      TextView fragmentStoreDetailQueuingServiceActiveYourTurn,
      LinearLayout fragmentStoreDetailQueuingServiceContainer,
      LinearLayout fragmentStoreDetailQueuingServiceDescriptionContainer,
      TextView fragmentStoreDetailQueuingServiceDescriptionNextSchedule,
      LinearLayout fragmentStoreDetailQueuingServiceDescriptionNextScheduleContainer,
      TextView fragmentStoreDetailQueuingServiceDescriptionQueueTime,
      LinearLayout fragmentStoreDetailQueuingServiceDescriptionQueueTimeContainer,
      TextView fragmentStoreDetailQueuingServiceLabel,
      LinearLayout fragmentStoreDetailQueuingServiceLoading,
      LinearLayout fragmentStoreDetailQueuingServiceLogged,
      LinearLayout fragmentStoreDetailQueuingServiceNotLogged,
      TextView fragmentStoreDetailQueuingServiceNotLoggedBody,
      TextView fragmentStoreDetailQueuingServiceNotLoggedCtaConnection,
      RelativeLayout fragmentStoreDetailQueuingServiceQueueEntryContainer,
      TextView fragmentStoreDetailQueuingServiceQueueEntryLabel,
      RelativeLayout fragmentStoreDetailQueuingServiceScheduleEntryContainer,
      TextView fragmentStoreDetailQueuingServiceScheduleEntryLabel,
      LinearLayout fragmentStoreDetailQueuingServiceSeeAll,
      SwipeRefreshLayout fragmentStoreDetailRefresh,
      TextView fragmentStoreDetailRelatedStoreLabel,
      LinearLayout fragmentStoreDetailRelatedStoreLayout,
      RecyclerView fragmentStoreDetailRelatedStoreRecyclerView,
      LinearLayout fragmentStoreDetailRelatedStoreSeeAll,
      LinearLayout fragmentStoreDetailSchedulesLayout,
      TextView fragmentStoreDetailSchedulesTextView,
      LinearLayout fragmentStoreDetailWebsiteLayout,
      TextView fragmentStoreDetailWebsiteTextView,
      ImageView infoIcon,
      ImageView storeBookmark,
      LinearLayout storeDetailsVisits,
      TextView storeDetailsVisitsNumber) {
    // ViewDataBinding keeps the component and root, and getRoot() later returns that root. It must
    // run first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored as passed, with no null check. The @NonNull contract therefore depends on
    // the caller supplying views found in the inflated layout.
    this.btnShowInfoMore = btnShowInfoMore;
    this.fragmentStoreDetailAvailableServiceLabel = fragmentStoreDetailAvailableServiceLabel;
    this.fragmentStoreDetailAvailableServiceLayout = fragmentStoreDetailAvailableServiceLayout;
    this.fragmentStoreDetailAvailableServiceRecyclerView = fragmentStoreDetailAvailableServiceRecyclerView;
    this.fragmentStoreDetailDescriptionLayout = fragmentStoreDetailDescriptionLayout;
    this.fragmentStoreDetailDescriptionTextView = fragmentStoreDetailDescriptionTextView;
    this.fragmentStoreDetailEmptyOffers = fragmentStoreDetailEmptyOffers;
    this.fragmentStoreDetailLocationLayout = fragmentStoreDetailLocationLayout;
    this.fragmentStoreDetailLocationTextView = fragmentStoreDetailLocationTextView;
    this.fragmentStoreDetailLogoImageView = fragmentStoreDetailLogoImageView;
    this.fragmentStoreDetailMainLayout = fragmentStoreDetailMainLayout;
    this.fragmentStoreDetailNewStore = fragmentStoreDetailNewStore;
    this.fragmentStoreDetailNewsLabel = fragmentStoreDetailNewsLabel;
    this.fragmentStoreDetailNewsLayout = fragmentStoreDetailNewsLayout;
    this.fragmentStoreDetailNewsRecyclerView = fragmentStoreDetailNewsRecyclerView;
    this.fragmentStoreDetailNewsSeeAll = fragmentStoreDetailNewsSeeAll;
    this.fragmentStoreDetailOfferLabel = fragmentStoreDetailOfferLabel;
    this.fragmentStoreDetailOfferLayout = fragmentStoreDetailOfferLayout;
    this.fragmentStoreDetailOfferNoOffer = fragmentStoreDetailOfferNoOffer;
    this.fragmentStoreDetailOfferRecyclerView = fragmentStoreDetailOfferRecyclerView;
    this.fragmentStoreDetailOfferSeeAll = fragmentStoreDetailOfferSeeAll;
    this.fragmentStoreDetailOptionFooterView = fragmentStoreDetailOptionFooterView;
    this.fragmentStoreDetailParentLayout = fragmentStoreDetailParentLayout;
    this.fragmentStoreDetailQueuingServiceActiveCancel = fragmentStoreDetailQueuingServiceActiveCancel;
    this.fragmentStoreDetailQueuingServiceActiveCheckinDescription = fragmentStoreDetailQueuingServiceActiveCheckinDescription;
    this.fragmentStoreDetailQueuingServiceActiveContainer = fragmentStoreDetailQueuingServiceActiveContainer;
    this.fragmentStoreDetailQueuingServiceActiveOtherSlots = fragmentStoreDetailQueuingServiceActiveOtherSlots;
    this.fragmentStoreDetailQueuingServiceActiveTimer = fragmentStoreDetailQueuingServiceActiveTimer;
    this.fragmentStoreDetailQueuingServiceActiveYourEntry = fragmentStoreDetailQueuingServiceActiveYourEntry;
    this.fragmentStoreDetailQueuingServiceActiveYourTurn = fragmentStoreDetailQueuingServiceActiveYourTurn;
    this.fragmentStoreDetailQueuingServiceContainer = fragmentStoreDetailQueuingServiceContainer;
    this.fragmentStoreDetailQueuingServiceDescriptionContainer = fragmentStoreDetailQueuingServiceDescriptionContainer;
    this.fragmentStoreDetailQueuingServiceDescriptionNextSchedule = fragmentStoreDetailQueuingServiceDescriptionNextSchedule;
    this.fragmentStoreDetailQueuingServiceDescriptionNextScheduleContainer = fragmentStoreDetailQueuingServiceDescriptionNextScheduleContainer;
    this.fragmentStoreDetailQueuingServiceDescriptionQueueTime = fragmentStoreDetailQueuingServiceDescriptionQueueTime;
    this.fragmentStoreDetailQueuingServiceDescriptionQueueTimeContainer = fragmentStoreDetailQueuingServiceDescriptionQueueTimeContainer;
    this.fragmentStoreDetailQueuingServiceLabel = fragmentStoreDetailQueuingServiceLabel;
    this.fragmentStoreDetailQueuingServiceLoading = fragmentStoreDetailQueuingServiceLoading;
    this.fragmentStoreDetailQueuingServiceLogged = fragmentStoreDetailQueuingServiceLogged;
    this.fragmentStoreDetailQueuingServiceNotLogged = fragmentStoreDetailQueuingServiceNotLogged;
    this.fragmentStoreDetailQueuingServiceNotLoggedBody = fragmentStoreDetailQueuingServiceNotLoggedBody;
    this.fragmentStoreDetailQueuingServiceNotLoggedCtaConnection = fragmentStoreDetailQueuingServiceNotLoggedCtaConnection;
    this.fragmentStoreDetailQueuingServiceQueueEntryContainer = fragmentStoreDetailQueuingServiceQueueEntryContainer;
    this.fragmentStoreDetailQueuingServiceQueueEntryLabel = fragmentStoreDetailQueuingServiceQueueEntryLabel;
    this.fragmentStoreDetailQueuingServiceScheduleEntryContainer = fragmentStoreDetailQueuingServiceScheduleEntryContainer;
    this.fragmentStoreDetailQueuingServiceScheduleEntryLabel = fragmentStoreDetailQueuingServiceScheduleEntryLabel;
    this.fragmentStoreDetailQueuingServiceSeeAll = fragmentStoreDetailQueuingServiceSeeAll;
    this.fragmentStoreDetailRefresh = fragmentStoreDetailRefresh;
    this.fragmentStoreDetailRelatedStoreLabel = fragmentStoreDetailRelatedStoreLabel;
    this.fragmentStoreDetailRelatedStoreLayout = fragmentStoreDetailRelatedStoreLayout;
    this.fragmentStoreDetailRelatedStoreRecyclerView = fragmentStoreDetailRelatedStoreRecyclerView;
    this.fragmentStoreDetailRelatedStoreSeeAll = fragmentStoreDetailRelatedStoreSeeAll;
    this.fragmentStoreDetailSchedulesLayout = fragmentStoreDetailSchedulesLayout;
    this.fragmentStoreDetailSchedulesTextView = fragmentStoreDetailSchedulesTextView;
    this.fragmentStoreDetailWebsiteLayout = fragmentStoreDetailWebsiteLayout;
    this.fragmentStoreDetailWebsiteTextView = fragmentStoreDetailWebsiteTextView;
    this.infoIcon = infoIcon;
    this.storeBookmark = storeBookmark;
    this.storeDetailsVisits = storeDetailsVisits;
    this.storeDetailsVisitsNumber = storeDetailsVisitsNumber;
  }

  /**
   * Null is allowed. An implementation must write the value to mStatusStore, or getStatusStore
   * will keep returning the old value.
   */
  public abstract void setStatusStore(@Nullable String statusStore);

  /**
   * Returns what the setter last stored, or null if it was never called.
   */
  @Nullable
  public String getStatusStore() {
    return mStatusStore;
  }

  /**
   * Use this when a parent is known. root supplies the layout params for the root view, and
   * attachToRoot true also adds the tree to root. A fragment's onCreateView typically passes its
   * container and false, because the fragment manager attaches the view itself.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the process-wide component, which is null
    // unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed through unchanged to inflateInternal, which
   * forwards it to DataBindingUtil for this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_store_detail and returns its binding, typed by the generic
    // argument. The other overloads all reach here or its no-parent twin.
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes. The view then
   * needs a container that supplies its own params when it is added.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the no-parent case: nothing is attached, and the caller adds
    // binding.getRoot() wherever it is needed.
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view tree in this binding type instead of inflating a new one. It
   * uses the default component, like the inflate overloads.
   */
  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form with an explicit component. It calls ViewDataBinding.bind with this layout
   * id and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_store_detail.
    return (FragmentStoreDetailBinding)bind(component, view, R.layout.fragment_store_detail);
  }
}
