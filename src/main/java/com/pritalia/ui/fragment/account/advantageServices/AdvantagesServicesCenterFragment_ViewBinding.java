/*
 * Binds four views from the fragment's inflated layout to its fields and later clears them. The
 * constructor looks up each id in the source view and casts it to the field's type, and unbind
 * sets the same fields back to null.
 */
package com.pritalia.ui.fragment.account.advantageServices;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pritalia.R;

public class AdvantagesServicesCenterFragment_ViewBinding implements Unbinder {
  private AdvantagesServicesCenterFragment target;

  public AdvantagesServicesCenterFragment_ViewBinding(AdvantagesServicesCenterFragment target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if an id is missing from the source view or has a
    // different type, so the layout must contain all four ids.
    target.containerDetails = Utils.findRequiredViewAsType(source, R.id.view_pager_as, "field 'containerDetails'", ViewPager.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tablayout_as, "field 'tabContainer'", TabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.as_fragment_container_single, "field 'frameLayout'", FrameLayout.class);
    target.titleSingleTab = Utils.findRequiredViewAsType(source, R.id.title_single_tab, "field 'titleSingleTab'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvantagesServicesCenterFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above hold for any later call.
    this.target = null;

    target.containerDetails = null;
    target.tabContainer = null;
    target.frameLayout = null;
    target.titleSingleTab = null;
  }
}
