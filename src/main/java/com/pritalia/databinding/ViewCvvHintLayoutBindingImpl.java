/*
 * Implements the CVV hint binding. All four views, the root and three text views, are reached
 * through binding tags, since no view is mapped by id. The constructor fills the fields from slots
 * 0 to 3, clears the tags and calls invalidateAll. The one executeBindings pass then writes three
 * fixed text keys through BindingAdaptersKt.setTextAttr. No variables exist, so a single dirty bit
 * covers every update.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.binding.BindingAdaptersKt;

public class ViewCvvHintLayoutBindingImpl extends ViewCvvHintLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null map means mapBindings assigns slots only from binding tags, so every slot index
        // comes from the layout's tags.
        sViewsWithIds = null;
    }


    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These two text views receive bindings but are not exposed publicly, so only this class
     * writes to them.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * With every bit set at start, the first executeBindings applies all texts even if
     * invalidateAll had not run.
     */
    private long mDirtyFlags = -1L;

    public ViewCvvHintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is the root LinearLayout and 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCvvHintLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
        );
        // The tag is cleared through the parent's field because super already stored slot 2 there.
        this.cvvHintCreditCardType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with its only meaningful bit, 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a refresh requested during this
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a pass whose flags are 0, none of the three calls run and the texts keep their
        // earlier values.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.setTextAttr(this.cvvHintCreditCardType, "smart.parking.add.card.cvv_hint_card_type_title");
            BindingAdaptersKt.setTextAttr(this.mboundView1, "smart.parking.add.card.where_is_cvv");
            BindingAdaptersKt.setTextAttr(this.mboundView3, "smart.parking.add.card.american_express_card_title");
        }
    }
}
