/*
 * Declares the view handles of the homepage_topbrand store card, its statusStore property and its
 * factories. Callers set statusStore through the abstract setStatusStore, which the shown subclass
 * implements by marking the property dirty and requesting a rebind. getStatusStore reads back the
 * shared protected field. The inflate and bind overloads resolve R.layout.homepage_topbrand
 * through ViewDataBinding, with the default component when none is given.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for homepage_topbrand: one store card of the top-brands carousel (also used for
 * related stores). Its variable statusStore feeds the new / coming-soon label.
 */
public abstract class HomepageTopbrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storeBookmark;

  @NonNull
  public final TextView topbrandNew;

  @NonNull
  public final TextView topbrandTitle;

  @NonNull
  public final LinearLayout topbrandView;

  @NonNull
  public final LinearLayout topbrandViewContainer;

  @NonNull
  public final ImageView topbrandVisual;

  @Bindable
  protected String mStatusStore;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected HomepageTopbrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storeBookmark,
      TextView topbrandNew,
      TextView topbrandTitle,
      LinearLayout topbrandView,
      LinearLayout topbrandViewContainer,
      ImageView topbrandVisual) {
    // Passes the root and field count up first, then stores the six views, each under the
    // parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeBookmark = storeBookmark;
    this.topbrandNew = topbrandNew;
    this.topbrandTitle = topbrandTitle;
    this.topbrandView = topbrandView;
    this.topbrandViewContainer = topbrandViewContainer;
    this.topbrandVisual = topbrandVisual;
  }

  /**
   * Abstract so that the implementation can set dirty flags and schedule a rebind along with
   * storing the value.
   */
  public abstract void setStatusStore(@Nullable String statusStore);

  @Nullable
  public String getStatusStore() {
    // Returns the last value passed to setStatusStore, or null if it was never called.
    return mStatusStore;
  }

  @NonNull
  public static HomepageTopbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageTopbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false only borrows root's layout parameters.
    return ViewDataBinding.<HomepageTopbrandBinding>inflateInternal(inflater, R.layout.homepage_topbrand, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageTopbrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageTopbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives no layout parameters, so the caller sets them when the card is added.
    return ViewDataBinding.<HomepageTopbrandBinding>inflateInternal(inflater, R.layout.homepage_topbrand, null, false, component);
  }

  @NonNull
  public static HomepageTopbrandBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageTopbrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of homepage_topbrand.
    return (HomepageTopbrandBinding)bind(component, view, R.layout.homepage_topbrand);
  }
}
