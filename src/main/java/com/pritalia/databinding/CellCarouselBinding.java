/*
 * Gives typed access to the ten id-bearing views of the cell_carousel layout, along with the
 * static entry points that create a binding for it. Each inflate overload inflates
 * R.layout.cell_carousel through ViewDataBinding.inflateInternal, and each bind overload attaches
 * to a view that already exists. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. The concrete subclass hands the views to the protected constructor, which
 * stores them in final fields that stay fixed for the life of the binding.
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

/**
 * Base type for the cell_carousel layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellCarouselBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0 of its mapped view array, not from an
   * entry in its id table.
   */
  @NonNull
  public final LinearLayout carousel;

  @NonNull
  public final ImageView carouselBookmark;

  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final TextView carouselDescription;

  @NonNull
  public final LinearLayout carouselFid;

  @NonNull
  public final ImageView carouselFidPicto;

  @NonNull
  public final TextView carouselFidText;

  @NonNull
  public final TextView carouselSticker;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final ImageView carouselVisual;

  /**
   * Takes every view already cast to its type and assigns each field once, so callers must pass
   * the views in this parameter order, not in the order of the subclass's id table.
   */
  protected CellCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carousel,
      ImageView carouselBookmark,
      LinearLayout carouselContainer,
      TextView carouselDescription,
      LinearLayout carouselFid,
      ImageView carouselFidPicto,
      TextView carouselFidText,
      TextView carouselSticker,
      TextView carouselTitle,
      ImageView carouselVisual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.carouselBookmark = carouselBookmark;
    this.carouselContainer = carouselContainer;
    this.carouselDescription = carouselDescription;
    this.carouselFid = carouselFid;
    this.carouselFidPicto = carouselFidPicto;
    this.carouselFidText = carouselFidText;
    this.carouselSticker = carouselSticker;
    this.carouselTitle = carouselTitle;
    this.carouselVisual = carouselVisual;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; when it is false, a non-null
   * root still supplies the layout parameters of the new view.
   */
  @NonNull
  public static CellCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCarouselBinding>inflateInternal(inflater, R.layout.cell_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static CellCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellCarouselBinding>inflateInternal(inflater, R.layout.cell_carousel, null, false, component);
  }

  /**
   * Wraps a view that was inflated without binding, using the default component.
   */
  public static CellCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_carousel.
    return (CellCarouselBinding)bind(component, view, R.layout.cell_carousel);
  }
}
