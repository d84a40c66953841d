/*
 * Binds the views of a favourite-news row to the fields of a
 * BookmarkNewsAdapter.FavoriteViewHolder through ButterKnife's Utils lookups, and routes taps on
 * the bookmark icon to the holder's switchBookmark method. The constructor does every lookup at
 * once, so each listed id must exist in the row layout or it throws. unbind later nulls the same
 * fields and detaches the click listener, and it may run only once per instance.
 */
package com.pritalia.ui.adapter.bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BookmarkNewsAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private BookmarkNewsAdapter.FavoriteViewHolder target;

  /**
   * Holds the bookmark icon view so that unbind can remove its click listener after the holder's
   * fields are cleared.
   */
  private View view2131363487;

  public BookmarkNewsAdapter$FavoriteViewHolder_ViewBinding(final BookmarkNewsAdapter.FavoriteViewHolder target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredView(source, R.id.actu_item, "field 'layout'");
    target.img = Utils.findRequiredViewAsType(source, R.id.actu_item_iv, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.actu_item_txtType, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.actu_item_txtTitle, "field 'text'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.actu_item_button_1, "field 'actionButton'", TextView.class);
    target.buttonsSeparator = Utils.findRequiredView(source, R.id.actu_item_buttons_separator, "field 'buttonsSeparator'");
    target.actionButton2 = Utils.findRequiredViewAsType(source, R.id.actu_item_button_2, "field 'actionButton2'", TextView.class);
    target.fidBanner = Utils.findRequiredView(source, R.id.news_fid, "field 'fidBanner'");
    target.fidBannerPicto = Utils.findRequiredViewAsType(source, R.id.news_fid_picto, "field 'fidBannerPicto'", ImageView.class);
    target.fidBannerText = Utils.findRequiredViewAsType(source, R.id.news_fid_text, "field 'fidBannerText'", TextView.class);
    // One lookup serves both the bookmarkIcon field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.news_bookmark, "field 'bookmarkIcon' and method 'switchBookmark'");
    target.bookmarkIcon = Utils.castView(view, R.id.news_bookmark, "field 'bookmarkIcon'", ImageView.class);
    view2131363487 = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a double
    // tap does not start two deletions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBookmark();
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkNewsAdapter.FavoriteViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.img = null;
    target.title = null;
    target.text = null;
    target.actionButton = null;
    target.buttonsSeparator = null;
    target.actionButton2 = null;
    target.fidBanner = null;
    target.fidBannerPicto = null;
    target.fidBannerText = null;
    target.bookmarkIcon = null;

    view2131363487.setOnClickListener(null);
    view2131363487 = null;
  }
}
