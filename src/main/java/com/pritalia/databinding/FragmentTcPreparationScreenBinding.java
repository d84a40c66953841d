/*
 * Holds typed references to the nine id'd views of the terms-preparation layout, plus the nullable
 * isWestfield flag the layout reads. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.fragment_tc_preparation_screen. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives.
 * Writing the flag is left to the abstract setter, and the getter returns mIsWestfield.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for fragment_tc_preparation_screen: the screen shown before the terms and
 * conditions, with its three blocks, its quit image and its call to action. Its variable
 * isWestfield picks the branded or the plain pictures and colours.
 */
public abstract class FragmentTcPreparationScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tcPreparationScreenBackground;

  @NonNull
  public final TextView tcPreparationScreenBlock1;

  @NonNull
  public final TextView tcPreparationScreenBlock2;

  @NonNull
  public final TextView tcPreparationScreenBlock3;

  @NonNull
  public final RelativeLayout tcPreparationScreenContainer;

  @NonNull
  public final TextView tcPreparationScreenCta;

  @NonNull
  public final TextView tcPreparationScreenDescription;

  /**
   * An ImageView, so any quit click handling must be attached to it by the caller; the binding
   * sets none.
   */
  @NonNull
  public final ImageView tcPreparationScreenQuit;

  @NonNull
  public final TextView tcPreparationScreenTitle;

  /**
   * Boxed Boolean, so it can be null as well as true or false. getIsWestfield returns null as is,
   * and unboxing it into a boolean would throw NullPointerException, so callers must check first.
   */
  @Bindable
  protected Boolean mIsWestfield;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentTcPreparationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tcPreparationScreenBackground,
      TextView tcPreparationScreenBlock1,
      TextView tcPreparationScreenBlock2,
      TextView tcPreparationScreenBlock3,
      RelativeLayout tcPreparationScreenContainer,
      TextView tcPreparationScreenCta,
      TextView tcPreparationScreenDescription,
      ImageView tcPreparationScreenQuit,
      TextView tcPreparationScreenTitle) {
    // Runs the base constructor before the view fields are assigned, as the field stores require.
    super(_bindingComponent, _root, _localFieldCount);
    this.tcPreparationScreenBackground = tcPreparationScreenBackground;
    this.tcPreparationScreenBlock1 = tcPreparationScreenBlock1;
    this.tcPreparationScreenBlock2 = tcPreparationScreenBlock2;
    this.tcPreparationScreenBlock3 = tcPreparationScreenBlock3;
    this.tcPreparationScreenContainer = tcPreparationScreenContainer;
    this.tcPreparationScreenCta = tcPreparationScreenCta;
    this.tcPreparationScreenDescription = tcPreparationScreenDescription;
    this.tcPreparationScreenQuit = tcPreparationScreenQuit;
    this.tcPreparationScreenTitle = tcPreparationScreenTitle;
  }

  /**
   * An implementation must keep mIsWestfield in step with the value passed, since the getter reads
   * only that field.
   */
  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  @Nullable
  public Boolean getIsWestfield() {
    return mIsWestfield;
  }

  /**
   * Inflates under root for layout params. With attachToRoot false the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentTcPreparationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTcPreparationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTcPreparationScreenBinding>inflateInternal(inflater, R.layout.fragment_tc_preparation_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTcPreparationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTcPreparationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are ignored until a container adds
    // the view.
    return ViewDataBinding.<FragmentTcPreparationScreenBinding>inflateInternal(inflater, R.layout.fragment_tc_preparation_screen, null, false, component);
  }

  @NonNull
  public static FragmentTcPreparationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentTcPreparationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_tc_preparation_screen.
    return (FragmentTcPreparationScreenBinding)bind(component, view, R.layout.fragment_tc_preparation_screen);
  }
}
