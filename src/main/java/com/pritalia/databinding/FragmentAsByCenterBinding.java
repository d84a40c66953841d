/*
 * Creates and looks up typed bindings for the fragment_as_by_center layout and exposes its four
 * id-bearing views: a FrameLayout container, a TabLayout, a title TextView and a ViewPager. The
 * non-deprecated inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. Those hand R.layout.fragment_as_by_center to the ViewDataBinding
 * helpers, which construct the concrete subclass. Each view field is set once in the constructor
 * and never reassigned.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritalia.R;

/**
 * Base type for the fragment_as_by_center layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentAsByCenterBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 4 by the subclass.
   */
  @NonNull
  public final FrameLayout asFragmentContainerSingle;

  /**
   * Filled from bindings slot 2.
   */
  @NonNull
  public final TabLayout tablayoutAs;

  /**
   * Filled from bindings slot 1.
   */
  @NonNull
  public final TextView titleSingleTab;

  /**
   * Filled from bindings slot 3.
   */
  @NonNull
  public final ViewPager viewPagerAs;

  /**
   * The argument order here (container, tabs, title, pager) differs from the slot order 4, 2, 1,
   * 3. The subclass must cast each slot to the matching type, or the constructor throws
   * ClassCastException.
   */
  protected FragmentAsByCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout asFragmentContainerSingle,
      TabLayout tablayoutAs,
      TextView titleSingleTab,
      ViewPager viewPagerAs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asFragmentContainerSingle = asFragmentContainerSingle;
    this.tablayoutAs = tablayoutAs;
    this.titleSingleTab = titleSingleTab;
    this.viewPagerAs = viewPagerAs;
  }

  @NonNull
  public static FragmentAsByCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsByCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root lends only its
    // layout params.
    return ViewDataBinding.<FragmentAsByCenterBinding>inflateInternal(inflater, R.layout.fragment_as_by_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAsByCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsByCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach gives a detached root that has no parent layout params.
    return ViewDataBinding.<FragmentAsByCenterBinding>inflateInternal(inflater, R.layout.fragment_as_by_center, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static FragmentAsByCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAsByCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_as_by_center.
    return (FragmentAsByCenterBinding)bind(component, view, R.layout.fragment_as_by_center);
  }
}
