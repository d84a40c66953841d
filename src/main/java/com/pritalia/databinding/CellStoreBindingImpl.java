/*
 * Binds cell_store's statusStore variable to its status TextView through
 * BindingAdaptersKt.setNewLabelLanguage. Two dirty bits drive it: setStatusStore sets 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and clears the
 * bits under the lock and calls the adapter when either bit was set. setVariable routes variable
 * id 25 to setStatusStore, so both entry points share the same path.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

/**
 * Binds the views of cell_store to its variable statusStore.
 */
public class CellStoreBindingImpl extends CellStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here; they are the two views whose tags the constructor
        // clears below.
        sViewsWithIds.put(R.id.boutique_item_iv, 2);
        sViewsWithIds.put(R.id.boutique_item_txtTitle, 3);
        sViewsWithIds.put(R.id.boutique_item_txtLevel, 4);
        sViewsWithIds.put(R.id.store_bookmark, 5);
        sViewsWithIds.put(R.id.boutique_item_offers, 6);
        sViewsWithIds.put(R.id.boutique_item_offers_picto, 7);
        sViewsWithIds.put(R.id.boutique_item_offers_count, 8);
        sViewsWithIds.put(R.id.boutique_item_personalQ_container, 9);
        sViewsWithIds.put(R.id.boutique_item_personalQ_text, 10);
        sViewsWithIds.put(R.id.boutique_item_wait_container, 11);
        sViewsWithIds.put(R.id.boutique_item_wait_text, 12);
        sViewsWithIds.put(R.id.boutique_item_schedule_container, 13);
        sViewsWithIds.put(R.id.boutique_item_schedule_text, 14);
        sViewsWithIds.put(R.id.store_visits, 15);
        sViewsWithIds.put(R.id.store_visits_number, 16);
        sViewsWithIds.put(R.id.boutique_visits, 17);
        sViewsWithIds.put(R.id.boutique_visits_number, 18);
    }

    public CellStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the status view and the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.cellStoreContainer.setTag(null);
        this.boutiqueItemStatusStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for statusStore. Plain
                // assignment can drop a pending 0x1, but the 0x3 mask in executeBindings still
                // fires.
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
        // Any other id leaves the binding unchanged and returns false; a non-String value for id
        // 25 fails the cast.
        if (25 == variableId) {
            setStatusStore((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusStore(@Nullable String StatusStore) {
        this.mStatusStore = StatusStore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts.
        notifyPropertyChanged(25);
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
        // Read after the flags are cleared, so a setter running at the same time sets 0x1 again
        // and triggers another pass.
        String statusStore = mStatusStore;
        // Example: after setStatusStore alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // adapter runs; after invalidateAll they are 0x2, which also passes. A pass with flags 0
        // skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setNewLabelLanguage(this.boutiqueItemStatusStore, statusStore);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
