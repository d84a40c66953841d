/*
 * Gives typed access to the activity_barcode layout's content frame and close image, plus static
 * factories that create or attach a binding for that layout. Calls without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * R.layout.activity_barcode via inflateInternal, or cast the result of binding an existing view.
 * Both view fields are final and set once in the constructor, so they are ready as soon as inflate
 * or bind returns.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the activity_barcode layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class ActivityBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Takes the two views the subclass found in the inflated tree, and the subclass must pass them
   * in this parameter order.
   */
  protected ActivityBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerContent,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.ivClose = ivClose;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, null, false, component);
  }

  public static ActivityBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_barcode.
    return (ActivityBarcodeBinding)bind(component, view, R.layout.activity_barcode);
  }
}
