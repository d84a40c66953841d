/*
 * Maps the card's views once, at construction, and then has nothing to bind. The static table
 * gives each view id its slot in the eleven-slot array that mapBindings fills, with slot 0 holding
 * the root. The private constructor casts each slot to the type the base constructor expects, in
 * the base's parameter order rather than slot order. It then tags the root and sets the single
 * dirty bit, and executeBindings just clears that bit.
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
 * Binding for timeline_item_event. It has no variables and no expressions; it only finds its views by id.
 */
public class TimelineItemEventBindingImpl extends TimelineItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 to 10 are each used once and are all below 11, the array length given
        // to mapBindings, so every mapped view has its own cell.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actu_item_iv, 1);
        sViewsWithIds.put(R.id.news_bookmark, 2);
        sViewsWithIds.put(R.id.news_fid, 3);
        sViewsWithIds.put(R.id.news_fid_picto, 4);
        sViewsWithIds.put(R.id.news_fid_text, 5);
        sViewsWithIds.put(R.id.actu_item_txtType, 6);
        sViewsWithIds.put(R.id.actu_item_txtTitle, 7);
        sViewsWithIds.put(R.id.actu_item_button_1, 8);
        sViewsWithIds.put(R.id.actu_item_buttons_separator, 9);
        sViewsWithIds.put(R.id.actu_item_button_2, 10);
    }
    // views

    public TimelineItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TimelineItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, actuItemButton1 is the second base parameter but reads slot 8, because its
        // id was put at 8 above. Swapping two slots here would either fail a cast or hand a field
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared, because the other views were found through sViewsWithIds
        // by id, not by tag.
        this.actuItem.setTag(null);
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
     * Takes and zeroes the dirty bits under the lock; with no expressions to evaluate, nothing
     * else happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
