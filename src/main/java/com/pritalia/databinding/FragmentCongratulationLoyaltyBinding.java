/*
 * Gives typed access to the four views with ids in the fragment_congratulation_loyalty layout and
 * to a nullable Boolean layout variable. It also offers static factories that either inflate that
 * layout or bind a view that is already inflated. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. That twin passes the layout id to ViewDataBinding. The constructor only stores the views
 * it is given, so a subclass must find them and pass them in. The subclass must also implement
 * setIsWestfield so that it writes mIsWestfield, which getIsWestfield returns unchanged.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the fragment_congratulation_loyalty layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentCongratulationLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCongratulationCard;

  @NonNull
  public final TextView signupDescription;

  @NonNull
  public final Button signupFormBigbutton;

  @NonNull
  public final TextView signupTitle;

  /**
   * Starts null and stays null until setIsWestfield in the subclass assigns it, so callers of
   * getIsWestfield must handle null.
   */
  @Nullable
  protected Boolean mIsWestfield;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored as given with
   * no null check, so the caller must pass views found in this layout, in this parameter order.
   */
  protected FragmentCongratulationLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCongratulationCard,
      TextView signupDescription,
      Button signupFormBigbutton,
      TextView signupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCongratulationCard = imageCongratulationCard;
    this.signupDescription = signupDescription;
    this.signupFormBigbutton = signupFormBigbutton;
    this.signupTitle = signupTitle;
  }

  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  @Nullable
  public Boolean getIsWestfield() {
    return mIsWestfield;
  }

  @NonNull
  public static FragmentCongratulationLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongratulationLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id. If attachToRoot is true and root is non-null,
    // the new tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentCongratulationLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_congratulation_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongratulationLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongratulationLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCongratulationLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_congratulation_loyalty, null, false, component);
  }

  public static FragmentCongratulationLoyaltyBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_congratulation_loyalty.
    return (FragmentCongratulationLoyaltyBinding)bind(component, view, R.layout.fragment_congratulation_loyalty);
  }
}
