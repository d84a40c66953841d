/*
 * Gives typed access to the two TextViews of the cell_professional layout, one for a center name
 * and one for a company name. The static inflate overloads create the layout, and bind attaches to
 * a view that is already inflated. All of them pass R.layout.cell_professional to ViewDataBinding,
 * which returns the binding with both fields set through the protected constructor. The overloads
 * without a component argument first take the default DataBindingComponent from DataBindingUtil.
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
 * Base type for the cell_professional layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellProfessionalBinding extends ViewDataBinding {
  /**
   * Final, so it is set once in the constructor and always refers to the same view.
   */
  @NonNull
  public final TextView tvProfessionalCenterName;

  @NonNull
  public final TextView tvProfessionalCompanyName;

  /**
   * Both parameters are TextView, so a caller that swaps them still compiles but puts each text in
   * the other's view.
   */
  protected CellProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProfessionalCenterName,
      TextView tvProfessionalCompanyName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProfessionalCenterName = tvProfessionalCenterName;
    this.tvProfessionalCompanyName = tvProfessionalCompanyName;
  }

  @NonNull
  public static CellProfessionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProfessionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the top view's layout params. With attachToRoot true, the
    // cell is also added to root.
    return ViewDataBinding.<CellProfessionalBinding>inflateInternal(inflater, R.layout.cell_professional, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProfessionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<CellProfessionalBinding>inflateInternal(inflater, R.layout.cell_professional, null, false, component);
  }

  public static CellProfessionalBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned for the view to this layout's type.
   */
  @Deprecated
  public static CellProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_professional.
    return (CellProfessionalBinding)bind(component, view, R.layout.cell_professional);
  }
}
