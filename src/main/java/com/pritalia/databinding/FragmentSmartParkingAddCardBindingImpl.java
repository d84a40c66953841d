/*
 * Connects the add-card layout's views to the base binding and gives twelve of them fixed text or
 * hint keys. The constructor maps the view tree into a 21-slot array, keeps the four field labels
 * the base does not expose, clears the binding tags and requests a full refresh. executeBindings
 * then applies all the keys in one pass when bit 0x1 is set. With no stored variables or observed
 * fields, only invalidateAll sets that bit again.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartParkingAddCardBindingImpl extends FragmentSmartParkingAddCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are found by resource id (slots 13 to 20); slots 0 to 12 come from the tags
        // on the views.
        sViewsWithIds.put(com.pritalia.R.id.add_card_number_view, 13);
        sViewsWithIds.put(com.pritalia.R.id.llScanCard, 14);
        sViewsWithIds.put(com.pritalia.R.id.ivScanCard, 15);
        sViewsWithIds.put(com.pritalia.R.id.tilName, 16);
        sViewsWithIds.put(com.pritalia.R.id.cardExpiryDateView, 17);
        sViewsWithIds.put(com.pritalia.R.id.ivCVVHint, 18);
        sViewsWithIds.put(com.pritalia.R.id.tilCVV, 19);
        sViewsWithIds.put(com.pritalia.R.id.tilBillingPostcode, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView cardNumberLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView cvvLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView postcodeLabel;

    public FragmentSmartParkingAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index used (20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSmartParkingAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (com.pritalia.ui.utils.smart_parking.CreditCardNumberView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.pritalia.ui.utils.smart_parking.CreditCardExpiryDateView) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on each of the views in slots 0 to 12, which were the ones found by
        // tag, so no binding marker remains on them.
        this.btnAddCard.setTag(null);
        this.btnCancel.setTag(null);
        this.cbDefaultCard.setTag(null);
        this.edtBillingPostcode.setTag(null);
        this.edtCVV.setTag(null);
        this.edtName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four labels at slots 1, 3, 5 and 7 are held only in this class, because the base
        // constructor takes no parameter for them. They still receive text keys in
        // executeBindings.
        this.cardNumberLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.cardNumberLabel.setTag(null);
        this.nameLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameLabel.setTag(null);
        this.cvvLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.cvvLabel.setTag(null);
        this.postcodeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.postcodeLabel.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvScanCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full refresh; it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true only until the first executeBindings pass clears the bit.
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives
        // mid-pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Buttons, the checkbox, labels and links get text keys; the three edit fields get
            // hint keys in their place.
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.btnAddCard, "smart.parking.payment.information.save");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.btnCancel, "label.cancel");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.cbDefaultCard, "smart.parking.add.card.make_default_card");
            com.pritalia.binding.BindingAdaptersKt.setHintAttr(this.edtBillingPostcode, "smart.parking.add.card.postcode_hint");
            com.pritalia.binding.BindingAdaptersKt.setHintAttr(this.edtCVV, "smart.parking.add.card.cvv_hint");
            com.pritalia.binding.BindingAdaptersKt.setHintAttr(this.edtName, "smart.parking.add.card.name_hint");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.cardNumberLabel, "smart.parking.add.card.card_number");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.nameLabel, "smart.parking.add.card.name");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.cvvLabel, "smart.parking.add.card.cvv");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.postcodeLabel, "smart.parking.add.card.postcode");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvPrivacyPolicy, "terms.of.privacy.policy.label");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvScanCard, "smart.parking.add.card.scan_card");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
