/*
 * Gives typed access to the fragment_your_mall layout through static factories only. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both keyed on R.layout.fragment_your_mall, and the library returns the
 * concrete binding for that id. Overloads without a component argument just supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Binding for fragment_your_mall: the "your centre" sub-menu. No screen reads a view of it: it holds only its root.
 */
public abstract class FragmentYourMallBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentYourMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses pass their own count; the concrete binding of this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentYourMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourMallBinding>inflateInternal(inflater, R.layout.fragment_your_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is attached nowhere, so the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentYourMallBinding>inflateInternal(inflater, R.layout.fragment_your_mall, null, false, component);
  }

  @NonNull
  public static FragmentYourMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_your_mall.
    return (FragmentYourMallBinding)bind(component, view, R.layout.fragment_your_mall);
  }
}
