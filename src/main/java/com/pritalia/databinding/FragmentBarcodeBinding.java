/*
 * Creates and looks up typed bindings for the fragment_barcode layout, exposing six id-bearing
 * views and one nullable Boolean layout variable, isWestfield. The non-deprecated inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass R.layout.fragment_barcode to the ViewDataBinding helpers that construct the concrete
 * subclass. The view fields are fixed at construction. isWestfield is written through an abstract
 * setter that the subclass implements and is read back through getIsWestfield.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the fragment_barcode layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentBarcodeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the arguments the subclass passes in.
   */
  @NonNull
  public final LinearLayout barcodeContainer;

  @NonNull
  public final RelativeLayout flipCardVerso;

  @NonNull
  public final TextView fragmentBarcodeBarcodeTextView;

  @NonNull
  public final ImageView fragmentBarcodeDataMatrixImageView;

  @NonNull
  public final TextView fragmentBarcodeHelpTextView;

  @NonNull
  public final ImageView fragmentBarcodeTurnButton;

  /**
   * Backing value for the isWestfield layout variable. It stays null until a value is set, and
   * only getIsWestfield reads it here.
   */
  @Nullable
  protected Boolean mIsWestfield;

  /**
   * Parameters follow alphabetical field order. The subclass must pass each view with the matching
   * type, and the values are stored as given.
   */
  protected FragmentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barcodeContainer,
      RelativeLayout flipCardVerso,
      TextView fragmentBarcodeBarcodeTextView,
      ImageView fragmentBarcodeDataMatrixImageView,
      TextView fragmentBarcodeHelpTextView,
      ImageView fragmentBarcodeTurnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeContainer = barcodeContainer;
    this.flipCardVerso = flipCardVerso;
    this.fragmentBarcodeBarcodeTextView = fragmentBarcodeBarcodeTextView;
    this.fragmentBarcodeDataMatrixImageView = fragmentBarcodeDataMatrixImageView;
    this.fragmentBarcodeHelpTextView = fragmentBarcodeHelpTextView;
    this.fragmentBarcodeTurnButton = fragmentBarcodeTurnButton;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and whether a rebind is
   * requested.
   */
  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  /**
   * Returns the stored value as is, so null means either never set or set to null. Callers should
   * not unbox it without a check.
   */
  @Nullable
  public Boolean getIsWestfield() {
    return mIsWestfield;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach returns a detached root with no parent layout params.
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
  }

  /**
   * Wraps a view inflated earlier instead of inflating a new one.
   */
  public static FragmentBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_barcode.
    return (FragmentBarcodeBinding)bind(component, view, R.layout.fragment_barcode);
  }
}
