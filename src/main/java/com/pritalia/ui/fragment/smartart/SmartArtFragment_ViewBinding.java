/*
 * Connects SmartArtFragment's list field to the smartart_list view on construction and clears it
 * in unbind; a missing view, or one of another type, makes the constructor throw.
 */
package com.pritalia.ui.fragment.smartart;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the art trail list.
 */
public class SmartArtFragment_ViewBinding implements Unbinder {
  private SmartArtFragment target;

  @UiThread
  public SmartArtFragment_ViewBinding(final SmartArtFragment target, View source) {
    this.target = target;

    target.mlist = Utils.findRequiredViewAsType(source, R.id.smartart_list, "field 'mlist'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartArtFragment target = this.target;
    // The target is cleared below, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlist = null;
  }
}
