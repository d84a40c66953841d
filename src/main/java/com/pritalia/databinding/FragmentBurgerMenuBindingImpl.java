/*
 * Connects the fragment_burger_menu views to FragmentBurgerMenuBinding and applies one fixed text
 * key to buttonSelectOtherCenter through BindingAdaptersKt.setTextAttr. With no variables or
 * observed fields, its single dirty bit 0x1 comes from invalidateAll, so the key is applied on the
 * first pass and again only after an explicit invalidation.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class FragmentBurgerMenuBindingImpl extends FragmentBurgerMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 2 to 4 come from ids, while slot 0 is the root LinearLayout and slot 1 is
        // buttonSelectOtherCenter, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_center, 2);
        sViewsWithIds.put(R.id.rv_menus, 3);
        sViewsWithIds.put(R.id.fragment_container_switch_language, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBurgerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBurgerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: slots 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.buttonSelectOtherCenter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first binding pass writes the button text.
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
        // Accepts any id by returning true, and nothing is stored.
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
        // Only invalidateAll sets 0x1, so an ordinary rebind request with no bits set skips this.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.setTextAttr(this.buttonSelectOtherCenter, "one.button.discover.another.center");
        }
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
