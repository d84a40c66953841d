/*
 * Implements the homepage_offer card binding. One mapBindings pass over the inflated tree fills
 * nine slots: the root LinearLayout in slot 0 and eight views found by id. The constructor passes
 * the eight views to the base class in its parameter order. Having no variables, it keeps only a
 * dirty bit that marks a pending, empty rebind.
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
 * Binding for homepage_offer. It has no variables and no expressions; it only finds its views by id.
 */
public class HomepageOfferBindingImpl extends HomepageOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 8 in this order, which differs from the base constructor's parameter
        // order; the constructor below reorders them.
        sViewsWithIds.put(R.id.offer_visual, 1);
        sViewsWithIds.put(R.id.offer_bookmark, 2);
        sViewsWithIds.put(R.id.offer_sticker, 3);
        sViewsWithIds.put(R.id.offer_fid, 4);
        sViewsWithIds.put(R.id.offer_fid_picto, 5);
        sViewsWithIds.put(R.id.offer_fid_text, 6);
        sViewsWithIds.put(R.id.offer_title, 7);
        sViewsWithIds.put(R.id.offer_description, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomepageOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomepageOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the mapping: slot 2 goes to offerBookmark, 8 to offerDescription, 4 to
        // offerFid, 5 to offerFidPicto, 6 to offerFidText, 3 to offerSticker, 7 to offerTitle and
        // 1 to offerVisual. Swapping two same-type indices compiles and runs but binds the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must stay after the field assignments, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock that executeBindings also takes.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags ends the pending state; there is nothing else to do.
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
