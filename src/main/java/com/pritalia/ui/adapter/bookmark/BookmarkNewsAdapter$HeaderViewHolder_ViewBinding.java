/*
 * Looks up a section header's title text and background view and assigns them to a
 * BookmarkNewsAdapter.HeaderViewHolder, throwing if either id is missing from the layout. unbind
 * clears both fields and the target, so calling it a second time throws IllegalStateException.
 */
package com.pritalia.ui.adapter.bookmark;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BookmarkNewsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BookmarkNewsAdapter.HeaderViewHolder target;

  public BookmarkNewsAdapter$HeaderViewHolder_ViewBinding(BookmarkNewsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'title'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.header_offers, "field 'view'");
  }

  @Override
  public void unbind() {
    BookmarkNewsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view = null;
  }
}
