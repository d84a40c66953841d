/*
 * Declares the view fields and the store variable of string_section, together with the static ways
 * to get a binding. The inflate forms inflate R.layout.string_section through inflateInternal, and
 * the bind forms wrap a root view already inflated from it. The forms without a component pass
 * DataBindingUtil's default component. The constructor only stores the views that a subclass hands
 * it after mapping the layout. setStore is abstract, so writing mStore and rebinding happen in the
 * subclass, while getStore reads the field back here.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for string_section: the section header of a list, with the block that invites a
 * signed-out visitor to sign in. Its variable store picks the stores or the offers texts.
 */
public abstract class StringSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView personalizedNotLoggedBody;

  @NonNull
  public final LinearLayout personalizedNotLoggedContainer;

  @NonNull
  public final TextView personalizedNotLoggedCtaConnection;

  @NonNull
  public final TextView personalizedNotLoggedCtaRegister;

  @NonNull
  public final TextView personalizedNotLoggedTitle;

  @NonNull
  public final LinearLayout signInBlock;

  @NonNull
  public final TextView stringSectionTxt;

  /**
   * Starts null, and getStore returns it unchanged, so callers must handle null as well as true
   * and false.
   */
  @Bindable
  protected Boolean mStore;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected StringSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView personalizedNotLoggedBody,
      LinearLayout personalizedNotLoggedContainer,
      TextView personalizedNotLoggedCtaConnection,
      TextView personalizedNotLoggedCtaRegister,
      TextView personalizedNotLoggedTitle,
      LinearLayout signInBlock,
      TextView stringSectionTxt) {
    // The superclass receives the component, root and observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalizedNotLoggedBody = personalizedNotLoggedBody;
    this.personalizedNotLoggedContainer = personalizedNotLoggedContainer;
    this.personalizedNotLoggedCtaConnection = personalizedNotLoggedCtaConnection;
    this.personalizedNotLoggedCtaRegister = personalizedNotLoggedCtaRegister;
    this.personalizedNotLoggedTitle = personalizedNotLoggedTitle;
    this.signInBlock = signInBlock;
    this.stringSectionTxt = stringSectionTxt;
  }

  public abstract void setStore(@Nullable Boolean store);

  @Nullable
  public Boolean getStore() {
    return mStore;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; with a null root the view
   * stays detached, as in the one-argument form.
   */
  @NonNull
  public static StringSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StringSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StringSectionBinding>inflateInternal(inflater, R.layout.string_section, root, attachToRoot, component);
  }

  @NonNull
  public static StringSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StringSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root element's layout params are not resolved against
    // any parent.
    return ViewDataBinding.<StringSectionBinding>inflateInternal(inflater, R.layout.string_section, null, false, component);
  }

  @NonNull
  public static StringSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is only passed through; the non-deprecated forms supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static StringSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of string_section.
    return (StringSectionBinding)bind(component, view, R.layout.string_section);
  }
}
