/*
 * Declares the typed view handles of the homepage_news card and the static entry points that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.homepage_news, and bind wraps a view that is already inflated. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. The subclass
 * HomepageNewsBindingImpl finds the seven views and passes them to the protected constructor,
 * which stores them in public final fields.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for homepage_news: one news card of the homepage carousel.
 */
public abstract class HomepageNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView newsBookmark;

  @NonNull
  public final LinearLayout newsFid;

  @NonNull
  public final ImageView newsFidPicto;

  @NonNull
  public final TextView newsFidText;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView newsVisual;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected HomepageNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventDate,
      ImageView newsBookmark,
      LinearLayout newsFid,
      ImageView newsFidPicto,
      TextView newsFidText,
      TextView newsTitle,
      ImageView newsVisual) {
    // The base class receives the root and the field count before any view field is assigned; each
    // view is then stored under the parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDate = eventDate;
    this.newsBookmark = newsBookmark;
    this.newsFid = newsFid;
    this.newsFidPicto = newsFidPicto;
    this.newsFidText = newsFidText;
    this.newsTitle = newsTitle;
    this.newsVisual = newsVisual;
  }

  @NonNull
  public static HomepageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<HomepageNewsBinding>inflateInternal(inflater, R.layout.homepage_news, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card comes back detached and without parent layout
    // parameters, and the caller must add it to a container.
    return ViewDataBinding.<HomepageNewsBinding>inflateInternal(inflater, R.layout.homepage_news, null, false, component);
  }

  @NonNull
  public static HomepageNewsBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of homepage_news.
    return (HomepageNewsBinding)bind(component, view, R.layout.homepage_news);
  }
}
