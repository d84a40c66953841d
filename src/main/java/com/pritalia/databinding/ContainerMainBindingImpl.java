/*
 * Fills the nine view fields of ContainerMainBinding from container_main. A static map sends each
 * view id to a slot in the array that mapBindings fills from the root. The private constructor
 * then casts each slot to the matching field type. The layout has no variables, so the one dirty
 * bit 0x1 only marks a pending pass, and executeBindings clears it without writing to any view.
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
 * Maps the views of container_main; the layout declares no variables.
 */
public class ContainerMainBindingImpl extends ContainerMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot, from 1 to 8, and slot 0 holds the root. For example,
        // R.id.tab_bar goes to slot 6, and the constructor casts bindings[6] to
        // CustomBottomNavigationView for tabBar. Changing a slot number here requires the same
        // change to the cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.container_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_logo, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.container_content, 5);
        sViewsWithIds.put(R.id.tab_bar, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.movable_pip_live_shopping, 8);
    }

    public ContainerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus eight mapped ids, so slot 8 is the highest index the
        // array must hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContainerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pritalia.ui.widget.Toolbar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (com.pritalia.ui.component.MovablePipLiveShopping) bindings[8]
            , (com.pritalia.ui.widget.CustomBottomNavigationView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root's tag is reset. The other eight views are located by id through
        // sViewsWithIds.
        this.containerMainLayout.setTag(null);
        setRootTag(root);
        // Bit 0x1 is set so that the binding reports pending work until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout. Assigning it replaces any previous value.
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
            // This returns true for any id and stores nothing, since no variables exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, and the copy is unused because no view is
            // bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
