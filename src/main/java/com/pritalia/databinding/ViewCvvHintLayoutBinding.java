/*
 * Defines the abstract binding for the view_cvv_hint_layout layout and exposes only
 * cvvHintCreditCardType as a public field. The inflate and bind overloads either pass
 * DataBindingUtil's default component or take one explicitly. All of them resolve to the same
 * layout id, and a subclass supplies the resolved view through the protected constructor.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public abstract class ViewCvvHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cvvHintCreditCardType;

  protected ViewCvvHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cvvHintCreditCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvvHintCreditCardType = cvvHintCreditCardType;
  }

  @NonNull
  public static ViewCvvHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCvvHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<ViewCvvHintLayoutBinding>inflateInternal(inflater, R.layout.view_cvv_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCvvHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCvvHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewCvvHintLayoutBinding>inflateInternal(inflater, R.layout.view_cvv_hint_layout, null, false, component);
  }

  public static ViewCvvHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCvvHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from this layout for the cast to hold.
    return (ViewCvvHintLayoutBinding)bind(component, view, R.layout.view_cvv_hint_layout);
  }
}
