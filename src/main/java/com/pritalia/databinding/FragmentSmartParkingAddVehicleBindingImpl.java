/*
 * Connects the add-vehicle screen's views to its binding. The public constructor has mapBindings
 * walk the inflated tree into a nine-slot array using the id map below. The private constructor
 * casts slots 1 to 8 into the superclass's fields, keeps the root and tags it, then calls
 * invalidateAll. Because there are no variables, observed fields or expressions, the scheduled
 * executeBindings only clears the dirty flag. hasPendingBindings is true until that happens.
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
 * Binding for fragment_smart_parking_add_vehicle. It has no variables and no expressions; it
 * only finds the plate, confirmation and nickname fields and the two buttons by id.
 */
public class FragmentSmartParkingAddVehicleBindingImpl extends FragmentSmartParkingAddVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8, and slot 0 is the root, which gives the array length of 9. A
        // text-input layout and its edit text get neighbouring slots, for example 1 and 2 for the
        // number plate.
        sViewsWithIds.put(R.id.tilNumberPlate, 1);
        sViewsWithIds.put(R.id.edtNumberPlate, 2);
        sViewsWithIds.put(R.id.tilConfirmNumberPlate, 3);
        sViewsWithIds.put(R.id.edtConfirmNumberPlate, 4);
        sViewsWithIds.put(R.id.tilVehicleNickName, 5);
        sViewsWithIds.put(R.id.edtVehicleNickName, 6);
        sViewsWithIds.put(R.id.btnAddVehicle, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmartParkingAddVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSmartParkingAddVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the map above, for example bindings[7] is btnAddVehicle and
        // bindings[4] is edtConfirmNumberPlate. Slots 2, 4 and 6 are all AppCompatEditText, so
        // swapping two of them would still run but would give each field the wrong edit text. A
        // cast to the wrong widget type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it keeps a binding pending until executeBindings
                // resets it.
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
            // Keeps nothing and returns true whatever the variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all the pass does, because nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
