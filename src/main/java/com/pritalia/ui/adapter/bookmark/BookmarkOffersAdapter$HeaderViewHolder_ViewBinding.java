/*
 * Fills a HeaderViewHolder's title and view fields from the header layout by id, and unbind clears
 * them once; a second unbind throws IllegalStateException.
 */
package com.pritalia.ui.adapter.bookmark;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BookmarkOffersAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BookmarkOffersAdapter.HeaderViewHolder target;

  public BookmarkOffersAdapter$HeaderViewHolder_ViewBinding(BookmarkOffersAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'title'", TextView.class);
    // findRequiredView returns a plain View, so unlike title no type check is made for this field.
    target.view = Utils.findRequiredView(source, R.id.header_offers, "field 'view'");
  }

  @Override
  public void unbind() {
    BookmarkOffersAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view = null;
  }
}
