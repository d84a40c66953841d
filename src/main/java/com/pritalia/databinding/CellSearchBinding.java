/*
 * Declares the typed handle for the cell_search layout, giving direct references by id to its
 * image, three text views and two LinearLayout containers. The inflate overloads create a new view
 * tree, and bind wraps a tree already inflated from cell_search. Each overload without a component
 * argument forwards DataBindingUtil's default component to the deprecated form that does the work.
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
 * Base type for the cell_search layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boutiqueItemIv;

  @NonNull
  public final TextView boutiqueItemOfferCount;

  @NonNull
  public final TextView boutiqueItemTxtTitle;

  @NonNull
  public final LinearLayout boutiqueVisits;

  @NonNull
  public final TextView boutiqueVisitsNumber;

  @NonNull
  public final LinearLayout redirectionBtn;

  /**
   * Parameters come in field-name order, and the subclass maps each one from its bindings slot,
   * which follows a different order: for example, boutiqueItemOfferCount is slot 3 while
   * boutiqueItemTxtTitle is slot 2.
   */
  protected CellSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boutiqueItemIv,
      TextView boutiqueItemOfferCount,
      TextView boutiqueItemTxtTitle,
      LinearLayout boutiqueVisits,
      TextView boutiqueVisitsNumber,
      LinearLayout redirectionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boutiqueItemIv = boutiqueItemIv;
    this.boutiqueItemOfferCount = boutiqueItemOfferCount;
    this.boutiqueItemTxtTitle = boutiqueItemTxtTitle;
    this.boutiqueVisits = boutiqueVisits;
    this.boutiqueVisitsNumber = boutiqueVisitsNumber;
    this.redirectionBtn = redirectionBtn;
  }

  @NonNull
  public static CellSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchBinding>inflateInternal(inflater, R.layout.cell_search, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the tree is created detached.
    return ViewDataBinding.<CellSearchBinding>inflateInternal(inflater, R.layout.cell_search, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  public static CellSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_search.
    return (CellSearchBinding)bind(component, view, R.layout.cell_search);
  }
}
