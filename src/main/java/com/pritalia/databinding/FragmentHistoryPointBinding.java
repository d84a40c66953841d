/*
 * Declares typed view handles for the point-history layout and the static entry points that create
 * them. Callers either inflate R.layout.fragment_history_point through inflate, or attach to a
 * view already inflated from it through bind. Both paths go through ViewDataBinding, which builds
 * the concrete subclass, and that subclass fills every field through the protected constructor.
 * The fields are final and set once, so a binding never switches to a different view.
 */
package com.pritalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.ui.component.ArcProgress;

public abstract class FragmentHistoryPointBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final ImageView arrowHistory;

  @NonNull
  public final ImageView arrowPaymentInformation;

  @NonNull
  public final Button btnDiscoverMyBenefits;

  @NonNull
  public final LinearLayout btnFAQ;

  @NonNull
  public final Button buttonDissociateAccount;

  @NonNull
  public final Button buttonManageBankAccount;

  @NonNull
  public final Button buttonManageMyIban;

  @NonNull
  public final Button buttonScanTicket;

  @NonNull
  public final RelativeLayout containerBalance;

  @NonNull
  public final LinearLayout containerFaq;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final LinearLayout containerMorePaymentInformation;

  @NonNull
  public final LinearLayout containerPaymentInformation;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View errorServer;

  @NonNull
  public final RelativeLayout gaugeContainer;

  @NonNull
  public final RecyclerView historyPointTimelineRecyclerView;

  @NonNull
  public final LinearLayout historyTimeLine;

  /**
   * This is not the root: in FragmentHistoryPointBindingImpl it comes from slot 1, while the root
   * is slot 0 and is kept privately there.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView premiumPointsForCashback;

  @NonNull
  public final TextView premiumUnlockPurchase;

  @NonNull
  public final LinearLayout timelineEmpty;

  @NonNull
  public final TextView timelineEmptyText;

  @NonNull
  public final TextView timelineLink;

  @NonNull
  public final TextView timelineLinkButton;

  @NonNull
  public final LinearLayout timelineLinkLayout;

  @NonNull
  public final Button timelineMoreHistory;

  @NonNull
  public final View tlpCutMessage;

  /**
   * Parameters are positional and follow the field order. A subclass passes views by position, so
   * inserting or reordering a parameter hands the wrong view to later fields, or fails a cast,
   * unless the subclass call changes with it. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FragmentHistoryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress arcProgress, ImageView arrowHistory, ImageView arrowPaymentInformation,
      Button btnDiscoverMyBenefits, LinearLayout btnFAQ, Button buttonDissociateAccount,
      Button buttonManageBankAccount, Button buttonManageMyIban, Button buttonScanTicket,
      RelativeLayout containerBalance, LinearLayout containerFaq, LinearLayout containerHistory,
      LinearLayout containerMorePaymentInformation, LinearLayout containerPaymentInformation,
      View errorServer, RelativeLayout gaugeContainer, RecyclerView historyPointTimelineRecyclerView,
      LinearLayout historyTimeLine, RelativeLayout llParent, TextView premiumPointsForCashback,
      TextView premiumUnlockPurchase, LinearLayout timelineEmpty, TextView timelineEmptyText,
      TextView timelineLink, TextView timelineLinkButton, LinearLayout timelineLinkLayout,
      Button timelineMoreHistory, View tlpCutMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.arrowHistory = arrowHistory;
    this.arrowPaymentInformation = arrowPaymentInformation;
    this.btnDiscoverMyBenefits = btnDiscoverMyBenefits;
    this.btnFAQ = btnFAQ;
    this.buttonDissociateAccount = buttonDissociateAccount;
    this.buttonManageBankAccount = buttonManageBankAccount;
    this.buttonManageMyIban = buttonManageMyIban;
    this.buttonScanTicket = buttonScanTicket;
    this.containerBalance = containerBalance;
    this.containerFaq = containerFaq;
    this.containerHistory = containerHistory;
    this.containerMorePaymentInformation = containerMorePaymentInformation;
    this.containerPaymentInformation = containerPaymentInformation;
    this.errorServer = errorServer;
    this.gaugeContainer = gaugeContainer;
    this.historyPointTimelineRecyclerView = historyPointTimelineRecyclerView;
    this.historyTimeLine = historyTimeLine;
    this.llParent = llParent;
    this.premiumPointsForCashback = premiumPointsForCashback;
    this.premiumUnlockPurchase = premiumUnlockPurchase;
    this.timelineEmpty = timelineEmpty;
    this.timelineEmptyText = timelineEmptyText;
    this.timelineLink = timelineLink;
    this.timelineLinkButton = timelineLinkButton;
    this.timelineLinkLayout = timelineLinkLayout;
    this.timelineMoreHistory = timelineMoreHistory;
    this.tlpCutMessage = tlpCutMessage;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToParent true, the root is added to
   * parent; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentHistoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete binding class for this layout, and the
    // caller's component is passed through with it.
    return ViewDataBinding.<FragmentHistoryPointBinding>inflateInternal(inflater, R.layout.fragment_history_point, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHistoryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less inflate but with an explicit component; the null parent and false
    // attach flag are fixed.
    return ViewDataBinding.<FragmentHistoryPointBinding>inflateInternal(inflater, R.layout.fragment_history_point, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentHistoryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentHistoryPointBinding)bind(component, view, R.layout.fragment_history_point);
  }
}
