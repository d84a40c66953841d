/*
 * Looks up the eight views OffersListFragment uses by id under source and writes them into the
 * fragment's fields; unbind nulls the same eight fields. No click listeners are set, so the target
 * is the only state this binding keeps.
 */
package com.pritalia.ui.fragment.offers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pritalia.ui.component.OfferMultiSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the fields of OffersListFragment to views under the given root; unbind undoes it.
 */
public class OffersListFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected and rejected.
   */
  private OffersListFragment target;

  public OffersListFragment_ViewBinding(final OffersListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has a different
    // type, so a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.offers_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The two empty views are bound as plain View, so their type is not checked.
    target.emptyViewAll = Utils.findRequiredView(source, R.id.emptyview_all, "field 'emptyViewAll'");
    target.emptyViewFavorites = Utils.findRequiredView(source, R.id.emptyview_favorite, "field 'emptyViewFavorites'");
    target.noOffers = Utils.findRequiredViewAsType(source, R.id.no_offers, "field 'noOffers'", TextView.class);
    target.favoriteOffers = Utils.findRequiredViewAsType(source, R.id.favorite_offers, "field 'favoriteOffers'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiSpinner = Utils.findRequiredViewAsType(source, R.id.fragment_offers_list_multi_spinner, "field 'mMultiSpinner'", OfferMultiSpinner.class);
    target.multiSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.multi_spinnerLayout, "field 'multiSpinnerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OffersListFragment target = this.target;
    // A repeated unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyViewAll = null;
    target.emptyViewFavorites = null;
    target.noOffers = null;
    target.favoriteOffers = null;
    target.swipeRefreshLayout = null;
    target.mMultiSpinner = null;
    target.multiSpinnerLayout = null;
  }
}
