/*
 * Gives typed access to the homepage_news_all card: the subclass constructor supplies textAllNews,
 * and the static inflate and bind overloads resolve the concrete binding from
 * R.layout.homepage_news_all through inflateInternal and ViewDataBinding.bind. Overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for homepage_news_all: the "all news" card that ends the news carousel.
 */
public abstract class HomepageNewsAllBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it refers to the same TextView for the life of the
   * binding; this class declares no variable that could feed it.
   */
  @NonNull
  public final TextView textAllNews;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected HomepageNewsAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAllNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAllNews = textAllNews;
  }

  @NonNull
  public static HomepageNewsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomepageNewsAllBinding>inflateInternal(inflater, R.layout.homepage_news_all, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageNewsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds getRoot() to a container itself.
    return ViewDataBinding.<HomepageNewsAllBinding>inflateInternal(inflater, R.layout.homepage_news_all, null, false, component);
  }

  @NonNull
  public static HomepageNewsAllBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewsAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of homepage_news_all.
    return (HomepageNewsAllBinding)bind(component, view, R.layout.homepage_news_all);
  }
}
