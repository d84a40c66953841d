/*
 * Gives typed access to the category_item layout's title TextView and its storeCategory variable,
 * plus static factories that create or attach a binding for the layout. The base holds the
 * variable in mStoreCategory and exposes a getter, while the subclass's setStoreCategory writes
 * the variable and schedules the view update. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate R.layout.category_item via
 * inflateInternal, or cast the result of binding an existing view.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinedor.proxyclient.model.remote.RetailerCategory;
import com.pritalia.R;

/**
 * Base type for the category_item layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView boutiqueItemCatTxtTitle;

  /**
   * Null until setStoreCategory runs; the subclass writes this field and renders the title from
   * it.
   */
  @Nullable
  protected RetailerCategory mStoreCategory;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boutiqueItemCatTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boutiqueItemCatTxtTitle = boutiqueItemCatTxtTitle;
  }

  /**
   * The implementation stores the value and requests a rebind, and passing null empties the title
   * on the next pass.
   */
  public abstract void setStoreCategory(@Nullable RetailerCategory storeCategory);

  @Nullable
  public RetailerCategory getStoreCategory() {
    return mStoreCategory;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from category_item.
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
