/*
 * Binds a CarouselAdapter.CarouselViewHolder to the views of one carousel cell and later releases
 * them. The constructor looks up each required view by id and stores it in the holder's fields. It
 * also attaches debounced click listeners that call the holder's switchBookmark and showDetails,
 * and keeps the two clicked views so unbind can detach those listeners. unbind works once per
 * instance, because it clears the target and a second call throws.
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

public class CarouselAdapter$CarouselViewHolder_ViewBinding implements Unbinder {
  private CarouselAdapter.CarouselViewHolder target;

  private View view7f0a01e4;

  private View view7f0a01e2;

  public CarouselAdapter$CarouselViewHolder_ViewBinding(final CarouselAdapter.CarouselViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The container goes into a plain View field, so no cast is needed; findRequiredView fails
    // with the quoted description if the layout lacks the id.
    target.view = Utils.findRequiredView(source, R.id.carousel_container, "field 'view'");
    // The bookmark view is fetched once and used both as the typed field and as the click source,
    // which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.carousel_bookmark, "field 'bookmark' and method 'switchBookmark'");
    target.bookmark = Utils.castView(view, R.id.carousel_bookmark, "field 'bookmark'", ImageView.class);
    view7f0a01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBookmark();
      }
    });
    target.visual = Utils.findRequiredViewAsType(source, R.id.carousel_visual, "field 'visual'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.carousel_title, "field 'title'", TextView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.carousel_sticker, "field 'sticker'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.carousel_description, "field 'description'", TextView.class);
    target.eligibilityLayout = Utils.findRequiredViewAsType(source, R.id.carousel_fid, "field 'eligibilityLayout'", LinearLayout.class);
    target.eligibilityPicto = Utils.findRequiredViewAsType(source, R.id.carousel_fid_picto, "field 'eligibilityPicto'", ImageView.class);
    target.eligibilityText = Utils.findRequiredViewAsType(source, R.id.carousel_fid_text, "field 'eligibilityText'", TextView.class);
    // The whole cell gets the details click without being stored in any holder field; only the
    // reference kept for unbind holds it.
    view = Utils.findRequiredView(source, R.id.carousel, "method 'showDetails'");
    view7f0a01e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetails();
      }
    });
  }

  @Override
  public void unbind() {
    CarouselAdapter.CarouselViewHolder target = this.target;
    // The target is read into a local first so the fields can still be nulled after this.target is
    // cleared.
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

    // After the holder fields are nulled, these saved references are the only way left to reach
    // the clicked views and drop their listeners.
    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
    view7f0a01e2.setOnClickListener(null);
    view7f0a01e2 = null;
  }
}
