/*
 * ButterKnife binding for MyLoyaltyFragment. It finds the welcome text, the discover text and the
 * pillars list by id in the source view, stores them in the fragment's fields, and unbind clears
 * them.
 */
package com.pritalia.ui.fragment.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class MyLoyaltyFragment_ViewBinding implements Unbinder {
  private MyLoyaltyFragment target;

  @UiThread
  public MyLoyaltyFragment_ViewBinding(MyLoyaltyFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source or the view is not of the requested
    // class, and the message names the field.
    target.welcomeUser = Utils.findRequiredViewAsType(source, R.id.welcome_user, "field 'welcomeUser'", TextView.class);
    target.discoverText = Utils.findRequiredViewAsType(source, R.id.discover_text, "field 'discoverText'", TextView.class);
    target.pillarView = Utils.findRequiredViewAsType(source, R.id.pillars_recycler_view, "field 'pillarView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLoyaltyFragment target = this.target;
    // A second unbind throws, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeUser = null;
    target.discoverText = null;
    target.pillarView = null;
  }
}
