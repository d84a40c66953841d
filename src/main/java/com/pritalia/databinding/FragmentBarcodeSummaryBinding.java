/*
 * Holds typed references to seven views of the fragment_barcode_summary layout and offers static
 * ways to get a binding, either by inflating the layout through ViewDataBinding.inflateInternal or
 * by binding a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 * FragmentBarcodeSummaryBindingImpl supplies the looked-up views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public abstract class FragmentBarcodeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeSummary;

  @NonNull
  public final LinearLayout barcodeSummaryContainer;

  @NonNull
  public final LinearLayout containerInformationBarcode;

  @NonNull
  public final LinearLayout enlargeButton;

  @NonNull
  public final TextView firstnameLastnameBarcodeFragment;

  @NonNull
  public final TextView fragmentBarcodeBarcodeTextView;

  @NonNull
  public final TextView textViewEnlarge;

  /**
   * The views arrive already found and cast by the subclass, and the fields are final, so they
   * stay fixed for the binding's life.
   */
  protected FragmentBarcodeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeSummary, LinearLayout barcodeSummaryContainer,
      LinearLayout containerInformationBarcode, LinearLayout enlargeButton,
      TextView firstnameLastnameBarcodeFragment, TextView fragmentBarcodeBarcodeTextView,
      TextView textViewEnlarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeSummary = barcodeSummary;
    this.barcodeSummaryContainer = barcodeSummaryContainer;
    this.containerInformationBarcode = containerInformationBarcode;
    this.enlargeButton = enlargeButton;
    this.firstnameLastnameBarcodeFragment = firstnameLastnameBarcodeFragment;
    this.fragmentBarcodeBarcodeTextView = fragmentBarcodeBarcodeTextView;
    this.textViewEnlarge = textViewEnlarge;
  }

  @NonNull
  public static FragmentBarcodeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBarcodeSummaryBinding>inflateInternal(inflater, R.layout.fragment_barcode_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentBarcodeSummaryBinding>inflateInternal(inflater, R.layout.fragment_barcode_summary, null, false, component);
  }

  public static FragmentBarcodeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // then cast to this type.
    return (FragmentBarcodeSummaryBinding)bind(component, view, R.layout.fragment_barcode_summary);
  }
}
