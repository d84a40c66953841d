/*
 * Binds the one-third-width tile: the five slots from mapBindings go to the typed fields, and
 * invalidateAll sets the bit that only it sets and asks for a rebind. setItemHome and
 * setItemSearch each store a model, OR in their own bit under the lock, notify with their id and
 * request a rebind. executeBindings takes and clears the bits and, if any of the three is set,
 * writes the itemHome name to menuTitle, or the itemSearch name when itemHome is null.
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
 * Binding for home_fid_banner_item_one_third. Its two variables, itemHome and itemSearch, feed the title.
 */
public class HomeFidBannerItemOneThirdBindingImpl extends HomeFidBannerItemOneThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image, logo and badge are looked up by id, at slots 2 to 4; the title at slot 1
        // is not, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_image, 2);
        sViewsWithIds.put(R.id.menu_logo, 3);
        sViewsWithIds.put(R.id.new_tag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFidBannerItemOneThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFidBannerItemOneThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and the title are cleared once mapping is done.
        this.menuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever is pending with 0x4 alone; the 0x7 test in executeBindings
                // still sees it, so the title is recomputed from both fields.
                mDirtyFlags = 0x4L;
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
        // 16 routes to setItemHome and 17 to setItemSearch; for other ids the method returns false
        // without touching any state.
        if (16 == variableId) {
            setItemHome((com.prinedor.proxyclient.model.remote.MainMenuItem) variable);
        }
        else if (17 == variableId) {
            setItemSearch((com.prinedor.proxyclient.model.remote.SearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHome(@Nullable com.prinedor.proxyclient.model.remote.MainMenuItem ItemHome) {
        this.mItemHome = ItemHome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear id 16 before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItemSearch(@Nullable com.prinedor.proxyclient.model.remote.SearchItem ItemSearch) {
        this.mItemSearch = ItemSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Taking and clearing in one locked step means a setter running during the pass sets a
            // fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinedor.proxyclient.model.remote.MainMenuItem itemHome = mItemHome;
        com.prinedor.proxyclient.model.remote.SearchItem itemSearch = mItemSearch;

        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String itemHomeName = null;
            java.lang.String itemSearchName = null;
            if (itemHome != null) {
                // read itemHome.name
                itemHomeName = itemHome.getName();
            }
            if (itemSearch != null) {
                // read itemSearch.name
                itemSearchName = itemSearch.getName();
            }
            // Example: with itemHome null and itemSearch named Shoes, the title shows Shoes; with
            // itemHome set but its name null, the title shows nothing even though itemSearch has a
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, (itemHome != null) ? itemHomeName : itemSearchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHome
        flag 1 (0x2L): itemSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
