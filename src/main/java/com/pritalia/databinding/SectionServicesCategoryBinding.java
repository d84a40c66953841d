/*
 * Declares the title, the classic-services LinearLayout and the tiny-services GridLayout of
 * section_services_category as public final fields, along with the static factories that inflate
 * or bind that layout. The views come from a subclass constructor once the tree has been mapped.
 * The layout has no variables, so anything shown in these views is set through the fields.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.pritalia.R;

/**
 * Binding for section_services_category: a category of services, its title, its classic services
 * and its grid of small services.
 */
public abstract class SectionServicesCategoryBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views.
   */
  @NonNull
  public final LinearLayout classicServicesContainer;

  @NonNull
  public final TextView servicesCategoryTitle;

  /**
   * Typed as the androidx GridLayout, so the view at this id must be of that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final GridLayout tinyServicesContainer;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected SectionServicesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout classicServicesContainer,
      TextView servicesCategoryTitle,
      GridLayout tinyServicesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicServicesContainer = classicServicesContainer;
    this.servicesCategoryTitle = servicesCategoryTitle;
    this.tinyServicesContainer = tinyServicesContainer;
  }

  @NonNull
  public static SectionServicesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionServicesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the resolved binding to this type;
    // attachToRoot decides whether the root joins the parent now.
    return ViewDataBinding.<SectionServicesCategoryBinding>inflateInternal(inflater, R.layout.section_services_category, root, attachToRoot, component);
  }

  @NonNull
  public static SectionServicesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionServicesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and must be added by the caller.
    return ViewDataBinding.<SectionServicesCategoryBinding>inflateInternal(inflater, R.layout.section_services_category, null, false, component);
  }

  @NonNull
  public static SectionServicesCategoryBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionServicesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of section_services_category.
    return (SectionServicesCategoryBinding)bind(component, view, R.layout.section_services_category);
  }
}
