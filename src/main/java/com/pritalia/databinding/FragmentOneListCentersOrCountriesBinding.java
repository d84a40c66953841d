/*
 * Declares the typed view references of the centers-or-countries list screen and the static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_one_list_centers_or_countries, which builds the concrete binding. That
 * binding's constructor passes the mapped views up to this one. The bind overloads wrap a view
 * tree that is already inflated instead of inflating a new one, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Base type for the fragment_one_list_centers_or_countries layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentOneListCentersOrCountriesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeCountry;

  @NonNull
  public final LinearLayout containerImageHeader;

  @NonNull
  public final LinearLayout containerLocatedIn;

  @NonNull
  public final LinearLayout oneHeaderWelcome;

  @NonNull
  public final RecyclerView rvListCenter;

  @NonNull
  public final TextView titleRecyclerview;

  @NonNull
  public final TextView tvSelectedCountry;

  /**
   * Only a subclass calls this, and the views are assigned by position. Each argument must
   * therefore be the view carrying the matching id, because the final fields are set once here and
   * never replaced.
   */
  protected FragmentOneListCentersOrCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeCountry,
      LinearLayout containerImageHeader,
      LinearLayout containerLocatedIn,
      LinearLayout oneHeaderWelcome,
      RecyclerView rvListCenter,
      TextView titleRecyclerview,
      TextView tvSelectedCountry) {
    // The subclass passes 0 here, so this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeCountry = btnChangeCountry;
    this.containerImageHeader = containerImageHeader;
    this.containerLocatedIn = containerLocatedIn;
    this.oneHeaderWelcome = oneHeaderWelcome;
    this.rvListCenter = rvListCenter;
    this.titleRecyclerview = titleRecyclerview;
    this.tvSelectedCountry = tvSelectedCountry;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentOneListCentersOrCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneListCentersOrCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneListCentersOrCountriesBinding>inflateInternal(inflater, R.layout.fragment_one_list_centers_or_countries, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a container.
   */
  @NonNull
  public static FragmentOneListCentersOrCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneListCentersOrCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneListCentersOrCountriesBinding>inflateInternal(inflater, R.layout.fragment_one_list_centers_or_countries, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout with the default component instead of inflating
   * a new one.
   */
  public static FragmentOneListCentersOrCountriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneListCentersOrCountriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_one_list_centers_or_countries.
    return (FragmentOneListCentersOrCountriesBinding)bind(component, view, R.layout.fragment_one_list_centers_or_countries);
  }
}
