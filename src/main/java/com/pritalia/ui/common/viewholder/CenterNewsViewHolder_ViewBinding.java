/*
 * Fills CenterNewsViewHolder's eleven view fields from a news row under source, and nulls them all
 * in unbind, after which the holder is released. Every lookup is required: each id must be in the
 * layout, and the typed ones must be a TextView or an ImageView, or construction throws with the
 * field named.
 */
package com.pritalia.ui.common.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the views of a news row (timeline_item_event) to CenterNewsViewHolder's fields and clears
 * them again on unbind.
 */
public final class CenterNewsViewHolder_ViewBinding implements Unbinder {
  private CenterNewsViewHolder target;

  public CenterNewsViewHolder_ViewBinding(CenterNewsViewHolder target, View source) {
    this.target = target;

    // layout, fidBanner and buttonsSeparator are looked up untyped, so any View class fits their
    // ids.
    target.layout = Utils.findRequiredView(source, R.id.actu_item, "field 'layout'");
    target.fidBannerText = Utils.findRequiredViewAsType(source, R.id.news_fid_text, "field 'fidBannerText'", TextView.class);
    target.fidBannerPicto = Utils.findRequiredViewAsType(source, R.id.news_fid_picto, "field 'fidBannerPicto'", ImageView.class);
    target.fidBanner = Utils.findRequiredView(source, R.id.news_fid, "field 'fidBanner'");
    // title reads actu_item_txtType and text reads actu_item_txtTitle, so the ids are crossed
    // against the field names; keep this pairing when editing the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.actu_item_txtType, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.actu_item_txtTitle, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.actu_item_iv, "field 'img'", ImageView.class);
    target.bookmarkIcon = Utils.findRequiredViewAsType(source, R.id.news_bookmark, "field 'bookmarkIcon'", ImageView.class);
    // actionButton and actionButton2 are only checked as TextView, so any TextView subclass fits
    // their ids.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.actu_item_button_1, "field 'actionButton'", TextView.class);
    target.actionButton2 = Utils.findRequiredViewAsType(source, R.id.actu_item_button_2, "field 'actionButton2'", TextView.class);
    target.buttonsSeparator = Utils.findRequiredView(source, R.id.actu_item_buttons_separator, "field 'buttonsSeparator'");
  }

  @Override
  public void unbind() {
    CenterNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.fidBannerText = null;
    target.fidBannerPicto = null;
    target.fidBanner = null;
    target.title = null;
    target.text = null;
    target.img = null;
    target.bookmarkIcon = null;
    target.actionButton = null;
    target.actionButton2 = null;
    target.buttonsSeparator = null;
  }
}
