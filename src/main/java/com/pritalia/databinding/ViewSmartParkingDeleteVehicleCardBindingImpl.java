/*
 * Implements the delete-vehicle card binding. The root ConstraintLayout and the two buttons come
 * from binding tags, and the title and alert message come from id lookups mapped to slots 3 and 4.
 * The constructor fills the parent's fields, clears the buttons' tags and calls invalidateAll. A
 * single executeBindings pass then writes the fixed "label.no" and "label.yes" keys through
 * BindingAdaptersKt.setTextAttr, and no variable can trigger a later update.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class ViewSmartParkingDeleteVehicleCardBindingImpl extends ViewSmartParkingDeleteVehicleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title and message get no binding expressions, so they are reached by id. These slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAlertMessage, 4);
    }


    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is reported as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewSmartParkingDeleteVehicleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the tagged buttons at 1 and 2, and the id-mapped views at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewSmartParkingDeleteVehicleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is btnNo, btnYes, tvAlertMessage, tvTitle. That takes btnNo from slot
        // 2 and btnYes from slot 1.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // Only the tagged views need their binding tags cleared. The id-mapped title and message
        // were never tagged for binding.
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout because its only values are constants.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a refresh requested during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // Once the flag is cleared, later passes skip these calls until invalidateAll sets the bit
        // again.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.setTextAttr(this.btnNo, "label.no");
            BindingAdaptersKt.setTextAttr(this.btnYes, "label.yes");
        }
    }
}
