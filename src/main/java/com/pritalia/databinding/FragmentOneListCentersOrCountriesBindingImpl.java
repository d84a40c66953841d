/*
 * Builds the list screen binding from an inflated view tree. The static sViewsWithIds table
 * assigns each id'd view a slot, and mapBindings fills an eight-slot array while walking the tree.
 * The private constructor then casts the slots into the base class's typed fields in that class's
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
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
 * Maps the views of fragment_one_list_centers_or_countries; the layout declares no variables.
 */
public class FragmentOneListCentersOrCountriesBindingImpl extends FragmentOneListCentersOrCountriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. For example,
        // btn_change_country goes to slot 5, and bindings[5] is cast to Button and passed as
        // btnChangeCountry. Slot 0 is kept for the root, so the highest slot, 7, needs an array of
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_header_welcome, 1);
        sViewsWithIds.put(R.id.container_image_header, 2);
        sViewsWithIds.put(R.id.container_located_in, 3);
        sViewsWithIds.put(R.id.tv_selectedCountry, 4);
        sViewsWithIds.put(R.id.btn_change_country, 5);
        sViewsWithIds.put(R.id.title_recyclerview, 6);
        sViewsWithIds.put(R.id.rv_list_center, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOneListCentersOrCountriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOneListCentersOrCountriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no entry in the id table; mapBindings puts it in slot 0 as the layout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding placed on the root to find it, now that mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns this
        // instance instead of mapping again.
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets the flags under the lock, so an invalidation arriving during a rebind sets
     * them again for the next pass; no view is bound to an expression, so nothing else runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
