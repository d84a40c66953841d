/*
 * Connects the search fragment to its layout. The constructor looks up each view by id, casts it
 * into the matching fragment field and routes clicks on the filter button to the fragment's
 * onClick. unbind nulls those fields and detaches the listener. A required lookup throws when its
 * id is missing from the layout and names the field in the message.
 */
package com.pritalia.ui.fragment.map;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.widget.StatefulRecyclerView;

public class VMESearchFragment_ViewBinding implements Unbinder {
  private VMESearchFragment target;

  private View landingSearchButtonView;

  @UiThread
  public VMESearchFragment_ViewBinding(final VMESearchFragment target, View source) {
    this.target = target;

    View view;
    target.landingSearchView = Utils.findRequiredViewAsType(source, R.id.landing_search, "field 'landingSearchView'", RecyclerView.class);
    target.landingSearchLayout = Utils.findRequiredViewAsType(source, R.id.landing_search_layout, "field 'landingSearchLayout'", RelativeLayout.class);
    target.landingSearchButtonLayout = Utils.findRequiredViewAsType(source, R.id.landing_search_container, "field 'landingSearchButtonLayout'", LinearLayout.class);
    // The button is also kept as a plain View in landingSearchButtonView, so unbind can still
    // remove its listener after the fragment's field is cleared.
    view = Utils.findRequiredView(source, R.id.landing_search_button, "field 'landingSearchButton' and method 'onClick'");
    target.landingSearchButton = Utils.castView(view, R.id.landing_search_button, "field 'landingSearchButton'", Button.class);
    landingSearchButtonView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so rapid
    // repeated taps lead to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listSearchView = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearchView'", StatefulRecyclerView.class);
    target.loadingSearchView = Utils.findRequiredView(source, R.id.loading_search, "field 'loadingSearchView'");
    target.noResultSearchView = Utils.findRequiredView(source, R.id.no_result_search, "field 'noResultSearchView'");
    target.noResultsText = Utils.findRequiredViewAsType(source, R.id.no_result_search_text, "field 'noResultsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMESearchFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landingSearchView = null;
    target.landingSearchLayout = null;
    target.landingSearchButtonLayout = null;
    target.landingSearchButton = null;
    target.listSearchView = null;
    target.loadingSearchView = null;
    target.noResultSearchView = null;
    target.noResultsText = null;

    // Detaching the listener stops later clicks from reaching a fragment whose views are already
    // unbound.
    landingSearchButtonView.setOnClickListener(null);
    landingSearchButtonView = null;
  }
}
