/*
 * Exposes the three views of cell_timeline_item, two TextViews and an ImageView, as final fields
 * and provides static factories that inflate or bind that layout. The subclass fills the fields
 * through the constructor. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.cell_timeline_item, using the default component when none is
 * passed.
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
 * Base type for the cell_timeline_item layout. It holds the views that have ids, and the Impl
 * subclass does the binding.
 */
public abstract class CellTimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timelineItemDateSeparator;

  @NonNull
  public final ImageView timelineItemImage;

  @NonNull
  public final TextView timelineItemMessage;

  /**
   * Views are taken positionally in this order, so the subclass must match it when passing binding
   * slots.
   */
  protected CellTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timelineItemDateSeparator,
      ImageView timelineItemImage,
      TextView timelineItemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineItemDateSeparator = timelineItemDateSeparator;
    this.timelineItemImage = timelineItemImage;
    this.timelineItemMessage = timelineItemMessage;
  }

  @NonNull
  public static CellTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view becomes root's child only when attachToRoot
    // is true.
    return ViewDataBinding.<CellTimelineItemBinding>inflateInternal(inflater, R.layout.cell_timeline_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<CellTimelineItemBinding>inflateInternal(inflater, R.layout.cell_timeline_item, null, false, component);
  }

  public static CellTimelineItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_timeline_item.
    return (CellTimelineItemBinding)bind(component, view, R.layout.cell_timeline_item);
  }
}
