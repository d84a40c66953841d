/*
 * Provides the binding type and static factories for the fragment_one_header layout, which has no
 * views with ids, so the class holds no fields. The inflate overloads create a tree from
 * R.layout.fragment_one_header, and bind wraps an existing tree. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the fragment_one_header layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentOneHeaderBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and observed-field count up to ViewDataBinding, since there
   * are no views to store.
   */
  protected FragmentOneHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentOneHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneHeaderBinding>inflateInternal(inflater, R.layout.fragment_one_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneHeaderBinding>inflateInternal(inflater, R.layout.fragment_one_header, null, false, component);
  }

  public static FragmentOneHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind returns a ViewDataBinding found by layout id, hence the cast to this
   * type.
   */
  @Deprecated
  public static FragmentOneHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_one_header.
    return (FragmentOneHeaderBinding)bind(component, view, R.layout.fragment_one_header);
  }
}
