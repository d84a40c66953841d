/*
 * Connects a VMEPlanFragment to its views. The constructor looks up each bound view in source,
 * sets it on the target and attaches the route cancel click; unbind undoes both. Bind must come
 * first, and unbind may run only once, since a second call throws.
 */
package com.pritalia.ui.fragment.map;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.visioglobe.standin.PlanView;

/**
 * Binds the plan's fields to the views of its layout and the route's cancel button to
 * deleteNavigation; VMESmartParkFragment_ViewBinding extends it.
 */
public class VMEPlanFragment_ViewBinding implements Unbinder {
  private VMEPlanFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View routeCancelView;

  @UiThread
  public VMEPlanFragment_ViewBinding(final VMEPlanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the view is missing or of another type, so a
    // layout without one of these ids fails at bind time rather than at first use.
    target.planView = Utils.findRequiredViewAsType(source, R.id.vme_plan_view, "field 'planView'", PlanView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.vme_plan_search_field, "field 'searchField'", EditText.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.vme_plan_search_container, "field 'searchContainer'", FrameLayout.class);
    target.planScroll = Utils.findRequiredViewAsType(source, R.id.vme_plan_scroll, "field 'planScroll'", ScrollView.class);
    target.routeLayout = Utils.findRequiredViewAsType(source, R.id.vme_plan_route, "field 'routeLayout'", LinearLayout.class);
    target.routeText = Utils.findRequiredViewAsType(source, R.id.vme_plan_route_text, "field 'routeText'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.vme_plan_message, "field 'message'", TextView.class);
    target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.vme_plan_overlay_container, "field 'overlayContainer'", FrameLayout.class);
    target.offersLayout = Utils.findRequiredViewAsType(source, R.id.vme_plan_offers, "field 'offersLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vme_plan_route_cancel, "method 'deleteNavigation'");
    routeCancelView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // clears the route only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteNavigation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VMEPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call throws at once.
    this.target = null;

    target.planView = null;
    target.searchField = null;
    target.searchContainer = null;
    target.planScroll = null;
    target.routeLayout = null;
    target.routeText = null;
    target.message = null;
    target.overlayContainer = null;
    target.offersLayout = null;

    // Detaching the listener stops the cancel view from reaching the fragment after unbind.
    routeCancelView.setOnClickListener(null);
    routeCancelView = null;
  }
}
