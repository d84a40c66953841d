/*
 * Finds the views of fragment_congratulation_loyalty in one pass over the inflated tree and hands
 * the id-bearing ones to the base class. It tracks out-of-date values in a long bit mask. Setting
 * the Boolean variable, either directly or through setVariable with id 14, stores it, sets bit
 * 0x1, notifies property listeners and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes the mask and clears it under the object lock, and hasPendingBindings
 * reports whether any bit is still set.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Binds the views of fragment_congratulation_loyalty to its variable isWestfield.
 */
public class FragmentCongratulationLoyaltyBindingImpl extends FragmentCongratulationLoyaltyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 4
        // hold the four views, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_congratulation_card, 1);
        sViewsWithIds.put(R.id.signup_title, 2);
        sViewsWithIds.put(R.id.signup_description, 3);
        sViewsWithIds.put(R.id.signup_form_bigbutton, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCongratulationLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array by the indices in sViewsWithIds; the private
        // constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCongratulationLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in the base constructor's parameter order, not slot order: slots 1,
        // 3, 4, 2 for the image, description, button and title. 0 local fields means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag. setRootTag then marks the root as belonging to this binding
        // so that DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass covers the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the single
                // bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14 is handled; any other id changes nothing and returns false.
        if (14 == variableId) {
            // A non-Boolean value throws ClassCastException here, before any state changes.
            setIsWestfield((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWestfield(@Nullable Boolean IsWestfield) {
        // The value is written before the flag is raised, so a rebind that sees the flag also
        // reads the new value.
        this.mIsWestfield = IsWestfield;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen in one locked step, so a set that arrives while binding
        // runs raises a fresh flag and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isWestfield = mIsWestfield;
    }
    /**
     * Starts as all ones, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
