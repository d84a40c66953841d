/*
 * Connects the fragment_communications views to FragmentCommunicationsBinding and fills eight text
 * views with fixed text keys through BindingAdaptersKt.setTextAttr. Seven of these views are kept
 * only in this class, as mboundView1 to mboundView7, while tvPreferredShoppingCenters belongs to
 * the parent. There are no variables and no observed fields, so the single dirty bit 0x1 comes
 * from invalidateAll, which the constructor calls. executeBindings takes and clears that bit under
 * the object's lock and sets all eight texts together.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class FragmentCommunicationsBindingImpl extends FragmentCommunicationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Id views take slots 9 to 19, and slots 0 to 8 are unlisted, so mapBindings finds them by
        // tag: the root, seven text views and tvPreferredShoppingCenters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLoyaltyProgram, 9);
        sViewsWithIds.put(R.id.swLoyaltyProgram, 10);
        sViewsWithIds.put(R.id.loadLoyaltyProgram, 11);
        sViewsWithIds.put(R.id.tvCommercialEmail, 12);
        sViewsWithIds.put(R.id.swCommercialEmail, 13);
        sViewsWithIds.put(R.id.loadCommercialEmail, 14);
        sViewsWithIds.put(R.id.tvCommercialPush, 15);
        sViewsWithIds.put(R.id.swCommercialPush, 16);
        sViewsWithIds.put(R.id.loadCommercialPush, 17);
        sViewsWithIds.put(R.id.rvMyPreferredShoppingCenters, 18);
        sViewsWithIds.put(R.id.tvDataControllers, 19);
    }
    /**
     * These fields hold tag-located views that appear nowhere in the parent class, so only
     * executeBindings here can reach them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;

    public FragmentCommunicationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The twenty slots are the eleven id views plus nine tag-located views from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order, for example
        // loadCommercialEmail is slot 14 and tvPreferredShoppingCenters is slot 8, and a cast that
        // doesn't match its slot's view throws ClassCastException.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[17]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[18]
            , (SwitchCompat) bindings[13]
            , (SwitchCompat) bindings[16]
            , (SwitchCompat) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[19]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            );
        // The tag on each tag-located view is set to null once it has been captured.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPreferredShoppingCenters.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first pass writes all eight texts.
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
        // Returns true whatever the id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means an invalidateAll that runs during
            // this pass sets 0x1 again and causes a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eight keys are written together; no bit selects a single view, so any pass with 0x1
        // set rewrites every text.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.setTextAttr(this.mboundView1, "profile.manage.alerts");
            BindingAdaptersKt.setTextAttr(this.mboundView2, "communications.you.will.receive.newsletters.from.preferred.shopping.center");
            BindingAdaptersKt.setTextAttr(this.mboundView3, "communications.optins.loyaltyprogram.title");
            BindingAdaptersKt.setTextAttr(this.mboundView4, "communications.optins.commercialemail.title");
            BindingAdaptersKt.setTextAttr(this.mboundView5, "communications.optins.commercialemail.information");
            BindingAdaptersKt.setTextAttr(this.mboundView6, "communications.optins.commercialpush.title");
            BindingAdaptersKt.setTextAttr(this.mboundView7, "communications.my.preferred.shopping.centers");
            BindingAdaptersKt.setTextAttr(this.tvPreferredShoppingCenters, "communications.search.for.a.shopping.center");
        }
    }
    /**
     * The constructor's invalidateAll replaces this initial value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
