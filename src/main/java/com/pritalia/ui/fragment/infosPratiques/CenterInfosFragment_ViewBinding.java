/*
 * Looks up six required views under a root view and stores them in the fields of a
 * CenterInfosFragment, then nulls those fields again on unbind. The constructor does every lookup
 * at once, so the root must already contain each id with a view of the expected class. Unbind may
 * run only once: it clears the stored target first, so a second call finds it null and throws.
 */
package com.pritalia.ui.fragment.infosPratiques;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;
import com.pritalia.ui.utils.ResizeTextView;
import com.viewpagerindicator.CirclePageIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the fields of CenterInfosFragment to views under the given root; unbind undoes it.
 */
public class CenterInfosFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings are already cleared.
   */
  private CenterInfosFragment target;

  public CenterInfosFragment_ViewBinding(final CenterInfosFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or its view
    // is of another class, so a layout change must keep these ids and view types.
    target.infos = Utils.findRequiredViewAsType(source, R.id.infos_noms_magasins, "field 'infos'", ResizeTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.infos_pratiques_lv, "field 'listView'", ListView.class);
    target.schedule = Utils.findRequiredViewAsType(source, R.id.infos_pratiques_heures, "field 'schedule'", ListView.class);
    target.exceptionalDateLayout = Utils.findRequiredViewAsType(source, R.id.info_pratiques_dates_exceptionnelles_container, "field 'exceptionalDateLayout'", LinearLayout.class);
    target.exceptionalDateViewPager = Utils.findRequiredViewAsType(source, R.id.info_pratiques_dates_exceptionnelles_pager, "field 'exceptionalDateViewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.info_pratiques_dates_exceptionnelles_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    CenterInfosFragment target = this.target;
    // The target is dropped before its fields are cleared, so a repeated unbind fails here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infos = null;
    target.listView = null;
    target.schedule = null;
    target.exceptionalDateLayout = null;
    target.exceptionalDateViewPager = null;
    target.pageIndicator = null;
  }
}
