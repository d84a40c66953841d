/*
 * Declares typed view handles for the fragment_offers_list layout and the static factories that
 * create them. The protected constructor sets each public final field once, from views supplied by
 * the Impl subclass. One field is a ViewStubProxy rather than a view, because that slot in the
 * layout is a ViewStub that inflates later. The inflate overloads create a tree from
 * R.layout.fragment_offers_list, and bind wraps an existing one; the component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritalia.R;
import com.pritalia.ui.component.OfferMultiSpinner;

/**
 * Base type for the fragment_offers_list layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentOffersListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyviewAll;

  @NonNull
  public final LinearLayout emptyviewFavorite;

  @NonNull
  public final TextView favoriteOffers;

  @NonNull
  public final OfferMultiSpinner fragmentOffersListMultiSpinner;

  @NonNull
  public final LinearLayout multiSpinnerLayout;

  @NonNull
  public final TextView noOffers;

  @NonNull
  public final RecyclerView offersRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Until the stub is inflated, only getViewStub() returns a view; after inflation, getRoot()
   * returns the inflated view, and getBinding() returns a binding only if the inflated layout has
   * one.
   */
  @NonNull
  public final ViewStubProxy stubOfferPersonalizedBlock;

  /**
   * Parameters follow the fields in alphabetical order. The three LinearLayout and two TextView
   * parameters can be swapped without a compile error, so FragmentOffersListBindingImpl must keep
   * to this order.
   */
  protected FragmentOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyviewAll,
      LinearLayout emptyviewFavorite,
      TextView favoriteOffers,
      OfferMultiSpinner fragmentOffersListMultiSpinner,
      LinearLayout multiSpinnerLayout,
      TextView noOffers,
      RecyclerView offersRecyclerview,
      SwipeRefreshLayout refreshLayout,
      ViewStubProxy stubOfferPersonalizedBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyviewAll = emptyviewAll;
    this.emptyviewFavorite = emptyviewFavorite;
    this.favoriteOffers = favoriteOffers;
    this.fragmentOffersListMultiSpinner = fragmentOffersListMultiSpinner;
    this.multiSpinnerLayout = multiSpinnerLayout;
    this.noOffers = noOffers;
    this.offersRecyclerview = offersRecyclerview;
    this.refreshLayout = refreshLayout;
    this.stubOfferPersonalizedBlock = stubOfferPersonalizedBlock;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the tree joins root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for the new tree.
    return ViewDataBinding.<FragmentOffersListBinding>inflateInternal(inflater, R.layout.fragment_offers_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is unattached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersListBinding>inflateInternal(inflater, R.layout.fragment_offers_list, null, false, component);
  }

  /**
   * For a tree inflated by other means, using the default component, which is null unless one was
   * set.
   */
  public static FragmentOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind looks the binding up by layout id, so its ViewDataBinding result is
   * cast.
   */
  @Deprecated
  public static FragmentOffersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_offers_list.
    return (FragmentOffersListBinding)bind(component, view, R.layout.fragment_offers_list);
  }
}
