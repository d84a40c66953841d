/*
 * Declares the typed handle for the ilogs_actions_fragment layout. Public final fields give direct
 * access to the layout's views and to three included section bindings, and protected bindable
 * fields hold the values pushed into the layout. Callers get an instance from one of the static
 * inflate or bind methods, then supply values through the abstract setters, which a subclass
 * implements; the getters only read back the stored fields. Every view field is assigned once in
 * the constructor, so each reference stays fixed for the life of the binding.
 */
package com.pritalia.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.ui.fragment.ilogs.IlogsActionsFragment;

/**
 * Abstract so that the setters and the rebinding logic live in the subclass; this type only fixes
 * the public fields, setters and factory methods.
 */
public abstract class IlogsActionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerIlogsAccountDetails;

  @NonNull
  public final RelativeLayout iLogView;

  @NonNull
  public final TextView ilogsDetailEditAccountButton;

  @NonNull
  public final TextView ilogsDetailEditAccountPreButton;

  @NonNull
  public final Button ilogsDetailManageAccountButton;

  @NonNull
  public final TextView ilogsDetailsDescriptionAccountSection;

  /**
   * Three fields share the IlogsSectionBinding type, one for each included copy of the same
   * section layout; they differ only in which values the subclass pushes into them.
   */
  @NonNull
  public final IlogsSectionBinding sectionIlogsAccount;

  @NonNull
  public final RelativeLayout sectionIlogsAccountDetails;

  @NonNull
  public final IlogsSectionBinding sectionIlogsBookPlace;

  @NonNull
  public final IlogsSectionBinding sectionIlogsPayment;

  /**
   * Each bindable field is written only by its setter in the subclass and returned unchanged by
   * the matching getter below; any of them may be null.
   */
  @Bindable
  protected Drawable mColorBackground;

  @Bindable
  protected String mTextButtonPayment;

  @Bindable
  protected String mTextDescriptionBookPlace;

  @Bindable
  protected String mTextDescriptionPayment;

  @Bindable
  protected String mTextButtonAccount;

  @Bindable
  protected IlogsActionsFragment mHandler;

  @Bindable
  protected String mTextButtonBookPlace;

  @Bindable
  protected String mTextDescriptionAccount;

  @Bindable
  protected Drawable mColorBackgroundAccount;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
   * the view arguments must already be resolved from the inflated layout.
   */
  protected IlogsActionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerIlogsAccountDetails, RelativeLayout iLogView,
      TextView ilogsDetailEditAccountButton, TextView ilogsDetailEditAccountPreButton,
      Button ilogsDetailManageAccountButton, TextView ilogsDetailsDescriptionAccountSection,
      IlogsSectionBinding sectionIlogsAccount, RelativeLayout sectionIlogsAccountDetails,
      IlogsSectionBinding sectionIlogsBookPlace, IlogsSectionBinding sectionIlogsPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerIlogsAccountDetails = containerIlogsAccountDetails;
    this.iLogView = iLogView;
    this.ilogsDetailEditAccountButton = ilogsDetailEditAccountButton;
    this.ilogsDetailEditAccountPreButton = ilogsDetailEditAccountPreButton;
    this.ilogsDetailManageAccountButton = ilogsDetailManageAccountButton;
    this.ilogsDetailsDescriptionAccountSection = ilogsDetailsDescriptionAccountSection;
    this.sectionIlogsAccount = sectionIlogsAccount;
    this.sectionIlogsAccountDetails = sectionIlogsAccountDetails;
    this.sectionIlogsBookPlace = sectionIlogsBookPlace;
    this.sectionIlogsPayment = sectionIlogsPayment;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so views
   * change on the next binding pass rather than inside the setter.
   */
  public abstract void setColorBackground(@Nullable Drawable colorBackground);

  public abstract void setTextButtonPayment(@Nullable String textButtonPayment);

  public abstract void setTextDescriptionBookPlace(@Nullable String textDescriptionBookPlace);

  public abstract void setTextDescriptionPayment(@Nullable String textDescriptionPayment);

  public abstract void setTextButtonAccount(@Nullable String textButtonAccount);

  public abstract void setHandler(@Nullable IlogsActionsFragment handler);

  public abstract void setTextButtonBookPlace(@Nullable String textButtonBookPlace);

  public abstract void setTextDescriptionAccount(@Nullable String textDescriptionAccount);

  public abstract void setColorBackgroundAccount(@Nullable Drawable colorBackgroundAccount);

  /**
   * Returns the last value set, not anything read back from the views.
   */
  @Nullable
  public IlogsActionsFragment getHandler() {
    return mHandler;
  }

  @Nullable
  public String getTextDescriptionBookPlace() {
    return mTextDescriptionBookPlace;
  }

  @Nullable
  public String getTextDescriptionPayment() {
    return mTextDescriptionPayment;
  }

  @Nullable
  public String getTextDescriptionAccount() {
    return mTextDescriptionAccount;
  }

  @Nullable
  public String getTextButtonBookPlace() {
    return mTextButtonBookPlace;
  }

  @Nullable
  public String getTextButtonPayment() {
    return mTextButtonPayment;
  }

  @Nullable
  public String getTextButtonAccount() {
    return mTextButtonAccount;
  }

  @Nullable
  public Drawable getColorBackground() {
    return mColorBackground;
  }

  @Nullable
  public Drawable getColorBackgroundAccount() {
    return mColorBackgroundAccount;
  }

  @NonNull
  public static IlogsActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlogsActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ilogs_actions_fragment and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<IlogsActionsFragmentBinding>inflateInternal(inflater, R.layout.ilogs_actions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IlogsActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IlogsActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is not attached anywhere and the caller
    // must add it to a container itself.
    return ViewDataBinding.<IlogsActionsFragmentBinding>inflateInternal(inflater, R.layout.ilogs_actions_fragment, null, false, component);
  }

  public static IlogsActionsFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IlogsActionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id, and the cast relies on that id producing a binding of this
    // type.
    return (IlogsActionsFragmentBinding)bind(component, view, R.layout.ilogs_actions_fragment);
  }
}
