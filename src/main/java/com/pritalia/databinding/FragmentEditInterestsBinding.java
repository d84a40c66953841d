/*
 * Gives typed access to the cancel button, the save button and the chip group of the
 * fragment_edit_interests layout. Static factories inflate that layout or bind a view that is
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which pass the
 * layout id to ViewDataBinding. The layout declares no variables, so the view fields are all the
 * type exposes beyond ViewDataBinding.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.pritalia.R;

/**
 * Base type for the fragment_edit_interests layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class FragmentEditInterestsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ChipGroup chipGroupInterest;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The three views are stored as given
   * with no null check, so a subclass must pass them in this order: cancel, save, chip group.
   */
  protected FragmentEditInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSave,
      ChipGroup chipGroupInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.chipGroupInterest = chipGroupInterest;
  }

  @NonNull
  public static FragmentEditInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id. If attachToRoot is true and root is non-null,
    // the tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentEditInterestsBinding>inflateInternal(inflater, R.layout.fragment_edit_interests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentEditInterestsBinding>inflateInternal(inflater, R.layout.fragment_edit_interests, null, false, component);
  }

  public static FragmentEditInterestsBinding bind(@NonNull View view) {
    // Forwards with the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_edit_interests.
    return (FragmentEditInterestsBinding)bind(component, view, R.layout.fragment_edit_interests);
  }
}
