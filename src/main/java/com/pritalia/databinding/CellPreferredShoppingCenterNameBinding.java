/*
 * Gives typed access to three views of the cell_preferred_shopping_center_name layout: an
 * ImageView and two TextViews. The static inflate overloads create the layout, and bind attaches
 * to one that is already inflated. All of them pass R.layout.cell_preferred_shopping_center_name
 * to ViewDataBinding, which returns the binding with the fields set through the protected
 * constructor. The shorter overloads first fill in the default DataBindingComponent from
 * DataBindingUtil.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_preferred_shopping_center_name layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellPreferredShoppingCenterNameBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvMyPreferredShoppingCenterName;

  /**
   * tvAdd and tvMyPreferredShoppingCenterName share the TextView type, so swapping them in the
   * subclass would compile but would wire each name to the wrong view.
   */
  protected CellPreferredShoppingCenterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvAdd,
      TextView tvMyPreferredShoppingCenterName) {
    // The subclass passes 0, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvMyPreferredShoppingCenterName = tvMyPreferredShoppingCenterName;
  }

  @NonNull
  public static CellPreferredShoppingCenterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPreferredShoppingCenterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the top view's layout params. With attachToRoot true, the
    // cell is also added to root.
    return ViewDataBinding.<CellPreferredShoppingCenterNameBinding>inflateInternal(inflater, R.layout.cell_preferred_shopping_center_name, root, attachToRoot, component);
  }

  @NonNull
  public static CellPreferredShoppingCenterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPreferredShoppingCenterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<CellPreferredShoppingCenterNameBinding>inflateInternal(inflater, R.layout.cell_preferred_shopping_center_name, null, false, component);
  }

  public static CellPreferredShoppingCenterNameBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the returned ViewDataBinding to this layout's type.
   */
  @Deprecated
  public static CellPreferredShoppingCenterNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_preferred_shopping_center_name.
    return (CellPreferredShoppingCenterNameBinding)bind(component, view, R.layout.cell_preferred_shopping_center_name);
  }
}
