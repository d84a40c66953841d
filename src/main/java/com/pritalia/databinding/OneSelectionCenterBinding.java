/*
 * Declares the typed binding for one_selection_center, which exposes no views beyond the root. The
 * static factories inflate a new copy of the layout or attach to an existing one. Both go through
 * inflateInternal or bind with R.layout.one_selection_center and use the default binding component
 * unless one is passed.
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
 * Binding for one_selection_center: the center selection screen. No screen reads a view of it: it holds only its root.
 */
public abstract class OneSelectionCenterBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected OneSelectionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OneSelectionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneSelectionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneSelectionCenterBinding>inflateInternal(inflater, R.layout.one_selection_center, root, attachToRoot, component);
  }

  @NonNull
  public static OneSelectionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneSelectionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneSelectionCenterBinding>inflateInternal(inflater, R.layout.one_selection_center, null, false, component);
  }

  @NonNull
  public static OneSelectionCenterBinding bind(@NonNull View view) {
    // Attaches to an already inflated one_selection_center view instead of creating one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneSelectionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of one_selection_center.
    return (OneSelectionCenterBinding)bind(component, view, R.layout.one_selection_center);
  }
}
