/*
 * Declares the typed handle for the cell_professional_company_list layout, exposing its one id'd
 * view, tvCompanyName, and offering static ways to get an instance. The inflate overloads create a
 * new view tree from the layout, while bind wraps a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated form.
 * Both paths go through ViewDataBinding's static helpers, keyed by
 * R.layout.cell_professional_company_list.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_professional_company_list layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellProfessionalCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCompanyName;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected CellProfessionalCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static CellProfessionalCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProfessionalCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfessionalCompanyListBinding>inflateInternal(inflater, R.layout.cell_professional_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfessionalCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProfessionalCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated unattached, and the layout_ attributes on its
    // root are not applied.
    return ViewDataBinding.<CellProfessionalCompanyListBinding>inflateInternal(inflater, R.layout.cell_professional_company_list, null, false, component);
  }

  public static CellProfessionalCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfessionalCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_professional_company_list.
    return (CellProfessionalCompanyListBinding)bind(component, view, R.layout.cell_professional_company_list);
  }
}
