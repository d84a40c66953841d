/*
 * ButterKnife binding for FaqFragment. The constructor finds the fragment's list and its
 * pull-to-refresh layout in the given source view and stores them in the fragment, and unbind sets
 * both fields back to null.
 */
package com.pritalia.ui.fragment.account;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  @UiThread
  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    // unbind may run only once; a second call throws, since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefresh = null;
  }
}
