/*
 * Connects a FavoriteViewHolder to the views of one offer cell. The constructor looks up each
 * required view by id in the given source view, stores it in the holder's fields, and attaches
 * debounced click listeners to the row and the heart icon, which call the holder's showDetails and
 * switchBookmark. unbind may run only once after construction: it clears every holder field and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.pritalia.ui.adapter.bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BookmarkOffersAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private BookmarkOffersAdapter.FavoriteViewHolder target;

  /**
   * Keeps the clickable offer row so that unbind can remove its listener after the holder's field
   * is cleared.
   */
  private View view2131363528;

  /**
   * Keeps the bookmark icon view for the same reason, since the holder's bookmark field is also
   * nulled first.
   */
  private View view2131363529;

  public BookmarkOffersAdapter$FavoriteViewHolder_ViewBinding(final BookmarkOffersAdapter.FavoriteViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message; findRequiredView throws instead of
    // returning null when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.offer, "field 'view' and method 'showDetails'");
    target.view = view;
    view2131363528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_bookmark, "field 'bookmark' and method 'switchBookmark'");
    // castView checks that the found view is an ImageView, while the listener is set on the uncast
    // view kept in the field.
    target.bookmark = Utils.castView(view, R.id.offer_bookmark, "field 'bookmark'", ImageView.class);
    view2131363529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBookmark();
      }
    });
    target.visual = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'visual'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.offer_store, "field 'title'", TextView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.offer_sticker, "field 'sticker'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.offer_teaser, "field 'description'", TextView.class);
    target.eligibilityLayout = Utils.findRequiredViewAsType(source, R.id.offer_fid, "field 'eligibilityLayout'", LinearLayout.class);
    target.eligibilityPicto = Utils.findRequiredViewAsType(source, R.id.offer_fid_picto, "field 'eligibilityPicto'", ImageView.class);
    target.eligibilityText = Utils.findRequiredViewAsType(source, R.id.offer_fid_text, "field 'eligibilityText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarkOffersAdapter.FavoriteViewHolder target = this.target;
    // After the first unbind both kept views are null, so this check turns a second call into a
    // clear failure instead of a NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.bookmark = null;
    target.visual = null;
    target.title = null;
    target.sticker = null;
    target.description = null;
    target.eligibilityLayout = null;
    target.eligibilityPicto = null;
    target.eligibilityText = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // reach the holder.
    view2131363528.setOnClickListener(null);
    view2131363528 = null;
    view2131363529.setOnClickListener(null);
    view2131363529 = null;
  }
}
