/*
 * Looks up fourteen views of the search layout and stores them in SearchFragment's fields; unbind
 * sets the same fields back to null. No listeners are set, so the target is the binding's only
 * state. unbind clears the target first, so a repeated call fails at its guard.
 */
package com.pritalia.ui.fragment.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.pritalia.R;
import com.pritalia.ui.widget.StatefulRecyclerView;

/**
 * Binds the search screen: its homepage (menus, new stores), results list, loading and no-result views.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // noResultsLayout, loadingLayout, hintLayout and newStoresLayout are bound through
    // findRequiredView as plain View, so any kind of view with that id passes. The other fields
    // are checked against the given class and throw on a mismatch.
    target.noResultsLayout = Utils.findRequiredView(source, R.id.no_results, "field 'noResultsLayout'");
    target.searchMinorMenu = Utils.findRequiredViewAsType(source, R.id.search_minor_menus, "field 'searchMinorMenu'", LinearLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_main_text, "field 'searchText'", TextView.class);
    target.searchMenuLine1 = Utils.findRequiredViewAsType(source, R.id.search_menu_line1, "field 'searchMenuLine1'", LinearLayout.class);
    target.searchMenuLine2 = Utils.findRequiredViewAsType(source, R.id.search_menu_line2, "field 'searchMenuLine2'", LinearLayout.class);
    target.noResultTitle = Utils.findRequiredViewAsType(source, R.id.search_menu_no_result_title, "field 'noResultTitle'", TextView.class);
    target.noResultComment = Utils.findRequiredViewAsType(source, R.id.search_menu_no_result_comment, "field 'noResultComment'", TextView.class);
    // The view at list_stores must be a StatefulRecyclerView, not just any RecyclerView, or this
    // lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_stores, "field 'recyclerView'", StatefulRecyclerView.class);
    target.loadingLayout = Utils.findRequiredView(source, R.id.loading, "field 'loadingLayout'");
    target.hintLayout = Utils.findRequiredView(source, R.id.hint, "field 'hintLayout'");
    target.inProgress = Utils.findRequiredViewAsType(source, R.id.in_progress, "field 'inProgress'", TextView.class);
    target.newStoresGrid = Utils.findRequiredViewAsType(source, R.id.new_stores_layout, "field 'newStoresGrid'", FlexboxLayout.class);
    target.newStoresLayout = Utils.findRequiredView(source, R.id.new_stores, "field 'newStoresLayout'");
    target.newStoresText = Utils.findRequiredViewAsType(source, R.id.new_stores_text, "field 'newStoresText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Reached on a second unbind, after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noResultsLayout = null;
    target.searchMinorMenu = null;
    target.searchText = null;
    target.searchMenuLine1 = null;
    target.searchMenuLine2 = null;
    target.noResultTitle = null;
    target.noResultComment = null;
    target.recyclerView = null;
    target.loadingLayout = null;
    target.hintLayout = null;
    target.inProgress = null;
    target.newStoresGrid = null;
    target.newStoresLayout = null;
    target.newStoresText = null;
  }
}
