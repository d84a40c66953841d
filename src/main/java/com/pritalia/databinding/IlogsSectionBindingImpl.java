/*
 * Implements the ilogs_section binding by recording which of the six variables changed in a bit
 * mask, then refreshing only the affected views in executeBindings. Each setter stores its field,
 * sets its bit in mDirtyFlags under the object's lock, raises a property change with the same id
 * setVariable dispatches on, and asks the base class to rebind. executeBindings snapshots and
 * clears the mask and tests one mask per view property. Each mask also includes bit 0x40, so a
 * full invalidation refreshes everything. The button gets its text, background, view tag and a
 * click listener that forwards to the handler.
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
 * Binding for ilogs_section. Each variable feeds one property of the icon, the description or
 * the button.
 */
public class IlogsSectionBindingImpl extends IlogsSectionBinding {

    /**
     * No included layouts and no views captured only by id, so the four views come from bindings
     * slots 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public IlogsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IlogsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located each view by its layout marker tag; clearing it keeps that marker
        // from being read as app data, and for the button the slot later receives the tag
        // variable.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x40 is the full-refresh bit that every mask in
                // executeBindings contains, so pending variable bits are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether a single variable's bit or the
            // full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare and stores nothing; a value of the
     * wrong type for a known id fails with ClassCastException at the cast, while null passes
     * through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setColorBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (6 == variableId) {
            setHandler((com.pritalia.ui.fragment.ilogs.IlogsActionsFragment) variable);
        }
        else if (8 == variableId) {
            setIconDescription((android.graphics.drawable.Drawable) variable);
        }
        else if (28 == variableId) {
            setTag((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setTextButton((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setTextDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the button background mask 0x41.
     */
    @Override
    public void setColorBackground(@Nullable android.graphics.drawable.Drawable ColorBackground) {
        this.mColorBackground = ColorBackground;
        // Setting the bit under the lock pairs with the snapshot-and-clear in executeBindings, so
        // a change made during a binding pass stays set for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is tested only by the click-listener mask 0x42.
     */
    @Override
    public void setHandler(@Nullable com.pritalia.ui.fragment.ilogs.IlogsActionsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is tested only by the image mask 0x44.
     */
    @Override
    public void setIconDescription(@Nullable android.graphics.drawable.Drawable IconDescription) {
        this.mIconDescription = IconDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is tested only by the button view-tag mask 0x48.
     */
    @Override
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is tested only by the button text mask 0x50.
     */
    @Override
    public void setTextButton(@Nullable java.lang.String TextButton) {
        this.mTextButton = TextButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is tested only by the description text mask 0x60.
     */
    @Override
    public void setTextDescription(@Nullable java.lang.String TextDescription) {
        this.mTextDescription = TextDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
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
            // A setter that runs after this snapshot sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view updated in this pass sees the same
        // values.
        android.graphics.drawable.Drawable colorBackground = mColorBackground;
        com.pritalia.ui.fragment.ilogs.IlogsActionsFragment handler = mHandler;
        android.graphics.drawable.Drawable iconDescription = mIconDescription;
        java.lang.String tag = mTag;
        java.lang.String textButton = mTextButton;
        java.lang.String textDescription = mTextDescription;

        // Example: after setTextButton alone the snapshot is 0x10, which matches only the 0x50
        // test, so only the button text is rewritten; after invalidateAll it is 0x40 and all six
        // tests pass.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconDescription);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textDescription);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textButton);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, colorBackground);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // the page key of this section, read back by the handler from the clicked view
            this.mboundView3.setTag(tag);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            com.pritalia.databinding.IlogsSectionBindingImpl.OnClickListenerImpl handlerOnClickButtonAndroidViewViewOnClickListener = null;
            // One listener object is reused across passes and setValue swaps in the current
            // handler; with a null handler the local stays null and the button's listener is
            // cleared.
            if (handler != null) {
                // read handler::onClickButton
                handlerOnClickButtonAndroidViewViewOnClickListener = (((mHandlerOnClickButtonAndroidViewViewOnClickListener == null)
                        ? (mHandlerOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickButtonAndroidViewViewOnClickListener).setValue(handler));
            }
            this.mboundView3.setOnClickListener(handlerOnClickButtonAndroidViewViewOnClickListener);
        }
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickButtonAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorBackground
        flag 1 (0x2L): handler
        flag 2 (0x4L): iconDescription
        flag 3 (0x8L): tag
        flag 4 (0x10L): textButton
        flag 5 (0x20L): textDescription
        flag 6 (0x40L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler the next click is sent to, replaced on every pass that touches the handler
         * bit.
         */
        private com.pritalia.ui.fragment.ilogs.IlogsActionsFragment value;
        /**
         * Returns this for chaining, or null when given null, so a caller installing the result
         * clears the listener instead.
         */
        public OnClickListenerImpl setValue(com.pritalia.ui.fragment.ilogs.IlogsActionsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, which is the button, to the handler.
            this.value.onClickButton(arg0);
        }
    }
}
