/*
 * Holds the four views with ids in cell_tiny_service and three bound variables: two nullable
 * Booleans and a CenterService. Each variable has an abstract setter, which the subclass
 * implements, and a getter that returns the protected field as stored. Values flow in through the
 * setters and are read back without touching the views. The static factories inflate or bind
 * R.layout.cell_tiny_service through ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * using the default component when none is passed.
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

import com.prinedor.proxyclient.model.remote.CenterService;
import com.pritalia.R;

/**
 * Base type for the cell_tiny_service layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellTinyServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView serviceLogo;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceVip;

  @NonNull
  public final TextView textviewIconService;

  /**
   * A nullable Boolean has three states, so anyone reading it through the getter sees null as
   * distinct from false.
   */
  @Nullable
  protected Boolean mIsUnicode;

  @Nullable
  protected Boolean mIsWestfield;

  @Nullable
  protected CenterService mService;

  /**
   * The four views are taken positionally in this order, and the subclass must pass its binding
   * slots to match.
   */
  protected CellTinyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serviceLogo,
      TextView serviceName,
      TextView serviceVip,
      TextView textviewIconService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceLogo = serviceLogo;
    this.serviceName = serviceName;
    this.serviceVip = serviceVip;
    this.textviewIconService = textviewIconService;
  }

  public abstract void setIsUnicode(@Nullable Boolean isUnicode);

  @Nullable
  public Boolean getIsUnicode() {
    return mIsUnicode;
  }

  public abstract void setIsWestfield(@Nullable Boolean isWestfield);

  @Nullable
  public Boolean getIsWestfield() {
    return mIsWestfield;
  }

  /**
   * Implemented by the subclass; this class only keeps the field and the getter.
   */
  public abstract void setService(@Nullable CenterService service);

  @Nullable
  public CenterService getService() {
    return mService;
  }

  @NonNull
  public static CellTinyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTinyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view is attached only if attachToRoot is true.
    return ViewDataBinding.<CellTinyServiceBinding>inflateInternal(inflater, R.layout.cell_tiny_service, root, attachToRoot, component);
  }

  @NonNull
  public static CellTinyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTinyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellTinyServiceBinding>inflateInternal(inflater, R.layout.cell_tiny_service, null, false, component);
  }

  public static CellTinyServiceBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTinyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_tiny_service.
    return (CellTinyServiceBinding)bind(component, view, R.layout.cell_tiny_service);
  }
}
