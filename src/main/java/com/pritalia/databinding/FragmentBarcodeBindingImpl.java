/*
 * Binds the fragment_barcode layout's views and picks the turn button's background from a nullable
 * Boolean. setIsWestfield stores the value, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's lock,
 * then, if either bit is set, chooses one of two rotate drawables and applies it with
 * ViewBindingAdapter.setBackground.
 */
package com.pritalia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pritalia.R;

public class FragmentBarcodeBindingImpl extends FragmentBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps layout ids to slots 2 to 5; slots 0 and 1 are absent, so mapBindings fills them
        // from the root and the other tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_container, 2);
        sViewsWithIds.put(R.id.fragment_barcode_data_matrix_image_view, 3);
        sViewsWithIds.put(R.id.fragment_barcode_barcode_text_view, 4);
        sViewsWithIds.put(R.id.fragment_barcode_help_text_view, 5);
    }

    public FragmentBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the four id views plus the two tag-located views; sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order, and each cast must
        // match the view at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            );
        this.flipCardVerso.setTag(null);
        this.fragmentBarcodeTurnButton.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first pass applies a background even if setIsWestfield
        // is never called.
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
        // 14 is the only accepted id; any other id returns false, and a non-Boolean value for 14
        // throws ClassCastException at the cast.
        if (14 == variableId) {
            setIsWestfield((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWestfield(@Nullable Boolean IsWestfield) {
        this.mIsWestfield = IsWestfield;
        synchronized(this) {
            // ORs instead of assigning, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isWestfield = mIsWestfield;
        boolean isWestfieldUnboxed = false;
        Drawable turnButtonBackground = null;

        // Example: after invalidateAll the copy is 0x2, and 0x2 & 0x3 = 0x2, so this runs; after
        // only setIsWestfield it is 0x1 and runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null value leaves isWestfieldUnboxed false, so null gets the same drawable as
                // false.
                if (isWestfield != null) {
                    isWestfieldUnboxed = ViewDataBinding.safeUnbox(isWestfield);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isWestfieldUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Westfield centres get their own rotate icon
                turnButtonBackground = isWestfieldUnboxed ?
                    AppCompatResources.getDrawable(fragmentBarcodeTurnButton.getContext(), R.drawable.barcode_rotate_westfield)
                    : AppCompatResources.getDrawable(fragmentBarcodeTurnButton.getContext(), R.drawable.barcode_rotate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.fragmentBarcodeTurnButton, turnButtonBackground);
        }
    }
    /**
     * This all-ones initializer runs right after the super constructor, and invalidateAll in the
     * constructor then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
