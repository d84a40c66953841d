/*
 * Connects a store row's views to its holder: each field gets the view found under one id in the
 * given view, and unbind later clears all of them along with the link to the holder. Every lookup
 * is required, so the row layout must contain all sixteen ids with the expected types, or
 * construction fails at the first one that is missing. The binding may be unbound only once; a
 * second unbind throws IllegalStateException.
 */
package com.pritalia.ui.adapter.LinePass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds a queue pass store row's views.
 */
public class LinePassItemViewHolder_ViewBinding implements Unbinder {
  private LinePassItemViewHolder target;

  @UiThread
  public LinePassItemViewHolder_ViewBinding(final LinePassItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the id and casts the view to the given class. The quoted
    // field name goes into the error message when the view is absent or has another class.
    target.cellStoreContainer = Utils.findRequiredViewAsType(source, R.id.cell_store_container, "field 'cellStoreContainer'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.boutique_item_iv, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.boutique_item_txtTitle, "field 'title'", TextView.class);
    target.areaLevel = Utils.findRequiredViewAsType(source, R.id.boutique_item_txtLevel, "field 'areaLevel'", TextView.class);
    // Unlike the other lookups, this one has no type, so any View subclass is accepted for the
    // offers block.
    target.offersLayout = Utils.findRequiredView(source, R.id.boutique_item_offers, "field 'offersLayout'");
    target.offersText = Utils.findRequiredViewAsType(source, R.id.boutique_item_offers_count, "field 'offersText'", TextView.class);
    target.offersPicto = Utils.findRequiredViewAsType(source, R.id.boutique_item_offers_picto, "field 'offersPicto'", ImageView.class);
    target.waitLayoutContainer = Utils.findRequiredViewAsType(source, R.id.boutique_item_wait_container, "field 'waitLayoutContainer'", LinearLayout.class);
    target.waitLayoutText = Utils.findRequiredViewAsType(source, R.id.boutique_item_wait_text, "field 'waitLayoutText'", TextView.class);
    target.personalQLayoutContainer = Utils.findRequiredViewAsType(source, R.id.boutique_item_personalQ_container, "field 'personalQLayoutContainer'", LinearLayout.class);
    target.personalQLayoutText = Utils.findRequiredViewAsType(source, R.id.boutique_item_personalQ_text, "field 'personalQLayoutText'", TextView.class);
    target.scheduleLayoutContainer = Utils.findRequiredViewAsType(source, R.id.boutique_item_schedule_container, "field 'scheduleLayoutContainer'", LinearLayout.class);
    target.scheduleLayoutText = Utils.findRequiredViewAsType(source, R.id.boutique_item_schedule_text, "field 'scheduleLayoutText'", TextView.class);
    target.bookmark = Utils.findRequiredViewAsType(source, R.id.store_bookmark, "field 'bookmark'", ImageView.class);
    target.visitsLayout = Utils.findRequiredViewAsType(source, R.id.boutique_visits, "field 'visitsLayout'", LinearLayout.class);
    target.visits = Utils.findRequiredViewAsType(source, R.id.boutique_visits_number, "field 'visits'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePassItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder link is cleared before the fields, so the check above turns any later unbind into
    // an exception rather than a silent repeat.
    this.target = null;

    // Nulling every field releases the views, so the holder must not use these fields after
    // unbind.
    target.cellStoreContainer = null;
    target.image = null;
    target.title = null;
    target.areaLevel = null;
    target.offersLayout = null;
    target.offersText = null;
    target.offersPicto = null;
    target.waitLayoutContainer = null;
    target.waitLayoutText = null;
    target.personalQLayoutContainer = null;
    target.personalQLayoutText = null;
    target.scheduleLayoutContainer = null;
    target.scheduleLayoutText = null;
    target.bookmark = null;
    target.visitsLayout = null;
    target.visits = null;
  }
}
