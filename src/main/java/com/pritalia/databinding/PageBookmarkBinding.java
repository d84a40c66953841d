/*
 * Declares the typed binding for page_bookmark, which has no named views and no variables, only
 * its root. The static factories create or attach the layout through inflateInternal or bind with
 * R.layout.page_bookmark. They use the default binding component when none is given.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binding for page_bookmark: the favourites page. No screen reads a view of it: it holds only its root.
 */
public abstract class PageBookmarkBinding extends ViewDataBinding {


  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected PageBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the observed-field count, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PageBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only to size its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageBookmarkBinding>inflateInternal(inflater, R.layout.page_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static PageBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageBookmarkBinding>inflateInternal(inflater, R.layout.page_bookmark, null, false, component);
  }

  @NonNull
  public static PageBookmarkBinding bind(@NonNull View view) {
    // Attaches to a page_bookmark view already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of page_bookmark.
    return (PageBookmarkBinding)bind(component, view, R.layout.page_bookmark);
  }
}
