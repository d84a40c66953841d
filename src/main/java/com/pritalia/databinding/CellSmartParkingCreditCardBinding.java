/*
 * Declares the typed handle for cell_smart_parking_credit_card, holding its image, radio button,
 * three text views and a LinearLayout by id. The subclass fills llCellCreditCard with the root
 * view itself, not a child. Callers use the inflate overloads for a new tree or bind for an
 * existing one. Overloads lacking a component pass DataBindingUtil's default.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the cell_smart_parking_credit_card layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellSmartParkingCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardImage;

  /**
   * Receives the root view, bindings[0], rather than a child.
   */
  @NonNull
  public final LinearLayout llCellCreditCard;

  @NonNull
  public final RadioButton rbCardSelect;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvDefaultCard;

  @NonNull
  public final TextView tvExpireDate;

  /**
   * Parameters follow field-name order, so the subclass passes bindings[2] first and bindings[0]
   * second.
   */
  protected CellSmartParkingCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardImage,
      LinearLayout llCellCreditCard,
      RadioButton rbCardSelect,
      TextView tvCardInfo,
      TextView tvDefaultCard,
      TextView tvExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardImage = ivCardImage;
    this.llCellCreditCard = llCellCreditCard;
    this.rbCardSelect = rbCardSelect;
    this.tvCardInfo = tvCardInfo;
    this.tvDefaultCard = tvDefaultCard;
    this.tvExpireDate = tvExpireDate;
  }

  @NonNull
  public static CellSmartParkingCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, LayoutInflater adds the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSmartParkingCreditCardBinding>inflateInternal(inflater, R.layout.cell_smart_parking_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static CellSmartParkingCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSmartParkingCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the root are not applied.
    return ViewDataBinding.<CellSmartParkingCreditCardBinding>inflateInternal(inflater, R.layout.cell_smart_parking_credit_card, null, false, component);
  }

  /**
   * Wraps an already inflated tree rather than inflating a new one.
   */
  public static CellSmartParkingCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSmartParkingCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_smart_parking_credit_card.
    return (CellSmartParkingCreditCardBinding)bind(component, view, R.layout.cell_smart_parking_credit_card);
  }
}
