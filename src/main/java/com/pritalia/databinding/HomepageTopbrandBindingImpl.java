/*
 * Implements the store card binding, which has one expression: statusStore drives the topbrandNew
 * label. Bit 0 of mDirtyFlags marks a new statusStore value and bit 1 marks a full rebind.
 * setStatusStore and invalidateAll set their bit and request a rebind. executeBindings then calls
 * BindingAdaptersKt.setNewLabelLanguage if either bit was set. The constructor maps seven slots,
 * tags the inner card view with this binding and schedules the first pass.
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
 * Binding for homepage_topbrand. Its only variable, statusStore, feeds the new-store label.
 */
public class HomepageTopbrandBindingImpl extends HomepageTopbrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table. topbrandNew, the only view an expression writes, is not
        // found by id; the constructor reads it from bindings[1].
        sViewsWithIds.put(R.id.topbrand_view_container, 2);
        sViewsWithIds.put(R.id.topbrand_visual, 3);
        sViewsWithIds.put(R.id.store_bookmark, 4);
        sViewsWithIds.put(R.id.topbrand_title, 5);
        sViewsWithIds.put(R.id.topbrand_view, 6);
    }
    // views

    public HomepageTopbrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: slot 0 is the root (the card's frame).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomepageTopbrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the mapping: slot 4 goes to storeBookmark, 1 to topbrandNew, 5 to
        // topbrandTitle, 6 to topbrandView, 2 to topbrandViewContainer and 3 to topbrandVisual.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings read on the label and on the root.
        this.topbrandNew.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The card inside the frame answers DataBindingUtil.bind with this binding too.
        this.topbrandView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first pass sees all fields and the inner card's tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind and does not overlap the statusStore bit; the 0x3
                // mask still runs the label update for it.
                mDirtyFlags = 0x2L;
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
        // This is the same id that setStatusStore passes to notifyPropertyChanged. A value that is
        // not a String throws ClassCastException in the cast.
        if (25 == variableId) {
            setStatusStore((java.lang.String) variable);
        }
        else {
            // Any other id is reported as not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusStore(@Nullable java.lang.String StatusStore) {
        // Stored before the flag is set, so the rebind requested below reads the new value.
        this.mStatusStore = StatusStore;
        synchronized(this) {
            // OR keeps bit 1 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for this property on the binding; the views change only
        // through the rebind below.
        notifyPropertyChanged(25);
        // Schedules executeBindings instead of running it now, so several calls to setStatusStore
        // in a row lead to a single label update.
        super.requestRebind();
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
        // Read after the lock is released; a value set after the snapshot is used in this pass,
        // and its new flag causes one more pass.
        java.lang.String statusStore = mStatusStore;

        // Example: after setStatusStore alone the flags are 0x1, 0x1 & 0x3 is 1, and the label is
        // set. After the constructor's invalidateAll they are 0x2, and the label is set too, with
        // statusStore still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Kotlin top-level function, called with the label view and the status string, which
            // may be null.
            com.pritalia.binding.BindingAdaptersKt.setNewLabelLanguage(this.topbrandNew, statusStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusStore
        flag 1 (0x2L): null
    flag mapping end*/
}
