/*
 * Gives typed access to the icon and title views of the advantages_services_tab layout, plus
 * static factories that build or attach a binding for it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones. Those inflate
 * R.layout.advantages_services_tab with inflateInternal, or cast the result of binding an existing
 * view. The two view fields are final and filled in by the constructor, so they are usable once
 * inflate or bind returns.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Base type for the advantages_services_tab layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class AdvantagesServicesTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advantagesServicesTabIcon;

  @NonNull
  public final TextView advantagesServicesTabTitle;

  /**
   * The subclass must pass the icon first and the title second, matching these parameters.
   */
  protected AdvantagesServicesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advantagesServicesTabIcon,
      TextView advantagesServicesTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advantagesServicesTabIcon = advantagesServicesTabIcon;
    this.advantagesServicesTabTitle = advantagesServicesTabTitle;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the caller adds the
   * root view.
   */
  @NonNull
  public static AdvantagesServicesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvantagesServicesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvantagesServicesTabBinding>inflateInternal(inflater, R.layout.advantages_services_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, for callers that place the view themselves.
   */
  @NonNull
  public static AdvantagesServicesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvantagesServicesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdvantagesServicesTabBinding>inflateInternal(inflater, R.layout.advantages_services_tab, null, false, component);
  }

  public static AdvantagesServicesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvantagesServicesTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from advantages_services_tab.
    return (AdvantagesServicesTabBinding)bind(component, view, R.layout.advantages_services_tab);
  }
}
