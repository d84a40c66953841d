/*
 * Stores LinePassFragment's recycler view and pull-to-refresh layout from the given view, throwing
 * if either id is missing or of another type. unbind nulls both fields so the fragment keeps no
 * views.
 */
package com.pritalia.ui.fragment.stores;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the queue pass list and its pull-to-refresh layout.
 */
public class LinePassFragment_ViewBinding implements Unbinder {
  private LinePassFragment target;

  @UiThread
  public LinePassFragment_ViewBinding(final LinePassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.line_pass_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.line_pass_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePassFragment target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
