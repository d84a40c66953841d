/*
 * Turns one walk of the inflated profile edit form into typed handles for its sixteen identified
 * views, and keeps a single dirty bit for the rebinding cycle. The public constructor fills a slot
 * array through mapBindings using the static id table. The private one casts each slot into the
 * superclass constructor, tags the root and requests the first pass. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under this object's lock.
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
 * Binding for fragment_personal_info_edit_profile. It has no variables and no expressions; it only finds its views by id.
 */
public class FragmentPersonalInfoEditProfileBindingImpl extends FragmentPersonalInfoEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these slots run from 1 to 16 and must stay below the length passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbMale, 1);
        sViewsWithIds.put(R.id.rbFemale, 2);
        sViewsWithIds.put(R.id.rbOther, 3);
        sViewsWithIds.put(R.id.tlFirstName, 4);
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.tlLastName, 6);
        sViewsWithIds.put(R.id.etLastName, 7);
        sViewsWithIds.put(R.id.tvBirthdate, 8);
        sViewsWithIds.put(R.id.tlPostCode, 9);
        sViewsWithIds.put(R.id.etPostCode, 10);
        sViewsWithIds.put(R.id.llPhoneNumber, 11);
        sViewsWithIds.put(R.id.etCountryPicker, 12);
        sViewsWithIds.put(R.id.tlPhoneNumber, 13);
        sViewsWithIds.put(R.id.etPhoneNumber, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPersonalInfoEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which fits sIncludes being null. Each cast
        // reads the slot that the id table assigned: R.id.btnCancel maps to 16, so the cancel
        // button arrives as bindings[16].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on root, where the
        // library looks it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever is there, including the all-ones start value, with the one
                // flag bit. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass, so repeated calls before it runs lead to one executeBindings.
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
        // Stores nothing and reports true for any id.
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
        // The read and the reset happen under one lock, so an invalidateAll from another thread is
        // either consumed by this pass or left set for the next.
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
