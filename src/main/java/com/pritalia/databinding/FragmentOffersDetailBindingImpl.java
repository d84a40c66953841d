/*
 * Fills FragmentOffersDetailBinding from an inflated fragment_offers_detail tree whose root is a
 * ScrollView. mapBindings gathers the root and the 15 views listed in sViewsWithIds into a 16-slot
 * array, and the private constructor casts each slot and passes it up. No variables or observed
 * fields exist, so mDirtyFlags, guarded by the instance lock, is the only state. It is set by
 * invalidateAll and cleared by executeBindings, which updates no view.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Maps the views of fragment_offers_detail; the layout declares no variables.
 */
public class FragmentOffersDetailBindingImpl extends FragmentOffersDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow this listing order; slot 0 is kept for the root, so the array holds
        // 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_logo, 1);
        sViewsWithIds.put(R.id.offer_bookmark, 2);
        sViewsWithIds.put(R.id.offer_geoloc, 3);
        sViewsWithIds.put(R.id.offer_store, 4);
        sViewsWithIds.put(R.id.offer_sticker, 5);
        sViewsWithIds.put(R.id.offer_teaser, 6);
        sViewsWithIds.put(R.id.offer_validity, 7);
        sViewsWithIds.put(R.id.offer_content, 8);
        sViewsWithIds.put(R.id.offer_eligibility_logo, 9);
        sViewsWithIds.put(R.id.offer_eligibility, 10);
        sViewsWithIds.put(R.id.offer_commercial_logo, 11);
        sViewsWithIds.put(R.id.offer_commercial, 12);
        sViewsWithIds.put(R.id.loyalty_button, 13);
        sViewsWithIds.put(R.id.fragment_offers_detail_sign_in_button, 14);
        sViewsWithIds.put(R.id.fragment_offers_detail_sign_up_button, 15);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentOffersDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) arguments because the superclass constructor needs
        // the views before any constructor body can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOffersDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The first,
        // fragmentOffersDetailSignInButton, takes slot 14, which maps to
        // R.id.fragment_offers_detail_sign_in_button; offerLogo takes slot 1 from R.id.offer_logo.
        // A cast that does not match the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is a ScrollView, so slot 0 must be cast to ScrollView, not LinearLayout.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until requestRebind's pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings treats any nonzero value as pending.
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
        boolean variableSet = true;
            // Keeps nothing and returns true for any id, since the layout declares no variables.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock ends the pending state; the copy is unused because no view
            // depends on a flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
