/*
 * Declares the typed handle for cell_professional_preferred_center, exposing six views by id: an
 * autocomplete field, a container, a switch, two text views and a plain divider view. Callers get
 * an instance in one of two ways: they inflate the layout through an inflate overload, or they
 * wrap an existing view tree with bind. Overloads that lack a component use DataBindingUtil's
 * default. The concrete subclass supplies the view references to the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_professional_preferred_center layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellProfessionalPreferredCenterBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteCompanyList;

  @NonNull
  public final LinearLayout llCompanyList;

  @NonNull
  public final SwitchCompat swWorkingNearCenter;

  @NonNull
  public final TextView tvPreferredCenterName;

  @NonNull
  public final TextView tvWorkingNearCenterName;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameters arrive in field-name order, not layout order, and the subclass picks each one from
   * its bindings slot to match.
   */
  protected CellProfessionalPreferredCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteCompanyList,
      LinearLayout llCompanyList,
      SwitchCompat swWorkingNearCenter,
      TextView tvPreferredCenterName,
      TextView tvWorkingNearCenterName,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteCompanyList = autoCompleteCompanyList;
    this.llCompanyList = llCompanyList;
    this.swWorkingNearCenter = swWorkingNearCenter;
    this.tvPreferredCenterName = tvPreferredCenterName;
    this.tvWorkingNearCenterName = tvWorkingNearCenterName;
    this.vDivider = vDivider;
  }

  @NonNull
  public static CellProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, LayoutInflater adds the
    // result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfessionalPreferredCenterBinding>inflateInternal(inflater, R.layout.cell_professional_preferred_center, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view tree stays detached until a caller adds it.
    return ViewDataBinding.<CellProfessionalPreferredCenterBinding>inflateInternal(inflater, R.layout.cell_professional_preferred_center, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one.
   */
  public static CellProfessionalPreferredCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfessionalPreferredCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_professional_preferred_center.
    return (CellProfessionalPreferredCenterBinding)bind(component, view, R.layout.cell_professional_preferred_center);
  }
}
