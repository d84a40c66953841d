/*
 * Creates and looks up typed bindings for the film_header layout and exposes its one id-bearing
 * view, zoneTextView. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.film_header to the ViewDataBinding helpers that build the concrete subclass.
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
 * Base type for the film_header layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FilmHeaderBinding extends ViewDataBinding {
  /**
   * Filled once, through the constructor, from bindings slot 1. It is final, so it refers to the
   * same TextView for the lifetime of the binding.
   */
  @NonNull
  public final TextView zoneTextView;

  protected FilmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView zoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneTextView = zoneTextView;
  }

  @NonNull
  public static FilmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only lends its
    // layout params.
    return ViewDataBinding.<FilmHeaderBinding>inflateInternal(inflater, R.layout.film_header, root, attachToRoot, component);
  }

  @NonNull
  public static FilmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached root that has no parent layout params.
    return ViewDataBinding.<FilmHeaderBinding>inflateInternal(inflater, R.layout.film_header, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a fresh one.
   */
  public static FilmHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from film_header.
    return (FilmHeaderBinding)bind(component, view, R.layout.film_header);
  }
}
