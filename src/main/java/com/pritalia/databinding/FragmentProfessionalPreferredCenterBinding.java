/*
 * Gives final field access to the cancel and submit buttons and the rvProfessionalPreferredCenter
 * list. Its inflate and bind overloads all use R.layout.fragment_professional_preferred_center.
 * The library's concrete subclass passes the found views into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;

/**
 * Binding for fragment_professional_preferred_center: the centers a professional can pick, with
 * submit and cancel.
 */
public abstract class FragmentProfessionalPreferredCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvProfessionalPreferredCenter;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected FragmentProfessionalPreferredCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSubmit,
      RecyclerView rvProfessionalPreferredCenter) {
    // The base class records the root and component first, and each handle is then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvProfessionalPreferredCenter = rvProfessionalPreferredCenter;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params. The default
   * component is null unless set through DataBindingUtil.
   */
  @NonNull
  public static FragmentProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalPreferredCenterBinding>inflateInternal(inflater, R.layout.fragment_professional_preferred_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the top view's layout_ attributes unresolved until the
   * caller adds the root to a container.
   */
  @NonNull
  public static FragmentProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalPreferredCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalPreferredCenterBinding>inflateInternal(inflater, R.layout.fragment_professional_preferred_center, null, false, component);
  }

  /**
   * Builds the binding over a tree that already exists, with the same default component as
   * inflate.
   */
  @NonNull
  public static FragmentProfessionalPreferredCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id names this class's layout, which is what makes the cast of the base result hold.
   */
  @Deprecated
  @NonNull
  public static FragmentProfessionalPreferredCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_professional_preferred_center.
    return (FragmentProfessionalPreferredCenterBinding)bind(component, view, R.layout.fragment_professional_preferred_center);
  }
}
