/*
 * Wraps the fragment_email_in_use_loyaltycard layout, which exposes no views by id and no
 * variables. The type therefore carries nothing beyond what ViewDataBinding holds. Its static
 * factories inflate the layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which pass the layout id
 * to ViewDataBinding.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the fragment_email_in_use_loyaltycard layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentEmailInUseLoyaltycardBinding extends ViewDataBinding {
  /**
   * With no view fields to fill, the constructor only forwards the component, the root and the
   * local field count.
   */
  protected FragmentEmailInUseLoyaltycardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEmailInUseLoyaltycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailInUseLoyaltycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id. If attachToRoot is true and root is non-null,
    // the tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentEmailInUseLoyaltycardBinding>inflateInternal(inflater, R.layout.fragment_email_in_use_loyaltycard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailInUseLoyaltycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailInUseLoyaltycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the returned root where needed.
    return ViewDataBinding.<FragmentEmailInUseLoyaltycardBinding>inflateInternal(inflater, R.layout.fragment_email_in_use_loyaltycard, null, false, component);
  }

  public static FragmentEmailInUseLoyaltycardBinding bind(@NonNull View view) {
    // Forwards with the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailInUseLoyaltycardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_email_in_use_loyaltycard.
    return (FragmentEmailInUseLoyaltycardBinding)bind(component, view, R.layout.fragment_email_in_use_loyaltycard);
  }
}
