/*
 * Looks up AlphabeticalListFragment's list, filter field and refresh layout in the given view and
 * stores them in its fields. unbind sets them back to null so the fragment holds no views once its
 * view is gone. Each lookup throws when the id is missing or the view has another type.
 */
package com.pritalia.ui.fragment.stores;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the A-Z list, its filter box and its pull-to-refresh layout.
 */
public class AlphabeticalListFragment_ViewBinding implements Unbinder {
  private AlphabeticalListFragment target;

  @UiThread
  public AlphabeticalListFragment_ViewBinding(final AlphabeticalListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.boutiques_list_lv, "field 'listView'", ListView.class);
    target.listFilter = Utils.findRequiredViewAsType(source, R.id.list_filter, "field 'listFilter'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlphabeticalListFragment target = this.target;
    // The target is cleared just after this check, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.listFilter = null;
    target.refreshLayout = null;
  }
}
