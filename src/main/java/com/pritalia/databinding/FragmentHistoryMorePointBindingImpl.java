/*
 * Binds a screen whose root is a NestedScrollView. The constructor maps the inflated views into a
 * 10-slot array, passes slots 2 to 9 to the superclass and keeps slots 0 and 1 itself. The only
 * binding work is one pass that gives the scan-activity button a fixed text key and style name.
 * invalidateAll sets bit 0 of mDirtyFlags and asks for a rebind, and executeBindings clears the
 * flags under the same lock before applying the values.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class FragmentHistoryMorePointBindingImpl extends FragmentHistoryMorePointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 3 to 9; slots 0 to 2 are absent because mapBindings finds
        // those views through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_server, 3);
        sViewsWithIds.put(R.id.history_point_timeline_recycler_view, 4);
        sViewsWithIds.put(R.id.timeline_link_layout, 5);
        sViewsWithIds.put(R.id.timeline_link, 6);
        sViewsWithIds.put(R.id.timeline_link_button, 7);
        sViewsWithIds.put(R.id.timeline_empty, 8);
        sViewsWithIds.put(R.id.timeline_empty_text, 9);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentHistoryMorePointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match sViewsWithIds and the tag order; for example, slot 2 is cast to
     * Button and becomes timelineScanActivityButton.
     */
    private FragmentHistoryMorePointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (Button) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The tag only marked the view for mapBindings, so it is cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.timelineScanActivityButton.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so the button text and style are applied on the next rebind.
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
        // Stores nothing: any id returns true and leaves the views unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Zero local fields were passed to the superclass, so there is nothing observable to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a concurrent
            // invalidateAll either lands in this pass or sets bit 0 for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setTextAttr(this.timelineScanActivityButton, "profile.tc.activities");
            BindingAdaptersKt.setDynamicStyle(this.timelineScanActivityButton, "btn_reward_enroll");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
