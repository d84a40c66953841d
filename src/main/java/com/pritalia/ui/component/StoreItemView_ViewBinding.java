/*
 * ButterKnife binding for a store row. The constructor looks up each subview by id inside a source
 * view and stores it in the StoreItemView's fields, and unbind nulls those same fields, once. The
 * one-argument constructor uses the row itself as the source, so the row's layout must already be
 * inflated when the binding is created.
 */
package com.pritalia.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds a store row's views.
 */
public class StoreItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private StoreItemView target;

  @UiThread
  public StoreItemView_ViewBinding(StoreItemView target) {
    // The row is both the target and the view searched, which fits a custom view whose children
    // are inflated into itself.
    this(target, target);
  }

  @UiThread
  public StoreItemView_ViewBinding(final StoreItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // class. The quoted field name only serves that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.boutique_item_txtTitle, "field 'title'", TextView.class);
    target.areaLevel = Utils.findRequiredViewAsType(source, R.id.boutique_item_txtLevel, "field 'areaLevel'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.boutique_item_iv, "field 'image'", ImageView.class);
    target.bookmark = Utils.findRequiredViewAsType(source, R.id.store_bookmark, "field 'bookmark'", ImageView.class);
    // offersLayout is bound with findRequiredView, which only requires the view to exist and does
    // not check its class.
    target.offersLayout = Utils.findRequiredView(source, R.id.boutique_item_offers, "field 'offersLayout'");
    target.offersPicto = Utils.findRequiredViewAsType(source, R.id.boutique_item_offers_picto, "field 'offersPicto'", ImageView.class);
    target.offersText = Utils.findRequiredViewAsType(source, R.id.boutique_item_offers_count, "field 'offersText'", TextView.class);
    target.statusStore = Utils.findRequiredViewAsType(source, R.id.boutique_item_statusStore, "field 'statusStore'", TextView.class);
    target.personalQLayoutContainer = Utils.findRequiredViewAsType(source, R.id.boutique_item_personalQ_container, "field 'personalQLayoutContainer'", LinearLayout.class);
    target.personalQLayoutText = Utils.findRequiredViewAsType(source, R.id.boutique_item_personalQ_text, "field 'personalQLayoutText'", TextView.class);
    target.waitLayoutContainer = Utils.findRequiredViewAsType(source, R.id.boutique_item_wait_container, "field 'waitLayoutContainer'", LinearLayout.class);
    target.waitLayoutText = Utils.findRequiredViewAsType(source, R.id.boutique_item_wait_text, "field 'waitLayoutText'", TextView.class);
    target.scheduleLayoutContainer = Utils.findRequiredViewAsType(source, R.id.boutique_item_schedule_container, "field 'scheduleLayoutContainer'", LinearLayout.class);
    target.scheduleLayoutText = Utils.findRequiredViewAsType(source, R.id.boutique_item_schedule_text, "field 'scheduleLayoutText'", TextView.class);
    target.visits = Utils.findRequiredViewAsType(source, R.id.store_visits_number, "field 'visits'", TextView.class);
    target.visitsLayout = Utils.findRequiredViewAsType(source, R.id.store_visits, "field 'visitsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreItemView target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is dropped first, so
    // the binding stops holding the row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so a new binding must be
    // added to both lists.
    target.title = null;
    target.areaLevel = null;
    target.image = null;
    target.bookmark = null;
    target.offersLayout = null;
    target.offersPicto = null;
    target.offersText = null;
    target.statusStore = null;
    target.personalQLayoutContainer = null;
    target.personalQLayoutText = null;
    target.waitLayoutContainer = null;
    target.waitLayoutText = null;
    target.scheduleLayoutContainer = null;
    target.scheduleLayoutText = null;
    target.visits = null;
    target.visitsLayout = null;
  }
}
