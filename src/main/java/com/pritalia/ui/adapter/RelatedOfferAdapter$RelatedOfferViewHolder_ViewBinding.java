/*
 * Connects a RelatedOfferViewHolder to the views of one offer item. The constructor looks up each
 * required view by id, casts it to the field's type and stores it in the holder. It also puts a
 * debounced click listener on the bookmark view that calls the holder's switchBookmark. unbind may
 * run only once after that: it clears every field and detaches the listener.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class RelatedOfferAdapter$RelatedOfferViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the holder's fields; null after unbind, which marks the bindings
   * as already released.
   */
  private RelatedOfferAdapter.RelatedOfferViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the bookmark view.
   */
  private View view7f0a06c9;

  public RelatedOfferAdapter$RelatedOfferViewHolder_ViewBinding(
      final RelatedOfferAdapter.RelatedOfferViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names both the field
    // and the click method in that error.
    view = Utils.findRequiredView(source, R.id.offer_bookmark, "field 'bookmark' and method 'switchBookmark'");
    target.bookmark = Utils.castView(view, R.id.offer_bookmark, "field 'bookmark'", ImageView.class);
    view7f0a06c9 = view;
    // The debouncing listener ignores clicks that follow too closely, so a quick double tap calls
    // switchBookmark once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchBookmark();
      }
    });
    target.visual = Utils.findRequiredViewAsType(source, R.id.offer_visual, "field 'visual'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'title'", TextView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.offer_sticker, "field 'sticker'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.offer_description, "field 'description'", TextView.class);
    target.eligibilityLayout = Utils.findRequiredViewAsType(source, R.id.offer_fid, "field 'eligibilityLayout'", LinearLayout.class);
    target.eligibilityPicto = Utils.findRequiredViewAsType(source, R.id.offer_fid_picto, "field 'eligibilityPicto'", ImageView.class);
    target.eligibilityText = Utils.findRequiredViewAsType(source, R.id.offer_fid_text, "field 'eligibilityText'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedOfferAdapter.RelatedOfferViewHolder target = this.target;
    // A second unbind fails at once instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookmark = null;
    target.visual = null;
    target.title = null;
    target.sticker = null;
    target.description = null;
    target.eligibilityLayout = null;
    target.eligibilityPicto = null;
    target.eligibilityText = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // refers to the holder.
    view7f0a06c9.setOnClickListener(null);
    view7f0a06c9 = null;
  }
}
