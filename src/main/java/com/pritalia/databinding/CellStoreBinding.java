/*
 * Holds the nineteen views with ids in cell_store plus one bound string variable, statusStore, and
 * supplies static factories that inflate or bind that layout. The subclass constructor fills every
 * view field once. The variable is written through the abstract setStatusStore, which the subclass
 * implements to store mStatusStore and schedule a rebind, and is read back through getStatusStore.
 * All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.cell_store, using the default component when none is given.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_store layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boutiqueItemIv;

  @NonNull
  public final LinearLayout boutiqueItemOffers;

  @NonNull
  public final TextView boutiqueItemOffersCount;

  @NonNull
  public final ImageView boutiqueItemOffersPicto;

  @NonNull
  public final LinearLayout boutiqueItemPersonalQContainer;

  @NonNull
  public final TextView boutiqueItemPersonalQText;

  @NonNull
  public final LinearLayout boutiqueItemScheduleContainer;

  @NonNull
  public final TextView boutiqueItemScheduleText;

  /**
   * This is the only view the subclass updates in executeBindings, and it gets its value from
   * statusStore.
   */
  @NonNull
  public final TextView boutiqueItemStatusStore;

  @NonNull
  public final TextView boutiqueItemTxtLevel;

  @NonNull
  public final TextView boutiqueItemTxtTitle;

  @NonNull
  public final LinearLayout boutiqueItemWaitContainer;

  @NonNull
  public final TextView boutiqueItemWaitText;

  @NonNull
  public final LinearLayout boutiqueVisits;

  @NonNull
  public final TextView boutiqueVisitsNumber;

  /**
   * The layout's root view; the subclass passes binding slot 0 here.
   */
  @NonNull
  public final RelativeLayout cellStoreContainer;

  @NonNull
  public final ImageView storeBookmark;

  @NonNull
  public final LinearLayout storeVisits;

  @NonNull
  public final TextView storeVisitsNumber;

  /**
   * Written only through the subclass setter and returned as is by getStatusStore; it stays null
   * until set.
   */
  @Nullable
  protected String mStatusStore;

  /**
   * The view arguments are positional, and their order is not the order of their binding slots:
   * the status view is ninth here but is slot 1, so the subclass must match this list exactly.
   */
  protected CellStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boutiqueItemIv,
      LinearLayout boutiqueItemOffers,
      TextView boutiqueItemOffersCount,
      ImageView boutiqueItemOffersPicto,
      LinearLayout boutiqueItemPersonalQContainer,
      TextView boutiqueItemPersonalQText,
      LinearLayout boutiqueItemScheduleContainer,
      TextView boutiqueItemScheduleText,
      TextView boutiqueItemStatusStore,
      TextView boutiqueItemTxtLevel,
      TextView boutiqueItemTxtTitle,
      LinearLayout boutiqueItemWaitContainer,
      TextView boutiqueItemWaitText,
      LinearLayout boutiqueVisits,
      TextView boutiqueVisitsNumber,
      RelativeLayout cellStoreContainer,
      ImageView storeBookmark,
      LinearLayout storeVisits,
      TextView storeVisitsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boutiqueItemIv = boutiqueItemIv;
    this.boutiqueItemOffers = boutiqueItemOffers;
    this.boutiqueItemOffersCount = boutiqueItemOffersCount;
    this.boutiqueItemOffersPicto = boutiqueItemOffersPicto;
    this.boutiqueItemPersonalQContainer = boutiqueItemPersonalQContainer;
    this.boutiqueItemPersonalQText = boutiqueItemPersonalQText;
    this.boutiqueItemScheduleContainer = boutiqueItemScheduleContainer;
    this.boutiqueItemScheduleText = boutiqueItemScheduleText;
    this.boutiqueItemStatusStore = boutiqueItemStatusStore;
    this.boutiqueItemTxtLevel = boutiqueItemTxtLevel;
    this.boutiqueItemTxtTitle = boutiqueItemTxtTitle;
    this.boutiqueItemWaitContainer = boutiqueItemWaitContainer;
    this.boutiqueItemWaitText = boutiqueItemWaitText;
    this.boutiqueVisits = boutiqueVisits;
    this.boutiqueVisitsNumber = boutiqueVisitsNumber;
    this.cellStoreContainer = cellStoreContainer;
    this.storeBookmark = storeBookmark;
    this.storeVisits = storeVisits;
    this.storeVisitsNumber = storeVisitsNumber;
  }

  /**
   * Implemented by the subclass, which also flags the change and requests a rebind.
   */
  public abstract void setStatusStore(@Nullable String statusStore);

  @Nullable
  public String getStatusStore() {
    // Returns the stored value without reading the view.
    return mStatusStore;
  }

  @NonNull
  public static CellStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params; the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<CellStoreBinding>inflateInternal(inflater, R.layout.cell_store, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<CellStoreBinding>inflateInternal(inflater, R.layout.cell_store, null, false, component);
  }

  public static CellStoreBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_store.
    return (CellStoreBinding)bind(component, view, R.layout.cell_store);
  }
}
