/*
 * Binds a FavoriteViewHolder's fields to the child views of its store cell and wires two click
 * targets through debouncing listeners: the bookmark icon calls switchBookmark and the cell
 * container calls showDetails. The constructor does every lookup and throws if a required view is
 * missing. unbind reverses this by nulling the holder's fields and detaching both listeners, and
 * it may run only once.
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

public class BookmarkStoresAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private BookmarkStoresAdapter.FavoriteViewHolder target;

  /**
   * Kept so that unbind can remove the listener that was set on the bookmark icon.
   */
  private View bookmarkIconView;

  private View cellContainerView;

  public BookmarkStoresAdapter$FavoriteViewHolder_ViewBinding(
      final BookmarkStoresAdapter.FavoriteViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.boutique_item_txtTitle, "field 'title'", TextView.class);
    target.areaLevel = Utils.findRequiredViewAsType(source, R.id.boutique_item_txtLevel, "field 'areaLevel'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.boutique_item_iv, "field 'image'", ImageView.class);
    target.offersLayout = Utils.findRequiredView(source, R.id.boutique_item_offers, "field 'offersLayout'");
    target.offersPicto = Utils.findRequiredViewAsType(source, R.id.boutique_item_offers_picto, "field 'offersPicto'", ImageView.class);
    target.offersText = Utils.findRequiredViewAsType(source, R.id.boutique_item_offers_count, "field 'offersText'", TextView.class);
    target.statusStore = Utils.findRequiredViewAsType(source, R.id.boutique_item_statusStore, "field 'statusStore'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.store_bookmark, "field 'bookmarkIcon' and method 'switchBookmark'");
    target.bookmarkIcon = Utils.castView(view, R.id.store_bookmark, "field 'bookmarkIcon'", ImageView.class);
    bookmarkIconView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is handled,
    // so a double tap calls switchBookmark only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBookmark();
      }
    });
    target.visitsLayout = Utils.findRequiredViewAsType(source, R.id.store_visits, "field 'visitsLayout'", LinearLayout.class);
    target.visits = Utils.findRequiredViewAsType(source, R.id.store_visits_number, "field 'visits'", TextView.class);
    // This view is looked up only for its click handler, and no field of the holder receives it.
    view = Utils.findRequiredView(source, R.id.cell_store_container, "method 'showDetails'");
    cellContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetails();
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkStoresAdapter.FavoriteViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.areaLevel = null;
    target.image = null;
    target.offersLayout = null;
    target.offersPicto = null;
    target.offersText = null;
    target.statusStore = null;
    target.bookmarkIcon = null;
    target.visitsLayout = null;
    target.visits = null;

    // Detaching the listeners drops each view's reference to the anonymous listener, and with it
    // the reference to the holder.
    bookmarkIconView.setOnClickListener(null);
    bookmarkIconView = null;
    cellContainerView.setOnClickListener(null);
    cellContainerView = null;
  }
}
