/*
 * Declares the typed binding for item_list_footer and exposes its progress bar and error text view
 * as final fields. Callers show, hide or fill these views directly, because the layout has no
 * bindable variables and nothing here updates them. The static factories only inflate or attach
 * the layout, using the default binding component unless one is passed.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for item_list_footer: the footer row of a paged list, with its progress bar and
 * its error text.
 */
public abstract class ItemListFooterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass resolved, and fixed for the life
   * of the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtError;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected ItemListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView txtError) {
    // The subclass hands in views taken from its bindings array, so they always belong to this
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.txtError = txtError;
  }

  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemListFooterBinding>inflateInternal(inflater, R.layout.item_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemListFooterBinding>inflateInternal(inflater, R.layout.item_list_footer, null, false, component);
  }

  @NonNull
  public static ItemListFooterBinding bind(@NonNull View view) {
    // Attaches to an existing item_list_footer view rather than inflating, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_list_footer.
    return (ItemListFooterBinding)bind(component, view, R.layout.item_list_footer);
  }
}
