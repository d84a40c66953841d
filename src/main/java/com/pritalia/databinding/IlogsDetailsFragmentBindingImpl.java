/*
 * Binds the ilogs details layout by mapping its scroll root, two containers, a header view and an
 * inner linear layout into fields. A User can be passed through setVariable and is stored in
 * mUser. Invalidation sets a single bit in mDirtyFlags, which executeBindings clears.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritalia.R;

public class IlogsDetailsFragmentBindingImpl extends IlogsDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ilogs_how_work_fragment_container, 2);
        sViewsWithIds.put(R.id.ilogs_header, 3);
        sViewsWithIds.put(R.id.ilogs_action_fragment_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IlogsDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots. Index 0, the scroll root, and index 1, the inner layout, are matched by tag;
        // 2 to 4 are found by the ids listed above. There are no includes, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IlogsDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable local fields, no changes are routed to onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.accountScroll.setTag(null);
        // The inner layout is kept only in this class because the parent declares no field for it;
        // its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 37 is the only variable accepted; any other id returns false.
        if (37 == variableId) {
            setUser((com.pritalia.datas.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.pritalia.datas.bean.User User) {
        // Only stores the value: unlike a setter that marks a dirty bit, this neither notifies
        // listeners nor requests a rebind.
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
