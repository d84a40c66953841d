/*
 * Gives typed access to the five id-bearing views of cell_center and the static factories that
 * create a binding for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.cell_center, and the bind overloads wrap an
 * existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass passes the located views to the protected
 * constructor, which fixes them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_center layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellCenterBinding extends ViewDataBinding {
  /**
   * Only views with ids get a field here; the root is held by the subclass instead.
   */
  @NonNull
  public final CardView cardviewLogoCenter;

  @NonNull
  public final LinearLayout containerLogoCenter;

  @NonNull
  public final ImageView logoCenter;

  @NonNull
  public final TextView nameCenter;

  @NonNull
  public final TextView nameCity;

  /**
   * Parameters follow field order, which differs from the id-table slots the subclass reads them
   * from.
   */
  protected CellCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewLogoCenter,
      LinearLayout containerLogoCenter,
      ImageView logoCenter,
      TextView nameCenter,
      TextView nameCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewLogoCenter = cardviewLogoCenter;
    this.containerLogoCenter = containerLogoCenter;
    this.logoCenter = logoCenter;
    this.nameCenter = nameCenter;
    this.nameCity = nameCity;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static CellCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCenterBinding>inflateInternal(inflater, R.layout.cell_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static CellCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellCenterBinding>inflateInternal(inflater, R.layout.cell_center, null, false, component);
  }

  /**
   * Uses the default component to bind a view that was inflated from this layout.
   */
  public static CellCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_center.
    return (CellCenterBinding)bind(component, view, R.layout.cell_center);
  }
}
