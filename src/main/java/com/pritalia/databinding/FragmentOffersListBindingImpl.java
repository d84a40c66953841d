/*
 * Fills FragmentOffersListBinding from an inflated fragment_offers_list tree. mapBindings places
 * the root and the 9 views listed in sViewsWithIds in a 10-slot array, and the private constructor
 * casts them and wraps the ViewStub in a ViewStubProxy tied to this binding. executeBindings
 * clears mDirtyFlags under the instance lock and, once the stub's layout has a binding, runs that
 * binding's pending work in the same pass.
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
 * Maps the views of fragment_offers_list; the layout declares no variables.
 */
public class FragmentOffersListBindingImpl extends FragmentOffersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_spinnerLayout, 1);
        sViewsWithIds.put(R.id.fragment_offers_list_multi_spinner, 2);
        // Slot 3 holds a ViewStub, which the constructor wraps rather than passing on directly.
        sViewsWithIds.put(R.id.stub_offer_personalized_block, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.offers_recyclerview, 5);
        sViewsWithIds.put(R.id.emptyview_all, 6);
        sViewsWithIds.put(R.id.no_offers, 7);
        sViewsWithIds.put(R.id.emptyview_favorite, 8);
        sViewsWithIds.put(R.id.favorite_offers, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOffersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root in slot 0 plus the 9 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOffersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: emptyviewAll comes first and takes slot
        // 6, from R.id.emptyview_all, and the ViewStubProxy built from slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.pritalia.ui.component.OfferMultiSpinner) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // Must run after the superclass constructor has stored the proxy; it links the proxy to
        // this binding so that a binding created when the stub inflates is tied to it.
        this.stubOfferPersonalizedBlock.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bindings pending until requestRebind triggers executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings treats any nonzero value as pending.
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
            // Records nothing and returns true for every id, since the layout declares no
            // variables.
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
            // Clearing under the lock ends this binding's pending state before the stub's binding
            // is handled.
            mDirtyFlags = 0;
        }
        // getBinding() is null until the stub has inflated a layout that has a binding, so nothing
        // runs before that.
        if (stubOfferPersonalizedBlock.getBinding() != null) {
            executeBindingsOn(stubOfferPersonalizedBlock.getBinding());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
