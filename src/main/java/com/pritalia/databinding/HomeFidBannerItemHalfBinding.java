/*
 * Exposes the half-width tile as a typed object: four final view fields filled by the subclass
 * constructor, two bindable model fields, and static inflate and bind factories that resolve the
 * concrete binding from R.layout.home_fid_banner_item_half. The setters are abstract, so writing
 * item or itemSearch goes through the subclass, which marks its dirty bits and schedules a rebind,
 * while the getters here only read the stored fields. Factories without a component argument
 * forward with DataBindingUtil.getDefaultComponent().
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinedor.proxyclient.model.remote.MainMenuItem;
import com.prinedor.proxyclient.model.remote.SearchItem;

import com.pritalia.R;

/**
 * Binding for home_fid_banner_item_half: a half-width menu tile (picture or logo, title and "new" badge). The
 * homepage sets item, the search screen sets itemSearch; the title shows the name of
 * whichever is set.
 */
public abstract class HomeFidBannerItemHalfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ImageView menuLogo;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView newTag;

  /**
   * Written through setItem; when non-null it decides the title even if mItemSearch is also set.
   */
  @Bindable
  protected MainMenuItem mItem;

  /**
   * Reaches the title only while mItem is null.
   */
  @Bindable
  protected SearchItem mItemSearch;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected HomeFidBannerItemHalfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuImage,
      ImageView menuLogo,
      TextView menuTitle,
      TextView newTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each keeps the view assigned here for the life of the binding.
    this.menuImage = menuImage;
    this.menuLogo = menuLogo;
    this.menuTitle = menuTitle;
    this.newTag = newTag;
  }

  public abstract void setItem(@Nullable MainMenuItem item);

  public abstract void setItemSearch(@Nullable SearchItem itemSearch);

  @Nullable
  public MainMenuItem getItem() {
    // Returns the stored reference as last set, possibly null.
    return mItem;
  }

  @Nullable
  public SearchItem getItemSearch() {
    return mItemSearch;
  }

  @NonNull
  public static HomeFidBannerItemHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFidBannerItemHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFidBannerItemHalfBinding>inflateInternal(inflater, R.layout.home_fid_banner_item_half, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFidBannerItemHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFidBannerItemHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and carries no container layout
    // params.
    return ViewDataBinding.<HomeFidBannerItemHalfBinding>inflateInternal(inflater, R.layout.home_fid_banner_item_half, null, false, component);
  }

  @NonNull
  public static HomeFidBannerItemHalfBinding bind(@NonNull View view) {
    // Goes through the default component, so a component set with
    // DataBindingUtil.setDefaultComponent reaches this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFidBannerItemHalfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of home_fid_banner_item_half.
    return (HomeFidBannerItemHalfBinding)bind(component, view, R.layout.home_fid_banner_item_half);
  }
}
