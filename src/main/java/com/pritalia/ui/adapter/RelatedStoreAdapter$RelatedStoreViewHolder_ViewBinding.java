package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Wires the related-store holder's views (topbrand_view is the row's root). unbind undoes this
 * exactly once.
 */
public class RelatedStoreAdapter$RelatedStoreViewHolder_ViewBinding implements Unbinder {
  private RelatedStoreAdapter.RelatedStoreViewHolder target;

  public RelatedStoreAdapter$RelatedStoreViewHolder_ViewBinding(
      RelatedStoreAdapter.RelatedStoreViewHolder target, View source) {
    this.target = target;

    target.storeImage = Utils.findRequiredViewAsType(source, R.id.topbrand_visual, "field 'storeImage'", ImageView.class);
    target.storeNew = Utils.findRequiredViewAsType(source, R.id.topbrand_new, "field 'storeNew'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.topbrand_title, "field 'storeName'", TextView.class);
    target.bookmarkIcon = Utils.findRequiredViewAsType(source, R.id.store_bookmark, "field 'bookmarkIcon'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.topbrand_view, "field 'view'");
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.topbrand_view_container, "field 'viewContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelatedStoreAdapter.RelatedStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeImage = null;
    target.storeNew = null;
    target.storeName = null;
    target.bookmarkIcon = null;
    target.view = null;
    target.viewContainer = null;
  }
}
