/*
 * Declares the four text views of personalized_unlogged_block and the nullable store flag, with
 * static factories that inflate or bind the layout through the data binding library. A subclass
 * constructor hands in the views once the tree has been mapped. The flag is written through
 * setStore, which a concrete subclass implements, and getStore returns the last value set, or null
 * before any.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for personalized_unlogged_block: the block that invites a signed-out visitor to sign in
 * or sign up for personalised offers or stores. Its variable store picks the stores or the
 * offers texts.
 */
public abstract class PersonalizedUnloggedBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView personalizedNotLoggedBody;

  @NonNull
  public final TextView personalizedNotLoggedCtaConnection;

  @NonNull
  public final TextView personalizedNotLoggedCtaRegister;

  @NonNull
  public final TextView personalizedNotLoggedTitle;

  @Bindable
  protected Boolean mStore;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected PersonalizedUnloggedBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView personalizedNotLoggedBody,
      TextView personalizedNotLoggedCtaConnection,
      TextView personalizedNotLoggedCtaRegister,
      TextView personalizedNotLoggedTitle) {
    // Each view arrives already cast from the mapped array, and the final fields keep those
    // references for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalizedNotLoggedBody = personalizedNotLoggedBody;
    this.personalizedNotLoggedCtaConnection = personalizedNotLoggedCtaConnection;
    this.personalizedNotLoggedCtaRegister = personalizedNotLoggedCtaRegister;
    this.personalizedNotLoggedTitle = personalizedNotLoggedTitle;
  }

  /**
   * Abstract so that the subclass can mark the change dirty and request a rebind; writing mStore
   * directly would not refresh the texts, because executeBindings only acts on set flags.
   */
  public abstract void setStore(@Nullable Boolean store);

  @Nullable
  public Boolean getStore() {
    return mStore;
  }

  @NonNull
  public static PersonalizedUnloggedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and delegate
    // to the one that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalizedUnloggedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and casts the binding the library resolves for it to
    // this type.
    return ViewDataBinding.<PersonalizedUnloggedBlockBinding>inflateInternal(inflater, R.layout.personalized_unlogged_block, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalizedUnloggedBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalizedUnloggedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<PersonalizedUnloggedBlockBinding>inflateInternal(inflater, R.layout.personalized_unlogged_block, null, false, component);
  }

  @NonNull
  public static PersonalizedUnloggedBlockBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalizedUnloggedBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of personalized_unlogged_block.
    return (PersonalizedUnloggedBlockBinding)bind(component, view, R.layout.personalized_unlogged_block);
  }
}
