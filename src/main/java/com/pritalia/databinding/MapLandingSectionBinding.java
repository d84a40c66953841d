/*
 * Declares the typed binding for map_landing_section and exposes the section's arrow image and
 * title text as final fields. Callers set the text and arrow directly, since the layout binds no
 * variables. The static factories inflate or attach the layout, using the default binding
 * component unless one is supplied.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for map_landing_section: the title row of a section of the map landing list.
 */
public abstract class MapLandingSectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass takes it from bindings slot 2.
   */
  @NonNull
  public final ImageView landingSectionArrow;

  /**
   * Assigned once in the constructor; the subclass takes it from bindings slot 1.
   */
  @NonNull
  public final TextView landingSectionText;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected MapLandingSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView landingSectionArrow,
      TextView landingSectionText) {
    // The base constructor runs before the two view fields are set, so the base class must not
    // read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.landingSectionArrow = landingSectionArrow;
    this.landingSectionText = landingSectionText;
  }

  @NonNull
  public static MapLandingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLandingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapLandingSectionBinding>inflateInternal(inflater, R.layout.map_landing_section, root, attachToRoot, component);
  }

  @NonNull
  public static MapLandingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLandingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapLandingSectionBinding>inflateInternal(inflater, R.layout.map_landing_section, null, false, component);
  }

  @NonNull
  public static MapLandingSectionBinding bind(@NonNull View view) {
    // Attaches to a map_landing_section view already on screen instead of inflating, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLandingSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of map_landing_section.
    return (MapLandingSectionBinding)bind(component, view, R.layout.map_landing_section);
  }
}
