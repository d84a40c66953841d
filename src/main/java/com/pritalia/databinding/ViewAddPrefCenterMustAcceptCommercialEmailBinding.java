/*
 * Defines the abstract binding for the view_add_pref_center_must_accept_commercial_email layout.
 * It exposes its five views, accept and refuse buttons, a close image, a body and a title, as
 * public final fields. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. A subclass resolves the views and hands them
 * to the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public abstract class ViewAddPrefCenterMustAcceptCommercialEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnRefuse;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already resolved and cast, so the fields are set once here and never change
   * afterwards.
   */
  protected ViewAddPrefCenterMustAcceptCommercialEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAccept, AppCompatTextView btnRefuse,
      AppCompatImageView ivClose, AppCompatTextView tvBody, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.ivClose = ivClose;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewAddPrefCenterMustAcceptCommercialEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component registered as the default in
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddPrefCenterMustAcceptCommercialEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the root
    // only supplies layout parameters and the view is not added.
    return ViewDataBinding.<ViewAddPrefCenterMustAcceptCommercialEmailBinding>inflateInternal(inflater, R.layout.view_add_pref_center_must_accept_commercial_email, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddPrefCenterMustAcceptCommercialEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddPrefCenterMustAcceptCommercialEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and left detached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<ViewAddPrefCenterMustAcceptCommercialEmailBinding>inflateInternal(inflater, R.layout.view_add_pref_center_must_accept_commercial_email, null, false, component);
  }

  public static ViewAddPrefCenterMustAcceptCommercialEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddPrefCenterMustAcceptCommercialEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast relies on the layout id
    // choosing this binding class.
    return (ViewAddPrefCenterMustAcceptCommercialEmailBinding)bind(component, view, R.layout.view_add_pref_center_must_accept_commercial_email);
  }
}
