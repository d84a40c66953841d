/*
 * Finds the views of cell_personal_information_vehicles and hands them to the base class, keeping
 * one dirty bit for pending rebinds. mapBindings fills a three-slot array: slot 0 is the root and
 * slots 1 and 2 are the ids in sViewsWithIds. Because the root is exposed by the base class as
 * llVehicleCellParent, this class keeps no separate root field. invalidateAll sets the bit and
 * executeBindings clears it, with no view updates.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Maps the views of cell_personal_information_vehicles; the layout declares no variables.
 */
public class CellPersonalInformationVehiclesBindingImpl extends CellPersonalInformationVehiclesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is absent from this map but still lands in slot 0, so the numbers here start at
        // 1 and must stay below 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumberPlate, 1);
        sViewsWithIds.put(R.id.tvNickName, 2);
    }

    public CellPersonalInformationVehiclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellPersonalInformationVehiclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the nickname, is passed before slot 1, the number plate, to match the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared through the base class field, since slot 0 is that same view.
        this.llVehicleCellParent.setTag(null);
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        // Sets the dirty bit so that the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it is written under the same lock as executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and ignored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a rebind is pending before invalidateAll narrows the value to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
