/*
 * Binds the list view and the clean-cache button used by AboutSettingsFragment, looking each one
 * up by id in the given root. unbind nulls both fields.
 */
package com.pritalia.ui.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class AboutSettingsFragment_ViewBinding implements Unbinder {
  private AboutSettingsFragment target;

  @UiThread
  public AboutSettingsFragment_ViewBinding(AboutSettingsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or has a different view type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.settingsList, "field 'listView'", ListView.class);
    target.buttonCleanCachedData = Utils.findRequiredViewAsType(source, R.id.button_clean_cached_data, "field 'buttonCleanCachedData'", Button.class);
  }

  @Override
  public void unbind() {
    AboutSettingsFragment target = this.target;
    // Guards against a second unbind, since the target reference is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.buttonCleanCachedData = null;
  }
}
