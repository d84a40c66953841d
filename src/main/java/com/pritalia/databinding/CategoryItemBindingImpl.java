/*
 * Shows the name of a RetailerCategory in the title TextView of category_item. setStoreCategory,
 * called directly or through setVariable with id 27, stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock, then writes the category's name into the title when either bit was set. A null
 * category gives null text.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinedor.proxyclient.model.remote.RetailerCategory;
import com.pritalia.R;

/**
 * Binds the views of category_item to its variable storeCategory.
 */
public class CategoryItemBindingImpl extends CategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the title at index 1, which the private constructor
        // reads even though sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.boutiqueItemCatTxtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the invalidate bit, which the 0x3 mask in executeBindings includes,
                // so the title is refreshed even if setStoreCategory was never called.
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
        // 27 is the same id this class reports in notifyPropertyChanged, and any other id returns
        // false without storing anything.
        if (27 == variableId) {
            setStoreCategory((RetailerCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreCategory(@Nullable RetailerCategory StoreCategory) {
        this.mStoreCategory = StoreCategory;
        synchronized(this) {
            // Or-ing keeps a pending invalidate bit; for example, a set right after construction
            // gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
        RetailerCategory storeCategory = mStoreCategory;
        // For flags of 0x1, 0x2 or 0x3 the text is rewritten, and a pass with flags 0 leaves the
        // title untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            String storeCategoryName = null;
            if (storeCategory != null) {
                storeCategoryName = storeCategory.getName();
            }
            TextViewBindingAdapter.setText(this.boutiqueItemCatTxtTitle, storeCategoryName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
