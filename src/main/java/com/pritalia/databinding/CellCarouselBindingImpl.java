/*
 * Builds the cell_carousel binding by locating each view once through mapBindings and handing the
 * views to the base constructor. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills, and slot 0 is left for the root. The layout has no variables, so the dirty
 * flags hold a single bit that invalidateAll sets and executeBindings only clears.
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
 * Maps the views of cell_carousel; the layout declares no variables.
 */
public class CellCarouselBindingImpl extends CellCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots, and the constructor reads the slots back
        // by index; for example, carousel_bookmark maps to 4 and arrives as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carousel_container, 1);
        sViewsWithIds.put(R.id.carousel_visual, 2);
        sViewsWithIds.put(R.id.carousel_sticker, 3);
        sViewsWithIds.put(R.id.carousel_bookmark, 4);
        sViewsWithIds.put(R.id.carousel_title, 5);
        sViewsWithIds.put(R.id.carousel_description, 6);
        sViewsWithIds.put(R.id.carousel_fid, 7);
        sViewsWithIds.put(R.id.carousel_fid_picto, 8);
        sViewsWithIds.put(R.id.carousel_fid_text, 9);
    }

    public CellCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be one more than the highest slot in sViewsWithIds (9), because slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Once mapping is done the root's tag is cleared, and setRootTag stores this binding on
        // the root so a later bind on that view can find it.
        this.carousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag bit and schedules executeBindings through requestRebind.
     */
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

    /**
     * Returns true for every id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * This start value is replaced by invalidateAll at the end of the constructor, which sets it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
