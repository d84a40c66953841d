/*
 * Declares the typed handles of the ilogs_details_fragment layout and its user property. Four
 * views are exposed as public final fields set once by the protected constructor. mUser is a
 * @Bindable property set through the abstract setUser and read back by getUser. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.ilogs_details_fragment, and bind
 * wraps an existing root; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.datas.bean.User;

/**
 * Binding for ilogs_details_fragment: the smart parking (ilogs) page, with its header, the
 * "how it works" part and the container of the actions screen. Its variable user is kept
 * for the layout; no view reads it.
 */
public abstract class IlogsDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView accountScroll;

  @NonNull
  public final FrameLayout ilogsActionFragmentContainer;

  @NonNull
  public final LinearLayout ilogsHeader;

  /**
   * Typed as plain View, so code that needs it as a container or a layout must cast it.
   */
  @NonNull
  public final View ilogsHowWorkFragmentContainer;

  /**
   * Backing value for getUser; it stays null until setUser stores one.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected IlogsDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView accountScroll,
      FrameLayout ilogsActionFragmentContainer,
      LinearLayout ilogsHeader,
      View ilogsHowWorkFragmentContainer) {
    // The root and field count go to ViewDataBinding first; the four view fields are assigned
    // after.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountScroll = accountScroll;
    this.ilogsActionFragmentContainer = ilogsActionFragmentContainer;
    this.ilogsHeader = ilogsHeader;
    this.ilogsHowWorkFragmentContainer = ilogsHowWorkFragmentContainer;
  }

  /**
   * Abstract, so the implementing subclass decides how a new user is stored and whether a rebind
   * follows.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the field as it is, with no copy and no rebind.
    return mUser;
  }

  @NonNull
  public static IlogsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IlogsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<IlogsDetailsFragmentBinding>inflateInternal(inflater, R.layout.ilogs_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IlogsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IlogsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree with no parent layout parameters, left for the caller to
    // attach.
    return ViewDataBinding.<IlogsDetailsFragmentBinding>inflateInternal(inflater, R.layout.ilogs_details_fragment, null, false, component);
  }

  @NonNull
  public static IlogsDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IlogsDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ilogs_details_fragment.
    return (IlogsDetailsFragmentBinding)bind(component, view, R.layout.ilogs_details_fragment);
  }
}
