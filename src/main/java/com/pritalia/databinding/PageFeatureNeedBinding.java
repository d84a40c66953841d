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
 * Binding for page_feature_need: the page shown when a feature is needed. No screen reads a view of it: it holds only its root.
 */
public abstract class PageFeatureNeedBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected PageFeatureNeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count goes straight to ViewDataBinding. The subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component from DataBindingUtil; the component may be null.
   */
  @NonNull
  public static PageFeatureNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageFeatureNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to the given parent before this returns.
    return ViewDataBinding.<PageFeatureNeedBinding>inflateInternal(inflater, R.layout.page_feature_need, root, attachToRoot, component);
  }

  @NonNull
  public static PageFeatureNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageFeatureNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes and attaches nothing.
    // The caller must add the root itself.
    return ViewDataBinding.<PageFeatureNeedBinding>inflateInternal(inflater, R.layout.page_feature_need, null, false, component);
  }

  @NonNull
  public static PageFeatureNeedBinding bind(@NonNull View view) {
    // Goes through the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageFeatureNeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of page_feature_need.
    return (PageFeatureNeedBinding)bind(component, view, R.layout.page_feature_need);
  }
}
