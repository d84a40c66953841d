/*
 * Connects the views of one offer cell to the fields of its holder by resource id, and attaches
 * two click listeners. A tap on the bookmark icon calls switchBookmark, and a tap on the offer
 * view calls showDetails. The constructor does every lookup at once. unbind undoes them by nulling
 * the fields and detaching both listeners, and it may run only once per binding.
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

public class OfferAdapter$OfferViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null and then uses null as the sign that
   * bindings are already cleared.
   */
  private OfferAdapter.OfferViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the bookmark icon.
   */
  private View offerBookmarkView;

  private View offerView;

  public OfferAdapter$OfferViewHolder_ViewBinding(OfferAdapter.OfferViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so the layout must contain
    // every id used here.
    target.view = Utils.findRequiredView(source, R.id.offer_container, "field 'view'");
    target.marginTop = Utils.findRequiredView(source, R.id.offer_margin_top, "field 'marginTop'");
    target.marginBottom = Utils.findRequiredView(source, R.id.offer_margin_bottom, "field 'marginBottom'");
    // One lookup serves both the bookmark field and its click handler; castView then checks that
    // the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.offer_bookmark, "field 'bookmark' and method 'switchBookmark'");
    target.bookmark = Utils.castView(view, R.id.offer_bookmark, "field 'bookmark'", ImageView.class);
    offerBookmarkView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not toggle the bookmark twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchBookmark();
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'logo'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.offer_store, "field 'storeName'", TextView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.offer_sticker, "field 'sticker'", TextView.class);
    target.teaser = Utils.findRequiredViewAsType(source, R.id.offer_teaser, "field 'teaser'", TextView.class);
    target.eligibilityLayout = Utils.findRequiredViewAsType(source, R.id.offer_fid, "field 'eligibilityLayout'", LinearLayout.class);
    target.eligibilityPicto = Utils.findRequiredViewAsType(source, R.id.offer_fid_picto, "field 'eligibilityPicto'", ImageView.class);
    target.eligibilityText = Utils.findRequiredViewAsType(source, R.id.offer_fid_text, "field 'eligibilityText'", TextView.class);
    // The offer view is looked up only to attach the details click; no holder field receives it.
    view = Utils.findRequiredView(source, R.id.offer, "method 'showDetails'");
    offerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDetails();
      }
    });
  }

  @Override
  public void unbind() {
    OfferAdapter.OfferViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.marginTop = null;
    target.marginBottom = null;
    target.bookmark = null;
    target.logo = null;
    target.storeName = null;
    target.sticker = null;
    target.teaser = null;
    target.eligibilityLayout = null;
    target.eligibilityPicto = null;
    target.eligibilityText = null;

    // Both listeners are detached so the views no longer hold a reference back to the holder.
    offerBookmarkView.setOnClickListener(null);
    offerBookmarkView = null;
    offerView.setOnClickListener(null);
    offerView = null;
  }
}
