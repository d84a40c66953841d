/*
 * Collects the twenty-three identified views of the personal-information screen in one pass over
 * the tree and hands them to the abstract binding. The id table fixes a slot for each view,
 * mapBindings fills a 24-slot array from it, and the private constructor casts the slots into the
 * superclass constructor, tags the root and requests the first pass. The remaining methods only
 * manage one dirty bit, shared under this object's lock, since the layout computes nothing.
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
 * Binding for fragment_personal_information. It has no variables and no expressions; it only finds its views by id.
 */
public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table, from tvProfileEdit at 1 to chipGroupInterest at
        // 23. The root is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProfileEdit, 1);
        sViewsWithIds.put(R.id.tvTitleValue, 2);
        sViewsWithIds.put(R.id.tvFirstNameValue, 3);
        sViewsWithIds.put(R.id.tvLastNameValue, 4);
        sViewsWithIds.put(R.id.tvBirthdateValue, 5);
        sViewsWithIds.put(R.id.tvPostcodeValue, 6);
        sViewsWithIds.put(R.id.llPhoneNumber, 7);
        sViewsWithIds.put(R.id.tvPhoneNumberValue, 8);
        sViewsWithIds.put(R.id.tvEmailAddressEdit, 9);
        sViewsWithIds.put(R.id.tvEmailAddressValue, 10);
        sViewsWithIds.put(R.id.tvPasswordEdit, 11);
        sViewsWithIds.put(R.id.tvPasswordValue, 12);
        sViewsWithIds.put(R.id.llProfessionalBlock, 13);
        sViewsWithIds.put(R.id.tvProfessionalEdit, 14);
        sViewsWithIds.put(R.id.tvProfessionalValue, 15);
        sViewsWithIds.put(R.id.rvProfessional, 16);
        sViewsWithIds.put(R.id.llVehicleInfoBlock, 17);
        sViewsWithIds.put(R.id.tvVehicleEdit, 18);
        sViewsWithIds.put(R.id.tvVehicleEmptyValue, 19);
        sViewsWithIds.put(R.id.rvYourVehicle, 20);
        sViewsWithIds.put(R.id.tvInterestsEdit, 21);
        sViewsWithIds.put(R.id.tvInterestsDesc, 22);
        sViewsWithIds.put(R.id.chipGroupInterest, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: chipGroupInterest comes
        // first and so takes bindings[23], then llPhoneNumber takes bindings[7]. Reordering either
        // list without the other would hand a view to the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root view, where the library finds it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and mDirtyFlags goes from all ones to 0x1.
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
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and any id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them inside one lock keeps a concurrent invalidateAll from
        // slipping between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
