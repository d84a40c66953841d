/*
 * Wires a SmartArtDetailsFragment to its inflated layout. The constructor looks up the required
 * views under source, stores them in the fragment's fields and attaches debounced click listeners
 * that call playClick and mapClick. The two clickable views are also kept in this object so unbind
 * can detach their listeners. unbind nulls the fragment's view fields and the stored views, and a
 * second call throws IllegalStateException.
 */
package com.pritalia.ui.fragment.smartart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.widget.ParallaxScrollListView;

public class SmartArtDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SmartArtDetailsFragment target;

  /**
   * Play button view, held only so unbind can remove its click listener.
   */
  private View view7f0a00c8;

  /**
   * Map button view, held for the same reason; the fragment gets no field for it, only the
   * mapClick handler.
   */
  private View view7f0a00d7;

  public SmartArtDetailsFragment_ViewBinding(final SmartArtDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.parallaxHeader = Utils.findRequiredViewAsType(source, R.id.parallax_list, "field 'parallaxHeader'", ParallaxScrollListView.class);
    target.sticky_actionbar = Utils.findRequiredViewAsType(source, R.id.sticky_actionbar, "field 'sticky_actionbar'", LinearLayout.class);
    target.mfooter = Utils.findRequiredViewAsType(source, R.id.smartart_details_footer, "field 'mfooter'", LinearLayout.class);
    // One lookup serves both the mbutton field and the playClick listener; findRequiredView fails
    // if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.smartart_details_play_button, "field 'mbutton' and method 'playClick'");
    target.mbutton = Utils.castView(view, R.id.smartart_details_play_button, "field 'mbutton'", ImageView.class);
    view7f0a00c8 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps call playClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick();
      }
    });
    target.mseekBar = Utils.findRequiredViewAsType(source, R.id.smartart_details_seekbar, "field 'mseekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.smartart_details_map_button, "method 'mapClick'");
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapClick();
      }
    });
  }

  @Override
  public void unbind() {
    SmartArtDetailsFragment target = this.target;
    // Copying target to a local lets this.target be nulled first while the fields are still
    // cleared below; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parallaxHeader = null;
    target.sticky_actionbar = null;
    target.mfooter = null;
    target.mbutton = null;
    target.mseekBar = null;

    // Removing the listeners stops these views from reaching the fragment through the anonymous
    // listener classes.
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
  }
}
