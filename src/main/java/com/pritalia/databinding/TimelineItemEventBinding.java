/*
 * Holds the eleven id-bearing views of timeline_item_event and offers two ways to get a binding.
 * The inflate forms create the layout from R.layout.timeline_item_event through inflateInternal.
 * The bind forms wrap a root view already inflated from that layout. The constructor stores the
 * views that a subclass passes after mapping, and the fields are final, so they point at those
 * views for the binding's whole life. No variable is declared, so callers fill in the card's
 * content directly through these fields.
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
 * Binding for timeline_item_event: one news or event card (picture, bookmark, loyalty banner,
 * type, title and two action buttons).
 */
public abstract class TimelineItemEventBinding extends ViewDataBinding {
  /**
   * The card's root view; TimelineItemEventBindingImpl passes mapping slot 0 here.
   */
  @NonNull
  public final LinearLayout actuItem;

  @NonNull
  public final TextView actuItemButton1;

  @NonNull
  public final TextView actuItemButton2;

  @NonNull
  public final View actuItemButtonsSeparator;

  @NonNull
  public final ImageView actuItemIv;

  @NonNull
  public final TextView actuItemTxtTitle;

  @NonNull
  public final TextView actuItemTxtType;

  @NonNull
  public final ImageView newsBookmark;

  @NonNull
  public final LinearLayout newsFid;

  @NonNull
  public final ImageView newsFidPicto;

  @NonNull
  public final TextView newsFidText;

  /**
   * _localFieldCount is the number of observed local fields: one per included binding.
   */
  protected TimelineItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actuItem,
      TextView actuItemButton1,
      TextView actuItemButton2,
      View actuItemButtonsSeparator,
      ImageView actuItemIv,
      TextView actuItemTxtTitle,
      TextView actuItemTxtType,
      ImageView newsBookmark,
      LinearLayout newsFid,
      ImageView newsFidPicto,
      TextView newsFidText) {
    // The superclass gets the component, root and observed-field count first, then each view is
    // stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actuItem = actuItem;
    this.actuItemButton1 = actuItemButton1;
    this.actuItemButton2 = actuItemButton2;
    this.actuItemButtonsSeparator = actuItemButtonsSeparator;
    this.actuItemIv = actuItemIv;
    this.actuItemTxtTitle = actuItemTxtTitle;
    this.actuItemTxtType = actuItemTxtType;
    this.newsBookmark = newsBookmark;
    this.newsFid = newsFid;
    this.newsFidPicto = newsFidPicto;
    this.newsFidText = newsFidText;
  }

  /**
   * attachToRoot decides whether the card is added to root; a RecyclerView-style adapter typically
   * passes its parent with false.
   */
  @NonNull
  public static TimelineItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineItemEventBinding>inflateInternal(inflater, R.layout.timeline_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the root's layout params unresolved.
   */
  @Deprecated
  @NonNull
  public static TimelineItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineItemEventBinding>inflateInternal(inflater, R.layout.timeline_item_event, null, false, component);
  }

  @NonNull
  public static TimelineItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is only forwarded; the non-deprecated bind uses
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static TimelineItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of timeline_item_event.
    return (TimelineItemEventBinding)bind(component, view, R.layout.timeline_item_event);
  }
}
