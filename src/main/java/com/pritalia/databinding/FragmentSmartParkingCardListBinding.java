/*
 * Gives the smart-parking card list layout a typed binding with two final view fields, the
 * add-card text view and the card RecyclerView. The constructor receives both views already cast
 * by the subclass and stores them once. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_smart_parking_card_list. They fill in DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Binding for fragment_smart_parking_card_list: the payment cards and the add button.
 */
public abstract class FragmentSmartParkingCardListBinding extends ViewDataBinding {
  /**
   * An AppCompatTextView rather than a Button, so it acts on clicks only if a listener is set on
   * it.
   */
  @NonNull
  public final AppCompatTextView btnAddCard;

  /**
   * Only the view is held here; the adapter and layout manager are whatever the caller sets on it.
   */
  @NonNull
  public final RecyclerView rvCardList;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentSmartParkingCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddCard,
      RecyclerView rvCardList) {
    // super runs before the two view fields are assigned, each set once from the argument of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.rvCardList = rvCardList;
  }

  @NonNull
  public static FragmentSmartParkingCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartParkingCardListBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartParkingCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root without adding it to any view group.
    return ViewDataBinding.<FragmentSmartParkingCardListBinding>inflateInternal(inflater, R.layout.fragment_smart_parking_card_list, null, false, component);
  }

  @NonNull
  public static FragmentSmartParkingCardListBinding bind(@NonNull View view) {
    // Adds the default component; the cast in the next overload only holds for a view inflated
    // from fragment_smart_parking_card_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartParkingCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_smart_parking_card_list.
    return (FragmentSmartParkingCardListBinding)bind(component, view, R.layout.fragment_smart_parking_card_list);
  }
}
