/*
 * Declares the typed binding for the ilogs_section layout. It holds six bindable variables: two
 * drawables, the click handler and three strings. The setters are abstract and the getters are
 * plain, and static factories inflate or attach the layout. IlogsSectionBindingImpl implements the
 * setters, which schedule view updates. The getters only return the stored field, so a value read
 * back is the last one passed to a setter, not one read from the views. Every factory ends in
 * inflateInternal or bind with R.layout.ilogs_section, using the default binding component when
 * none is passed.
 */
package com.pritalia.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.ui.fragment.ilogs.IlogsActionsFragment;

/**
 * Binding for ilogs_section: one section of the ilogs actions screen (icon, description and
 * button). The button carries the section's tag and calls the handler's onClickButton.
 */
public abstract class IlogsSectionBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mColorBackground;

  /**
   * The handler whose onClickButton receives the button's clicks; while it is null the button has
   * no click listener at all.
   */
  @Bindable
  protected IlogsActionsFragment mHandler;

  @Bindable
  protected Drawable mIconDescription;

  @Bindable
  protected String mTag;

  @Bindable
  protected String mTextButton;

  @Bindable
  protected String mTextDescription;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected IlogsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter stores its value and schedules a rebind, and the next pass updates only the views
   * that depend on that variable.
   */
  public abstract void setColorBackground(@Nullable Drawable colorBackground);

  public abstract void setHandler(@Nullable IlogsActionsFragment handler);

  public abstract void setIconDescription(@Nullable Drawable iconDescription);

  public abstract void setTag(@Nullable String tag);

  public abstract void setTextButton(@Nullable String textButton);

  public abstract void setTextDescription(@Nullable String textDescription);

  @Nullable
  public Drawable getColorBackground() {
    return mColorBackground;
  }

  @Nullable
  public IlogsActionsFragment getHandler() {
    return mHandler;
  }

  @Nullable
  public Drawable getIconDescription() {
    return mIconDescription;
  }

  @Nullable
  public String getTag() {
    return mTag;
  }

  @Nullable
  public String getTextButton() {
    return mTextButton;
  }

  @Nullable
  public String getTextDescription() {
    return mTextDescription;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static IlogsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IlogsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IlogsSectionBinding>inflateInternal(inflater, R.layout.ilogs_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static IlogsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IlogsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IlogsSectionBinding>inflateInternal(inflater, R.layout.ilogs_section, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  @NonNull
  public static IlogsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IlogsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ilogs_section.
    return (IlogsSectionBinding)bind(component, view, R.layout.ilogs_section);
  }
}
