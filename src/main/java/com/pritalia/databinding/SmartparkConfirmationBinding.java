/*
 * Declares the binding type for smartpark_confirmation with two public ImageView fields, btnCancel
 * and btnOk, that callers use directly instead of looking the views up. The static inflate
 * overloads build a new tree, and the bind overloads wrap an existing root. Each overload without
 * a component passes DataBindingUtil's default component, then names the smartpark_confirmation
 * layout to the base class. The subclass constructor hands in both views, and since the fields are
 * final they stay the same for the binding's life.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for smartpark_confirmation: the confirm and cancel buttons of the parking-spot
 * confirmation on the map.
 */
public abstract class SmartparkConfirmationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps from btn_cancel, and never
   * reassigned.
   */
  @NonNull
  public final ImageView btnCancel;

  /**
   * Set once in the constructor from the view mapped from btn_ok.
   */
  @NonNull
  public final ImageView btnOk;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected SmartparkConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel,
      ImageView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static SmartparkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent and no attaching; a non-null root with attachToRoot false only
    // supplies layout params.
    return ViewDataBinding.<SmartparkConfirmationBinding>inflateInternal(inflater, R.layout.smartpark_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static SmartparkConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree comes back unattached and the layout root's layout
    // params are not resolved.
    return ViewDataBinding.<SmartparkConfirmationBinding>inflateInternal(inflater, R.layout.smartpark_confirmation, null, false, component);
  }

  @NonNull
  public static SmartparkConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartparkConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of smartpark_confirmation.
    return (SmartparkConfirmationBinding)bind(component, view, R.layout.smartpark_confirmation);
  }
}
