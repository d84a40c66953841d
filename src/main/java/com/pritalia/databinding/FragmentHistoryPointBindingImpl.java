/*
 * Binds the point-history screen. It maps 36 views of the inflated layout into an array, passes 28
 * of them by position to FragmentHistoryPointBinding, and keeps the root and seven text views as
 * private fields. Its binding work is a single pass that gives thirteen views fixed string keys
 * through setTextAttr. invalidateAll marks bit 0 of mDirtyFlags and requests a rebind, and
 * executeBindings takes and clears the flags under one lock before applying the keys; no variables
 * or observable fields take part.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class FragmentHistoryPointBindingImpl extends FragmentHistoryPointBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 15 to 35 are looked up by view id; slots 0 to 14 are left out because those views
    // carry binding tags that mapBindings reads instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_server, 15);
    sViewsWithIds.put(R.id.tlp_cut_message, 16);
    sViewsWithIds.put(R.id.container_balance, 17);
    sViewsWithIds.put(R.id.gauge_container, 18);
    sViewsWithIds.put(R.id.arc_progress, 19);
    sViewsWithIds.put(R.id.premium_points_for_cashback, 20);
    sViewsWithIds.put(R.id.premium_unlock_purchase, 21);
    sViewsWithIds.put(R.id.container_history, 22);
    sViewsWithIds.put(R.id.arrow_history, 23);
    sViewsWithIds.put(R.id.historyTimeLine, 24);
    sViewsWithIds.put(R.id.history_point_timeline_recycler_view, 25);
    sViewsWithIds.put(R.id.timeline_empty, 26);
    sViewsWithIds.put(R.id.timeline_empty_text, 27);
    sViewsWithIds.put(R.id.timeline_link_layout, 28);
    sViewsWithIds.put(R.id.timeline_link, 29);
    sViewsWithIds.put(R.id.timeline_link_button, 30);
    sViewsWithIds.put(R.id.container_payment_information, 31);
    sViewsWithIds.put(R.id.arrow_payment_information, 32);
    sViewsWithIds.put(R.id.container_more_payment_information, 33);
    sViewsWithIds.put(R.id.container_faq, 34);
    sViewsWithIds.put(R.id.btnFAQ, 35);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * The views in slots 11, 12, 13, 3, 5, 6 and 8 have no entry in sViewsWithIds and are reachable
   * only through these private fields, so only this class sets their text.
   */
  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final AppCompatTextView mboundView13;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView8;

  public FragmentHistoryPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 36 must be one more than the highest slot used, which here is 35 for btnFAQ.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks a slot by number; for example, slot 19 becomes arcProgress and slot 1
    // becomes llParent. The order must match the superclass parameter list exactly.
    super(bindingComponent, root, 0
        , (com.pritalia.ui.component.ArcProgress) bindings[19]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.Button) bindings[14]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[31]
        , (android.view.View) bindings[15]
        , (android.widget.RelativeLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.Button) bindings[4]
        , (android.view.View) bindings[16]
        );
    // Every tagged view, slots 0 to 14, has its tag cleared once it is held, so the tag is free
    // for other use.
    this.btnDiscoverMyBenefits.setTag(null);
    this.buttonDissociateAccount.setTag(null);
    this.buttonManageBankAccount.setTag(null);
    this.buttonManageMyIban.setTag(null);
    this.buttonScanTicket.setTag(null);
    this.llParent.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.timelineMoreHistory.setTag(null);
    setRootTag(root);
    // Sets bit 0, so the constructor ends with one pending pass that applies all thirteen keys.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything; no binding here depends on a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false: zero local fields were registered, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means an invalidateAll that arrives during
      // the pass sets bit 0 again and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so every key below
    // is applied. hasPendingBindings then reports false until the next invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdaptersKt.setTextAttr(this.btnDiscoverMyBenefits, "tlp.history.faq.discover.my.benefits");
      BindingAdaptersKt.setTextAttr(this.buttonDissociateAccount, "profile.unlink.bank");
      BindingAdaptersKt.setTextAttr(this.buttonManageBankAccount, "loyalty.premium.manage.bank");
      BindingAdaptersKt.setTextAttr(this.buttonManageMyIban, "loyalty.premium.manage.iban");
      BindingAdaptersKt.setTextAttr(this.buttonScanTicket, "home.banner.lpv2.connected.premium.scan");
      BindingAdaptersKt.setTextAttr(this.mboundView11, "discover.premium.faq");
      BindingAdaptersKt.setTextAttr(this.mboundView12, "tlp.history.faq.answers.can.be.found.here");
      BindingAdaptersKt.setTextAttr(this.mboundView13, "profile.faq");
      BindingAdaptersKt.setTextAttr(this.mboundView3, "loyalty.premium.purchase.history");
      BindingAdaptersKt.setTextAttr(this.mboundView5, "loyalty.premium.payment.information");
      BindingAdaptersKt.setTextAttr(this.mboundView6, "loyalty.premium.connect.bank");
      BindingAdaptersKt.setTextAttr(this.mboundView8, "loyalty.premium.receive.rewards");
      BindingAdaptersKt.setTextAttr(this.timelineMoreHistory, "loyalty.premium.see.more");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
