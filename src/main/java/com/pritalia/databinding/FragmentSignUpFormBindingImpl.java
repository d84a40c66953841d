/*
 * Binds the sign-up form layout to its views, to an included step-one binding and to one Boolean
 * variable. The constructor resolves the view tree into an indexed array, hands the views to the
 * base binding, attaches the included binding and requests a full refresh. Setters and the
 * field-change callback only raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then copies and clears those bits and updates only the views the raised bits
 * cover: the checkmark drawable for the variable, and two fixed style keys on a full refresh. It
 * ends by running the included binding's own pending bindings.
 */
package com.pritalia.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSignUpFormBindingImpl extends FragmentSignUpFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the bindings array is the container that holds the included step-one layout,
        // and that layout's binding object goes to slot 8. This is why the array has 20 slots
        // (indices 0 to 19).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_signup_step1"},
            new int[] {8},
            new int[] {com.pritalia.R.layout.view_signup_step1});
        // These views carry only a resource id, which is mapped here to an array index (5 to 7 and
        // 9 to 19). The remaining slots are filled from the tags the views carry at inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pritalia.R.id.signup_form_step2, 5);
        sViewsWithIds.put(com.pritalia.R.id.signup_form_step3, 6);
        sViewsWithIds.put(com.pritalia.R.id.signup_form_step4, 7);
        sViewsWithIds.put(com.pritalia.R.id.signup_progressbar, 9);
        sViewsWithIds.put(com.pritalia.R.id.signup_terms_webview_layout, 10);
        sViewsWithIds.put(com.pritalia.R.id.signup_terms_webview, 11);
        sViewsWithIds.put(com.pritalia.R.id.signup_terms_loader, 12);
        sViewsWithIds.put(com.pritalia.R.id.signup_terms_textview_layout, 13);
        sViewsWithIds.put(com.pritalia.R.id.signup_terms_textview, 14);
        sViewsWithIds.put(com.pritalia.R.id.signup_form_confirmation, 15);
        sViewsWithIds.put(com.pritalia.R.id.signup_form_bigbutton_invisible, 16);
        sViewsWithIds.put(com.pritalia.R.id.signup_form_bigbutton, 17);
        sViewsWithIds.put(com.pritalia.R.id.signup_form3_buttons, 18);
        sViewsWithIds.put(com.pritalia.R.id.signup_form3_ok, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView checkmarkImage;

    public FragmentSignUpFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 20-slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included step-one binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pritalia.databinding.ViewSignupStep1Binding) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (WebView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            );
        // The root and the checkmark image are not passed to the base constructor, so this class
        // keeps them itself. Clearing their tags removes the markers mapBindings used to find
        // them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkmarkImage = (android.widget.ImageView) bindings[2];
        this.checkmarkImage.setTag(null);
        this.signupConfirmation.setTag(null);
        this.signupCongratulations.setTag(null);
        this.signupFormLayout.setTag(null);
        // Links the included binding to this one as its container, so rebind requests made by the
        // included binding are routed through this binding.
        setContainedBinding(this.signupFormStep1);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass applies both the drawable
        // and the style keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 alone stands for a full refresh and replaces the initial all-ones value.
        // executeBindings tests it directly for the style keys and, through the 0x6 mask, for the
        // checkmark drawable.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its refresh is only carried out
        // when executeBindings here runs its pending work.
        signupFormStep1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // ends by executing it.
        if (signupFormStep1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id leaves the value unused and returns false,
        // so the caller can tell it was not applied.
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
        this.mIsWestfield = IsWestfield;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so rebinds in both layouts follow the same
        // lifecycle.
        signupFormStep1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included step-one binding, is the only observed field; every other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignupFormStep1((com.pritalia.databinding.ViewSignupStep1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignupFormStep1(com.pritalia.databinding.ViewSignupStep1Binding SignupFormStep1, int fieldId) {
        // Only field id 0 marks bit 0x1. The true result tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running on another thread
        // during this pass therefore raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWestfield = mIsWestfield;
        android.graphics.drawable.Drawable javaLangObjectNullCheckmarkImageAndroidGraphicsDrawableDrawableNullCheckmarkImageAndroidContentContextGetDrawableCheckmarkImageAndroidContentContextGetDrawableR_drawable_checkmark_westfieldR_drawable_checkmark = null;

        // Example: after only the variable is set, the flags are 0x2, so 0x2 & 0x6 is non-zero.
        // The drawable is then refreshed and the 0x4 style block is skipped. After invalidateAll
        // the flags are 0x4, and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(isWestfield)
                    boolean isWestfield_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isWestfield);
            if((dirtyFlags & 0x6L) != 0) {
                // A null value counts as false through safeUnbox. Bit 0x10 marks the true branch
                // and bit 0x8 marks the false branch.
                if(isWestfield_boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(isWestfield) ? @drawable/checkmark_westfield : @drawable/checkmark
                javaLangObjectNullCheckmarkImageAndroidGraphicsDrawableDrawableNullCheckmarkImageAndroidContentContextGetDrawableCheckmarkImageAndroidContentContextGetDrawableR_drawable_checkmark_westfieldR_drawable_checkmark = ((isWestfield_boolean) ? (AppCompatResources.getDrawable(checkmarkImage.getContext(), com.pritalia.R.drawable.checkmark_westfield)) : (AppCompatResources.getDrawable(checkmarkImage.getContext(), com.pritalia.R.drawable.checkmark)));
        }
        // The drawable is applied under the same mask it was computed under, so the image is never
        // set from the initial null local.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkmarkImage, javaLangObjectNullCheckmarkImageAndroidGraphicsDrawableDrawableNullCheckmarkImageAndroidContentContextGetDrawableCheckmarkImageAndroidContentContextGetDrawableR_drawable_checkmark_westfieldR_drawable_checkmark);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The style keys are constants, so they are applied only on a full refresh (bit 0x4).
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.signupConfirmation, "signup_confirmation");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.signupCongratulations, "signup_congratulations");
        }
        // Runs the included binding's pending work in this same pass, keeping both layouts in
        // step.
        executeBindingsOn(signupFormStep1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupFormStep1
        flag 1 (0x2L): isWestfield
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isWestfield) ? @drawable/checkmark_westfield : @drawable/checkmark
        flag 4 (0x10L): safeUnbox(isWestfield) ? @drawable/checkmark_westfield : @drawable/checkmark
    flag mapping end*/
}
