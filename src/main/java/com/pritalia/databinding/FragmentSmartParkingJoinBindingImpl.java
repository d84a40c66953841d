/*
 * Finds the join layout's nine named views and its LinearLayout root by id, with no variables or
 * expressions. mapBindings collects the views into a 10-slot array by id, and the private
 * constructor passes them to the base class, tags the root and calls invalidateAll. A single dirty
 * flag, set and read under the instance lock, is the only state.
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
 * Binding for fragment_smart_parking_join. It has no variables and no expressions; it only finds its views by id.
 */
public class FragmentSmartParkingJoinBindingImpl extends FragmentSmartParkingJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: R.id.llJoinNowTop is 1 and R.id.tvSeePricesAndTermsConditions
        // is 9. An id missing from the layout leaves its slot null.
        sViewsWithIds.put(R.id.llJoinNowTop, 1);
        sViewsWithIds.put(R.id.btnJoinNowSmartParking, 2);
        sViewsWithIds.put(R.id.llActivateNowTopParent, 3);
        sViewsWithIds.put(R.id.tvActivateNowSmartParkingDesc, 4);
        sViewsWithIds.put(R.id.btnActivateNowSmartParking, 5);
        sViewsWithIds.put(R.id.svBottom, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
        sViewsWithIds.put(R.id.tvHowItWorks, 8);
        sViewsWithIds.put(R.id.tvSeePricesAndTermsConditions, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmartParkingJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSmartParkingJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the base class's parameter order, so slot 5
        // (btnActivateNowSmartParking) goes first. Slot 7 is cast only to View because vDivider is
        // declared as a plain View.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag once mapping is done, and then setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this call leaves only 0x1, which is
                // enough to make hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // For example, right after construction the flags are 0x1, so this returns true;
                // after executeBindings they are 0, so it returns false.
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
        // Returns false because there are no observed fields whose changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The value is read and zeroed in one locked step. With no expressions, zeroing is the
            // visible effect.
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
