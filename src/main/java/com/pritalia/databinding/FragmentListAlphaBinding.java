/*
 * Gives typed access to the fragment_list_alpha layout through three public view fields: a
 * ListView, an EditText and a SwipeRefreshLayout. Callers get an instance from an inflate
 * overload, which inflates the layout, or from a bind overload, which wraps a view already
 * inflated from it. Both go through ViewDataBinding, which creates the concrete subclass that
 * fills the fields. Overloads lacking a component argument forward DataBindingUtil's default
 * component.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritalia.R;

/**
 * Base type for the fragment_list_alpha layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentListAlphaBinding extends ViewDataBinding {
  @NonNull
  public final ListView boutiquesListLv;

  @NonNull
  public final EditText listFilter;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final, so they keep these references for the binding's lifetime.
   */
  protected FragmentListAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView boutiquesListLv,
      EditText listFilter,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boutiquesListLv = boutiquesListLv;
    this.listFilter = listFilter;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentListAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated views
   * are also added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentListAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListAlphaBinding>inflateInternal(inflater, R.layout.fragment_list_alpha, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentListAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentListAlphaBinding>inflateInternal(inflater, R.layout.fragment_list_alpha, null, false, component);
  }

  public static FragmentListAlphaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListAlphaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_list_alpha.
    return (FragmentListAlphaBinding)bind(component, view, R.layout.fragment_list_alpha);
  }
}
