/*
 * Gives typed access to the eight id-bearing views of the fragment_history_more_point layout. They
 * are an error view, a timeline RecyclerView, an empty-state layout with its text, link text, a
 * link TextView, a link ConstraintLayout and a scan button. Static factories inflate the layout or
 * bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which pass the layout id
 * to ViewDataBinding. The layout has no variables, and the constructor only stores the views a
 * subclass passes in.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Base type for the fragment_history_more_point layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentHistoryMorePointBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View errorServer;

  @NonNull
  public final RecyclerView historyPointTimelineRecyclerView;

  @NonNull
  public final LinearLayout timelineEmpty;

  @NonNull
  public final TextView timelineEmptyText;

  @NonNull
  public final TextView timelineLink;

  /**
   * Declared as TextView, not Button; timelineScanActivityButton is the only field typed Button.
   */
  @NonNull
  public final TextView timelineLinkButton;

  @NonNull
  public final ConstraintLayout timelineLinkLayout;

  @NonNull
  public final Button timelineScanActivityButton;

  /**
   * Parameters are alphabetical by field name. The three TextViews are adjacent and
   * interchangeable to the compiler, so a subclass must pass them as empty text, link and link
   * button in exactly that order.
   */
  protected FragmentHistoryMorePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View errorServer,
      RecyclerView historyPointTimelineRecyclerView,
      LinearLayout timelineEmpty,
      TextView timelineEmptyText,
      TextView timelineLink,
      TextView timelineLinkButton,
      ConstraintLayout timelineLinkLayout,
      Button timelineScanActivityButton) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the views are stored with no null
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorServer = errorServer;
    this.historyPointTimelineRecyclerView = historyPointTimelineRecyclerView;
    this.timelineEmpty = timelineEmpty;
    this.timelineEmptyText = timelineEmptyText;
    this.timelineLink = timelineLink;
    this.timelineLinkButton = timelineLinkButton;
    this.timelineLinkLayout = timelineLinkLayout;
    this.timelineScanActivityButton = timelineScanActivityButton;
  }

  @NonNull
  public static FragmentHistoryMorePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryMorePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id. If attachToRoot is true and root is non-null,
    // the tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHistoryMorePointBinding>inflateInternal(inflater, R.layout.fragment_history_more_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryMorePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryMorePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the returned root where needed.
    return ViewDataBinding.<FragmentHistoryMorePointBinding>inflateInternal(inflater, R.layout.fragment_history_more_point, null, false, component);
  }

  public static FragmentHistoryMorePointBinding bind(@NonNull View view) {
    // Forwards with the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a view inflated from another layout makes the binding lookup return a different type,
   * and the cast below then fails.
   */
  @Deprecated
  public static FragmentHistoryMorePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_history_more_point.
    return (FragmentHistoryMorePointBinding)bind(component, view, R.layout.fragment_history_more_point);
  }
}
