/*
 * Gives typed access to the fragment_line_pass layout through two public view fields: a
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads create the layout's views, and the
 * bind overloads wrap a view tree already inflated from it. Both paths go through ViewDataBinding,
 * which builds the concrete subclass whose constructor fills the fields once. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritalia.R;

/**
 * Base type for the fragment_line_pass layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentLinePassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView linePassRecyclerview;

  @NonNull
  public final SwipeRefreshLayout linePassRefresh;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentLinePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView linePassRecyclerview,
      SwipeRefreshLayout linePassRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linePassRecyclerview = linePassRecyclerview;
    this.linePassRefresh = linePassRefresh;
  }

  @NonNull
  public static FragmentLinePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters to the inflated root view; when attachToRoot is true the
   * inflated views are also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentLinePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinePassBinding>inflateInternal(inflater, R.layout.fragment_line_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentLinePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinePassBinding>inflateInternal(inflater, R.layout.fragment_line_pass, null, false, component);
  }

  public static FragmentLinePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinePassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_line_pass.
    return (FragmentLinePassBinding)bind(component, view, R.layout.fragment_line_pass);
  }
}
