/*
 * Connects the fragment_barcode_summary views to FragmentBarcodeSummaryBinding and applies one
 * fixed text key to textViewEnlarge. It keeps no variables and watches no fields, so its only
 * dirty bit, 0x1, comes from invalidateAll, which the constructor calls. executeBindings takes
 * that bit under the lock and calls BindingAdaptersKt.setTextAttr, so the text is applied on the
 * first pass and after each later invalidateAll.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class FragmentBarcodeSummaryBindingImpl extends FragmentBarcodeSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Id views take slots 2 to 7, while slot 0 is the root RelativeLayout and slot 1 is
        // textViewEnlarge, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_summary_container, 2);
        sViewsWithIds.put(R.id.barcode_summary, 3);
        sViewsWithIds.put(R.id.enlarge_button, 4);
        sViewsWithIds.put(R.id.container_information_barcode, 5);
        sViewsWithIds.put(R.id.firstname_lastname_barcode_fragment, 6);
        sViewsWithIds.put(R.id.fragment_barcode_barcode_text_view, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBarcodeSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // barcodeSummary comes from slot 3 and barcodeSummaryContainer from slot 2, because
        // arguments follow the parent constructor's order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewEnlarge.setTag(null);
        setRootTag(root);
        // Queues the first pass, which is the only thing that sets the text.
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
        // Returns true for any id and stores nothing.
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
        // Bit 0x1 is set only by invalidateAll, so this runs on the first pass and after each
        // explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.setTextAttr(this.textViewEnlarge, "one.barcode.enlarge");
        }
    }
    /**
     * Replaced by 0x1 in the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
