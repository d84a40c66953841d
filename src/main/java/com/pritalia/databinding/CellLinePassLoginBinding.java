/*
 * Gives typed access to the five views with ids in the cell_line_pass_login layout: two
 * LinearLayout containers and three TextViews. Callers either inflate the layout with one of the
 * static inflate overloads or attach to a view that is already inflated with bind. Both routes
 * pass R.layout.cell_line_pass_login to ViewDataBinding, which returns the binding and fills these
 * fields through the protected constructor. The fields are final and set once, so they refer to
 * the same views for the life of the binding.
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

import com.pritalia.R;

/**
 * Base type for the cell_line_pass_login layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellLinePassLoginBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout cellLinePassEmptyStateContainer;

  @NonNull
  public final TextView cellLinePassEmptyStateText;

  /**
   * Filled from slot 1, ahead of the description (slot 2) and call-to-action text (slot 3).
   */
  @NonNull
  public final LinearLayout cellLinePassLoginContainer;

  @NonNull
  public final TextView cellLinePassLoginCta;

  @NonNull
  public final TextView cellLinePassLoginDescription;

  /**
   * The order of the view parameters must match the order the subclass passes them. Two of them
   * share LinearLayout and three share TextView, so a swap would still compile but would bind the
   * wrong views.
   */
  protected CellLinePassLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellLinePassEmptyStateContainer,
      TextView cellLinePassEmptyStateText,
      LinearLayout cellLinePassLoginContainer,
      TextView cellLinePassLoginCta,
      TextView cellLinePassLoginDescription) {
    // The subclass passes 0 here, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellLinePassEmptyStateContainer = cellLinePassEmptyStateContainer;
    this.cellLinePassEmptyStateText = cellLinePassEmptyStateText;
    this.cellLinePassLoginContainer = cellLinePassLoginContainer;
    this.cellLinePassLoginCta = cellLinePassLoginCta;
    this.cellLinePassLoginDescription = cellLinePassLoginDescription;
  }

  @NonNull
  public static CellLinePassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLinePassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout params for the cell's top view. With attachToRoot
    // true, that view is also added to root.
    return ViewDataBinding.<CellLinePassLoginBinding>inflateInternal(inflater, R.layout.cell_line_pass_login, root, attachToRoot, component);
  }

  @NonNull
  public static CellLinePassLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLinePassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellLinePassLoginBinding>inflateInternal(inflater, R.layout.cell_line_pass_login, null, false, component);
  }

  public static CellLinePassLoginBinding bind(@NonNull View view) {
    // Same default-component step as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding that is returned for the view to this layout's type.
   */
  @Deprecated
  public static CellLinePassLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_line_pass_login.
    return (CellLinePassLoginBinding)bind(component, view, R.layout.cell_line_pass_login);
  }
}
