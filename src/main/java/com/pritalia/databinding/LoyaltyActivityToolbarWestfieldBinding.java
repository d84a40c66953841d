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
 * Binding for loyalty_activity_toolbar_westfield: the toolbar of the loyalty screens of the branded centers. No screen reads a view of it: it holds only its root.
 */
public abstract class LoyaltyActivityToolbarWestfieldBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected LoyaltyActivityToolbarWestfieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields because no view has an id mapped by the binding, so the layout is
    // reached through getRoot().
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoyaltyActivityToolbarWestfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyActivityToolbarWestfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params. With attachToRoot true, the toolbar is also added to it at
    // once.
    return ViewDataBinding.<LoyaltyActivityToolbarWestfieldBinding>inflateInternal(inflater, R.layout.loyalty_activity_toolbar_westfield, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyActivityToolbarWestfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyActivityToolbarWestfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ params from the XML are not applied.
    return ViewDataBinding.<LoyaltyActivityToolbarWestfieldBinding>inflateInternal(inflater, R.layout.loyalty_activity_toolbar_westfield, null, false, component);
  }

  @NonNull
  public static LoyaltyActivityToolbarWestfieldBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyActivityToolbarWestfieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of loyalty_activity_toolbar_westfield.
    return (LoyaltyActivityToolbarWestfieldBinding)bind(component, view, R.layout.loyalty_activity_toolbar_westfield);
  }
}
