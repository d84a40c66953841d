/*
 * Exposes the eight views of the nearest-center screen: the loader, the center's logo card and
 * image, its name, location and distance, and two buttons. All inflate overloads reach
 * inflateInternal with R.layout.fragment_one_with_geoloc, which creates the concrete binding. That
 * subclass maps the views and passes them to the constructor here in parameter order. The bind
 * overloads instead attach a binding to a tree that is already inflated.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for fragment_one_with_geoloc: the nearest center found from the device location, with
 * the buttons to select it or to pick another one.
 */
public abstract class FragmentOneWithGeolocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDisplayListCenter;

  @NonNull
  public final Button btnSelectCenter;

  @NonNull
  public final CardView cardviewLogoCenter;

  @NonNull
  public final TextView distanceCenter;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView locationCenter;

  @NonNull
  public final ImageView logoCenter;

  @NonNull
  public final TextView nameCenter;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentOneWithGeolocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDisplayListCenter,
      Button btnSelectCenter,
      CardView cardviewLogoCenter,
      TextView distanceCenter,
      ProgressBar loader,
      TextView locationCenter,
      ImageView logoCenter,
      TextView nameCenter) {
    // Arguments are assigned by position, and the parameter order differs from the slot order in
    // the subclass's id table. For example, btnDisplayListCenter is the first view parameter but
    // sits in slot 8, so the subclass passes bindings[8] first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisplayListCenter = btnDisplayListCenter;
    this.btnSelectCenter = btnSelectCenter;
    this.cardviewLogoCenter = cardviewLogoCenter;
    this.distanceCenter = distanceCenter;
    this.loader = loader;
    this.locationCenter = locationCenter;
    this.logoCenter = logoCenter;
    this.nameCenter = nameCenter;
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static FragmentOneWithGeolocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneWithGeolocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneWithGeolocBinding>inflateInternal(inflater, R.layout.fragment_one_with_geoloc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentOneWithGeolocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneWithGeolocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneWithGeolocBinding>inflateInternal(inflater, R.layout.fragment_one_with_geoloc, null, false, component);
  }

  /**
   * Returns the binding for an already inflated tree of this layout, using the default component.
   */
  @NonNull
  public static FragmentOneWithGeolocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneWithGeolocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_one_with_geoloc.
    return (FragmentOneWithGeolocBinding)bind(component, view, R.layout.fragment_one_with_geoloc);
  }
}
