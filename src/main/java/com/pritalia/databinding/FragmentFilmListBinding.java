/*
 * Gives typed access to the six id-bearing views of the fragment_film_list layout: a RecyclerView,
 * an OptionFooterView, a ProgressBar, a SwipeRefreshLayout and two TextViews for error and zone
 * text. Static factories inflate the layout or bind an existing view. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which
 * pass the layout id to ViewDataBinding. The layout has no variables, so there are no setters or
 * getters beyond the view fields.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritalia.R;
import com.pritalia.ui.component.OptionFooterView;

/**
 * Base type for the fragment_film_list layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentFilmListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moviesRecycleView;

  @NonNull
  public final OptionFooterView optionfooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtError;

  /**
   * Another plain TextView, separate from txtError; the two are told apart only by their ids.
   */
  @NonNull
  public final TextView zoneTextView;

  /**
   * Parameters are alphabetical by field name. txtError and zoneTextView are both TextView, so
   * swapping them compiles but wires the wrong view.
   */
  protected FragmentFilmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moviesRecycleView,
      OptionFooterView optionfooter,
      ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout,
      TextView txtError,
      TextView zoneTextView) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the views are stored with no null
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.moviesRecycleView = moviesRecycleView;
    this.optionfooter = optionfooter;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.txtError = txtError;
    this.zoneTextView = zoneTextView;
  }

  @NonNull
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id. If attachToRoot is true and root is non-null,
    // the tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentFilmListBinding>inflateInternal(inflater, R.layout.fragment_film_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the returned root where needed.
    return ViewDataBinding.<FragmentFilmListBinding>inflateInternal(inflater, R.layout.fragment_film_list, null, false, component);
  }

  public static FragmentFilmListBinding bind(@NonNull View view) {
    // Forwards with the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilmListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_film_list.
    return (FragmentFilmListBinding)bind(component, view, R.layout.fragment_film_list);
  }
}
