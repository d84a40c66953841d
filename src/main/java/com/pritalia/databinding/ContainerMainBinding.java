/*
 * Provides typed access to nine views of container_main and the factories that build a binding for
 * it. The subclass constructor casts the mapped views and passes them to the protected
 * constructor, which stores each one in a public final field. Callers can then use the toolbar,
 * content frame, tab bar, loader and other views directly from the binding. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the forms that take
 * one. Those forms pass R.layout.container_main to inflateInternal or bind.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.ui.component.MovablePipLiveShopping;
import com.pritalia.ui.widget.CustomBottomNavigationView;
import com.pritalia.ui.widget.Toolbar;

/**
 * Base type for the container_main layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class ContainerMainBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final. A caller may hold a
   * reference to it for as long as the binding exists.
   */
  @NonNull
  public final FrameLayout containerContent;

  /**
   * containerMainLayout is the root of the layout, which the subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout containerMainLayout;

  @NonNull
  public final Toolbar containerToolbar;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MovablePipLiveShopping movablePipLiveShopping;

  @NonNull
  public final CustomBottomNavigationView tabBar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * All nine view parameters have distinct types, so a call that passes them in the wrong order
   * fails to compile. _localFieldCount is 0 from ContainerMainBindingImpl.
   */
  protected ContainerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerContent,
      RelativeLayout containerMainLayout,
      Toolbar containerToolbar,
      ProgressBar loader,
      MovablePipLiveShopping movablePipLiveShopping,
      CustomBottomNavigationView tabBar,
      LinearLayout toolbarLayout,
      ImageView toolbarLogo,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.containerMainLayout = containerMainLayout;
    this.containerToolbar = containerToolbar;
    this.loader = loader;
    this.movablePipLiveShopping = movablePipLiveShopping;
    this.tabBar = tabBar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ContainerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the result to ContainerMainBinding. The deprecated overload remains the
    // one the non-deprecated overloads call.
    return ViewDataBinding.<ContainerMainBinding>inflateInternal(inflater, R.layout.container_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the view without attaching it or applying parent layout
    // params.
    return ViewDataBinding.<ContainerMainBinding>inflateInternal(inflater, R.layout.container_main, null, false, component);
  }

  public static ContainerMainBinding bind(@NonNull View view) {
    // This uses the default component. The view must have been inflated from container_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from container_main.
    return (ContainerMainBinding)bind(component, view, R.layout.container_main);
  }
}
