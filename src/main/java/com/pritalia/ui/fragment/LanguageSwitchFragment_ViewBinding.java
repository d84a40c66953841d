/*
 * Binds the two views LanguageSwitchFragment uses to show its language switcher. The constructor
 * looks each view up by id in the given root and assigns it to the fragment's field; unbind clears
 * those fields.
 */
package com.pritalia.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.widget.LockableHorizontalScrollView;

public class LanguageSwitchFragment_ViewBinding implements Unbinder {
  private LanguageSwitchFragment target;

  @UiThread
  public LanguageSwitchFragment_ViewBinding(LanguageSwitchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or is not of the expected
    // type.
    target.flagContainer = Utils.findRequiredViewAsType(source, R.id.homepage_language_flag_container, "field 'flagContainer'", LinearLayout.class);
    target.scrollViewFlags = Utils.findRequiredViewAsType(source, R.id.carroussel_flags, "field 'scrollViewFlags'", LockableHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    LanguageSwitchFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagContainer = null;
    target.scrollViewFlags = null;
  }
}
