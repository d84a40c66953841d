/*
 * Exposes six views of custom_ll_live_shopping_pip as public final fields and provides inflate and
 * bind factories for that layout. The subclass casts the views found by mapBindings and passes
 * them to the protected constructor, which stores them. Overloads without a component argument
 * fill in DataBindingUtil's default component and call the component-taking forms. Those forms
 * pass R.layout.custom_ll_live_shopping_pip to inflateInternal or bind.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.velsalin.fireworklibrary.VideoCarouselView;

/**
 * Base type for the custom_ll_live_shopping_pip layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CustomLlLiveShoppingPipBinding extends ViewDataBinding {
  /**
   * The type of this field comes from the imported com.velsalin.fireworklibrary package. This
   * class only stores the reference.
   */
  @NonNull
  public final VideoCarouselView carouselViewPIP;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLiveNow;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * Four parameters are TextViews, so swapping tvLiveNow, tvSeeDetails, tvTitle or tvWatchNow in
   * the caller still compiles but stores the wrong view in a field. The Impl passes them in
   * exactly this order. _localFieldCount is 0 from that subclass.
   */
  protected CustomLlLiveShoppingPipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoCarouselView carouselViewPIP,
      ImageView ivClose,
      TextView tvLiveNow,
      TextView tvSeeDetails,
      TextView tvTitle,
      TextView tvWatchNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselViewPIP = carouselViewPIP;
    this.ivClose = ivClose;
    this.tvLiveNow = tvLiveNow;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTitle = tvTitle;
    this.tvWatchNow = tvWatchNow;
  }

  @NonNull
  public static CustomLlLiveShoppingPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged. attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLlLiveShoppingPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the result to CustomLlLiveShoppingPipBinding.
    return ViewDataBinding.<CustomLlLiveShoppingPipBinding>inflateInternal(inflater, R.layout.custom_ll_live_shopping_pip, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLlLiveShoppingPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLlLiveShoppingPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached view without parent layout params.
    return ViewDataBinding.<CustomLlLiveShoppingPipBinding>inflateInternal(inflater, R.layout.custom_ll_live_shopping_pip, null, false, component);
  }

  public static CustomLlLiveShoppingPipBinding bind(@NonNull View view) {
    // This uses the default component. The view must come from custom_ll_live_shopping_pip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLlLiveShoppingPipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from custom_ll_live_shopping_pip.
    return (CustomLlLiveShoppingPipBinding)bind(component, view, R.layout.custom_ll_live_shopping_pip);
  }
}
