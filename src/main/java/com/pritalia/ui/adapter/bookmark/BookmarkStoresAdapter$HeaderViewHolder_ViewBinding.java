/*
 * Binds a HeaderViewHolder's title text view and its header_offers view from the header layout,
 * throwing if either is missing; unbind nulls both fields.
 */
package com.pritalia.ui.adapter.bookmark;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BookmarkStoresAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BookmarkStoresAdapter.HeaderViewHolder target;

  public BookmarkStoresAdapter$HeaderViewHolder_ViewBinding(
      BookmarkStoresAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'title'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.header_offers, "field 'view'");
  }

  @Override
  public void unbind() {
    BookmarkStoresAdapter.HeaderViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view = null;
  }
}
