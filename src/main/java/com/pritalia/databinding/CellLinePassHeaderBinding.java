/*
 * Exposes the title view of cell_line_pass_header and the static factories that inflate that
 * layout or bind to a view already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_line_pass_header, and the forms without a
 * component supply DataBindingUtil.getDefaultComponent().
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

import com.pritalia.R;

/**
 * Base type for the cell_line_pass_header layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellLinePassHeaderBinding extends ViewDataBinding {
  /**
   * The only id-bearing view of the layout; the subclass takes it from slot 1 of its mapped array.
   */
  @NonNull
  public final TextView cellLinePassHeaderTitle;

  /**
   * Stores the title view once, and it cannot change afterwards.
   */
  protected CellLinePassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellLinePassHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellLinePassHeaderTitle = cellLinePassHeaderTitle;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static CellLinePassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLinePassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellLinePassHeaderBinding>inflateInternal(inflater, R.layout.cell_line_pass_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static CellLinePassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLinePassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellLinePassHeaderBinding>inflateInternal(inflater, R.layout.cell_line_pass_header, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static CellLinePassHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLinePassHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_line_pass_header.
    return (CellLinePassHeaderBinding)bind(component, view, R.layout.cell_line_pass_header);
  }
}
