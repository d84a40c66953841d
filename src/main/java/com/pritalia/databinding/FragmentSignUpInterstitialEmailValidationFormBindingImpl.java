/*
 * Binds the email-check interstitial layout, whose five text and button views receive fixed style
 * keys, text keys and one underline format on a full refresh. Its Boolean variable is stored but
 * marks nothing dirty. Only invalidateAll, by setting bit 0x2, makes executeBindings apply the
 * keys. There are no observed fields, so nothing else leads to a rebind.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpInterstitialEmailValidationFormBindingImpl extends FragmentSignUpInterstitialEmailValidationFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The email image is the only view found by resource id
        // (slot 6); slots 0 to 5 come from the views' tags, which gives the 7-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pritalia.R.id.email_validation_image, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSignUpInterstitialEmailValidationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpInterstitialEmailValidationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        this.emailConfirmationBody.setTag(null);
        this.emailValidationContinue.setTag(null);
        this.emailValidationCta.setTag(null);
        this.emailValidationSendCode.setTag(null);
        this.emailValidationTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces the initial all-ones value; the
                // variable's bit 0x1 is never set by this class.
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
        // Id 14 is the only accepted variable; other ids return false.
        if (14 == variableId) {
            setIsWestfield((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWestfield(@Nullable java.lang.Boolean IsWestfield) {
        // Only the field is written: no dirty bit, notification or rebind follows, so changing it
        // alters no view.
        this.mIsWestfield = IsWestfield;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every key here is constant, so this block runs once after each invalidateAll and is
        // skipped on any other pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.emailConfirmationBody, "signup_confirmation");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.emailConfirmationBody, "confirmation.email.check.mailbox.body");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.emailValidationContinue, "label.continue");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.emailValidationCta, "confirmation.email.check.mailbox.cta");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.emailValidationSendCode, "confirmation.email.resend.mail");
            com.pritalia.binding.BindingAdaptersKt.applyTextFormat(this.emailValidationSendCode, "underline");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.emailValidationTitle, "signup_congratulations");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.emailValidationTitle, "confirmation.email.check.mailbox.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWestfield
        flag 1 (0x2L): null
    flag mapping end*/
}
