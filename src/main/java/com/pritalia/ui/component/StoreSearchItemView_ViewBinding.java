/*
 * ButterKnife binding for a search result row. The constructor finds six subviews by id in the
 * source view and stores them in the row's fields, and unbind sets those fields back to null,
 * which is allowed only once.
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
 * Binds a search result row's views.
 */
public class StoreSearchItemView_ViewBinding implements Unbinder {
  private StoreSearchItemView target;

  @UiThread
  public StoreSearchItemView_ViewBinding(StoreSearchItemView target) {
    // The one-argument form searches the row itself, so its layout must be inflated into it before
    // binding.
    this(target, target);
  }

  @UiThread
  public StoreSearchItemView_ViewBinding(final StoreSearchItemView target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent or the view's class
    // differs.
    target.title = Utils.findRequiredViewAsType(source, R.id.boutique_item_txtTitle, "field 'title'", TextView.class);
    target.offerCount = Utils.findRequiredViewAsType(source, R.id.boutique_item_offerCount, "field 'offerCount'", TextView.class);
    target.redirection = Utils.findRequiredViewAsType(source, R.id.redirection_btn, "field 'redirection'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.boutique_item_iv, "field 'image'", ImageView.class);
    target.visits = Utils.findRequiredViewAsType(source, R.id.boutique_visits_number, "field 'visits'", TextView.class);
    target.visitsLayout = Utils.findRequiredViewAsType(source, R.id.boutique_visits, "field 'visitsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchItemView target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the first call already
    // cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.offerCount = null;
    target.redirection = null;
    target.image = null;
    target.visits = null;
    target.visitsLayout = null;
  }
}
