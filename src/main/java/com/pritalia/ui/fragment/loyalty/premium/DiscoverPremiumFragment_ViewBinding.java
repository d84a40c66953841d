/*
 * Attaches DiscoverPremiumFragment's view fields and click handlers to the views under a given
 * root, and unbind reverses the attachment. The constructor looks up each id and fails when a
 * required view is missing. The three clickable views get debounced listeners that call signIn,
 * signUp and signInPremium. Those views are also kept in their own fields, so unbind can remove
 * the listeners after it clears the fragment's references.
 */
package com.pritalia.ui.fragment.loyalty.premium;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class DiscoverPremiumFragment_ViewBinding implements Unbinder {
  private DiscoverPremiumFragment target;

  /**
   * Retained only so unbind can remove the click listeners.
   */
  private View view793;

  private View view792;

  private View view783;

  public DiscoverPremiumFragment_ViewBinding(final DiscoverPremiumFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view has a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.buttons = Utils.findRequiredView(source, R.id.buttons_layout, "field 'buttons'");
    // The same view serves as both the buttonLogin field and the signIn click target, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'signIn'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", TextView.class);
    view793 = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the pending click
    // has been handled, so a double tap launches only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_subscribe, "field 'buttonSubscribe' and method 'signUp'");
    target.buttonSubscribe = Utils.castView(view, R.id.button_subscribe, "field 'buttonSubscribe'", TextView.class);
    view792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.button = Utils.findRequiredView(source, R.id.button_layout, "field 'button'");
    view = Utils.findRequiredView(source, R.id.button_connected, "field 'buttonConnected' and method 'signInPremium'");
    target.buttonConnected = Utils.castView(view, R.id.button_connected, "field 'buttonConnected'", TextView.class);
    view783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInPremium();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverPremiumFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.buttons = null;
    target.buttonLogin = null;
    target.buttonSubscribe = null;
    target.button = null;
    target.buttonConnected = null;

    // Detaching the listeners drops their references to the fragment through target.
    view793.setOnClickListener(null);
    view793 = null;
    view792.setOnClickListener(null);
    view792 = null;
    view783.setOnClickListener(null);
    view783 = null;
  }
}
