/*
 * Gives typed access to the account_user_fragment layout's RecyclerView and two buttons, plus the
 * static entry points that create or attach a binding for that layout. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those inflate R.layout.account_user_fragment through inflateInternal, or
 * bind an existing view and cast the result. The view fields are final and assigned once in the
 * constructor, so callers can read them as soon as inflate or bind returns.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Base type for the account_user_fragment layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class AccountUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountMenuRvMenu;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button logoutButton;

  /**
   * Receives the three views the subclass already found in the inflated tree and stores them;
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass must pass the list, the
   * delete button and the logout button in that order.
   */
  protected AccountUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountMenuRvMenu,
      Button deleteAccountButton,
      Button logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMenuRvMenu = accountMenuRvMenu;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static AccountUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountUserFragmentBinding>inflateInternal(inflater, R.layout.account_user_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static AccountUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountUserFragmentBinding>inflateInternal(inflater, R.layout.account_user_fragment, null, false, component);
  }

  public static AccountUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from account_user_fragment.
    return (AccountUserFragmentBinding)bind(component, view, R.layout.account_user_fragment);
  }
}
