/*
 * Assigns OfferAdapter.HeaderViewHolder's title and view fields from the header layout under
 * source, and clears both in unbind. Each lookup is required, so a missing id, or a
 * header_textview that is not a TextView, makes the constructor throw with the field named in the
 * message.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the fields of OfferAdapter.HeaderViewHolder to views under the given root; unbind undoes it.
 */
public class OfferAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private OfferAdapter.HeaderViewHolder target;

  public OfferAdapter$HeaderViewHolder_ViewBinding(final OfferAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'title'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.header_offers, "field 'view'");
  }

  @Override
  public void unbind() {
    OfferAdapter.HeaderViewHolder target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view = null;
  }
}
