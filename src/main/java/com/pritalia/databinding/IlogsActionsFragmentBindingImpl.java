/*
 * Concrete binding for the ilogs actions screen. It resolves the layout's views and three included
 * section bindings into the parent's fields, stores values given through setters or setVariable,
 * and copies them into the sections during executeBindings. The shared state is the mDirtyFlags
 * bitmask: each setter ORs in its bit and requests a rebind, and executeBindings takes and clears
 * the mask under the object's lock, then pushes only values whose bit, or the full-pass bit
 * 0x1000, is set. The sections are kept in step with this binding: invalidation, pending checks,
 * lifecycle owner and binding execution are all forwarded to them.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritalia.R;

public class IlogsActionsFragmentBindingImpl extends IlogsActionsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the mapped array. Index 0 is the root, 1 is a view found without an id, 2
        // to 4 are the three includes of ilogs_section placed under index 0, and 5 to 9 are the
        // views found by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"ilogs_section", "ilogs_section", "ilogs_section"},
            new int[] {2, 3, 4},
            new int[] {com.pritalia.R.layout.ilogs_section, com.pritalia.R.layout.ilogs_section, com.pritalia.R.layout.ilogs_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_ilogs_account_details, 5);
        sViewsWithIds.put(R.id.container_ilogs_account_details, 6);
        sViewsWithIds.put(R.id.ilogs_details_description_account_section, 7);
        sViewsWithIds.put(R.id.ilogs_detail_manage_account_button, 8);
        sViewsWithIds.put(R.id.ilogs_detail_edit_account_pre_button, 9);
    }

    public IlogsActionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 10-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IlogsActionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three cases in onFieldChange. The section casts follow sIncludes: index 4
        // is the account section, 2 is book place and 3 is payment, so swapping indices here would
        // wire the wrong section.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.pritalia.databinding.IlogsSectionBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pritalia.databinding.IlogsSectionBinding) bindings[2]
            , (com.pritalia.databinding.IlogsSectionBinding) bindings[3]
            );
        // The root and the index-1 view are not listed in sViewsWithIds, so they were matched by
        // tag; the tag is cleared once they are stored.
        this.iLogView.setTag(null);
        this.ilogsDetailEditAccountButton.setTag(null);
        // Registers each section as a child of this binding so its rebinding is coordinated with
        // this one.
        setContainedBinding(this.sectionIlogsAccount);
        setContainedBinding(this.sectionIlogsBookPlace);
        setContainedBinding(this.sectionIlogsPayment);
        // Links the root view back to this binding, then schedules the first full pass. Both steps
        // come after the fields are assigned, because the pass reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x1000 is part of every mask tested in
                // executeBindings, so this one bit forces every branch to run and any other
                // pending bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The sections keep their own dirty state apart from this mask, so each one must be
        // invalidated separately to get a full pass too.
        sectionIlogsBookPlace.invalidateAll();
        sectionIlogsPayment.invalidateAll();
        sectionIlogsAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any section still has work; the sections are checked only after
        // this binding's own mask is found to be zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionIlogsBookPlace.hasPendingBindings()) {
            return true;
        }
        if (sectionIlogsPayment.hasPendingBindings()) {
            return true;
        }
        if (sectionIlogsAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the typed setter. Each id equals the one that setter passes to
        // notifyPropertyChanged, for example 32 for the payment button text. An unknown id returns
        // false and changes nothing, and a value of the wrong type for a known id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setColorBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (32 == variableId) {
            setTextButtonPayment((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setTextDescriptionBookPlace((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setTextDescriptionPayment((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setTextButtonAccount((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setHandler((com.pritalia.ui.fragment.ilogs.IlogsActionsFragment) variable);
        }
        else if (31 == variableId) {
            setTextButtonBookPlace((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setTextDescriptionAccount((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setColorBackgroundAccount((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorBackground(@Nullable android.graphics.drawable.Drawable ColorBackground) {
        // All nine setters follow this pattern: store the field, OR in its own bit under the lock,
        // notify listeners with the property id, then request a rebind. No view is touched here;
        // the value reaches the sections in the next executeBindings. Bit 0x8 drives both the book
        // place and payment sections.
        this.mColorBackground = ColorBackground;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTextButtonPayment(@Nullable java.lang.String TextButtonPayment) {
        this.mTextButtonPayment = TextButtonPayment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setTextDescriptionBookPlace(@Nullable java.lang.String TextDescriptionBookPlace) {
        this.mTextDescriptionBookPlace = TextDescriptionBookPlace;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setTextDescriptionPayment(@Nullable java.lang.String TextDescriptionPayment) {
        this.mTextDescriptionPayment = TextDescriptionPayment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setTextButtonAccount(@Nullable java.lang.String TextButtonAccount) {
        this.mTextButtonAccount = TextButtonAccount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds all three sections, so this one call changes every section's handler on the
     * next pass.
     */
    public void setHandler(@Nullable com.pritalia.ui.fragment.ilogs.IlogsActionsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTextButtonBookPlace(@Nullable java.lang.String TextButtonBookPlace) {
        this.mTextButtonBookPlace = TextButtonBookPlace;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setTextDescriptionAccount(@Nullable java.lang.String TextDescriptionAccount) {
        this.mTextDescriptionAccount = TextDescriptionAccount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setColorBackgroundAccount(@Nullable android.graphics.drawable.Drawable ColorBackgroundAccount) {
        this.mColorBackgroundAccount = ColorBackgroundAccount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each section is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        sectionIlogsBookPlace.setLifecycleOwner(lifecycleOwner);
        sectionIlogsPayment.setLifecycleOwner(lifecycleOwner);
        sectionIlogsAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 map to book place, account and payment in that order. Any other id returns
        // false, so the change is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionIlogsBookPlace((com.pritalia.databinding.IlogsSectionBinding) object, fieldId);
            case 1 :
                return onChangeSectionIlogsAccount((com.pritalia.databinding.IlogsSectionBinding) object, fieldId);
            case 2 :
                return onChangeSectionIlogsPayment((com.pritalia.databinding.IlogsSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionIlogsBookPlace(com.pritalia.databinding.IlogsSectionBinding SectionIlogsBookPlace, int fieldId) {
        // Only field id 0 of the section is recorded, as bit 0x1, and reported as handled by
        // returning true. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionIlogsAccount(com.pritalia.databinding.IlogsSectionBinding SectionIlogsAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionIlogsPayment(com.pritalia.databinding.IlogsSectionBinding SectionIlogsPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step. A setter that runs after this
            // point sets its bit again and requests another pass, so its update is not lost, and
            // the fields below are read without holding the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable colorBackground = mColorBackground;
        java.lang.String textButtonPayment = mTextButtonPayment;
        java.lang.String textDescriptionBookPlace = mTextDescriptionBookPlace;
        java.lang.String textDescriptionPayment = mTextDescriptionPayment;
        java.lang.String textButtonAccount = mTextButtonAccount;
        com.pritalia.ui.fragment.ilogs.IlogsActionsFragment handler = mHandler;
        java.lang.String textButtonBookPlace = mTextButtonBookPlace;
        java.lang.String textDescriptionAccount = mTextDescriptionAccount;
        android.graphics.drawable.Drawable colorBackgroundAccount = mColorBackgroundAccount;

        // Runs only on a full invalidation. It applies the underline format to the edit account
        // button and gives each section its fixed icon and a tag string naming that section.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.pritalia.binding.BindingAdaptersKt.applyTextFormat(this.ilogsDetailEditAccountButton, "underline");

            // Icons are loaded with the root view's context through AppCompatResources.
            this.sectionIlogsAccount.setIconDescription(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pritalia.R.drawable.ic_smartpark));
            this.sectionIlogsAccount.setTag("from_account");

            this.sectionIlogsBookPlace.setIconDescription(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pritalia.R.drawable.ic_calendar));
            this.sectionIlogsBookPlace.setTag("from_book_place");

            this.sectionIlogsPayment.setIconDescription(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pritalia.R.drawable.ic_pay));
            this.sectionIlogsPayment.setTag("from_payment");
        }
        if ((dirtyFlags & 0x1800L) != 0) {

                // The account section takes its own drawable from bit 0x800; the other two
                // sections share colorBackground below.
                this.sectionIlogsAccount.setColorBackground(colorBackgroundAccount);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                this.sectionIlogsBookPlace.setColorBackground(colorBackground);

                this.sectionIlogsPayment.setColorBackground(colorBackground);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

                this.sectionIlogsAccount.setHandler(handler);

                this.sectionIlogsBookPlace.setHandler(handler);

                this.sectionIlogsPayment.setHandler(handler);
        }
        // Each mask pairs the full-pass bit with one value bit. Example: after only
        // setTextButtonAccount, dirtyFlags is 0x80. Then 0x80 & 0x1080 is nonzero, so the account
        // button text is pushed, while 0x80 & 0x1800 is zero, so the account color is skipped.
        if ((dirtyFlags & 0x1080L) != 0) {

                this.sectionIlogsAccount.setTextButton(textButtonAccount);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

                this.sectionIlogsAccount.setTextDescription(textDescriptionAccount);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

                this.sectionIlogsBookPlace.setTextButton(textButtonBookPlace);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

                this.sectionIlogsBookPlace.setTextDescription(textDescriptionBookPlace);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

                this.sectionIlogsPayment.setTextButton(textButtonPayment);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

                this.sectionIlogsPayment.setTextDescription(textDescriptionPayment);
        }
        // Runs each section's bindings after its values were set above, so its views show the new
        // values in this same pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(sectionIlogsBookPlace);
        executeBindingsOn(sectionIlogsPayment);
        executeBindingsOn(sectionIlogsAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionIlogsBookPlace
        flag 1 (0x2L): sectionIlogsAccount
        flag 2 (0x4L): sectionIlogsPayment
        flag 3 (0x8L): colorBackground
        flag 4 (0x10L): textButtonPayment
        flag 5 (0x20L): textDescriptionBookPlace
        flag 6 (0x40L): textDescriptionPayment
        flag 7 (0x80L): textButtonAccount
        flag 8 (0x100L): handler
        flag 9 (0x200L): textButtonBookPlace
        flag 10 (0x400L): textDescriptionAccount
        flag 11 (0x800L): colorBackgroundAccount
        flag 12 (0x1000L): null
    flag mapping end*/
}
