/*
 * Keeps the texts of personalized_unlogged_block in step with the store flag through a two-bit
 * dirty mask: setStore sets 0x1 and invalidateAll sets 0x2. setVariable routes id 26 to setStore,
 * which records the value, sets its bit, notifies observers and requests a rebind. executeBindings
 * later takes the mask under the lock and applies only the groups whose bits are set. The title
 * and body depend on both bits and the labels and styles only on 0x2, so the labels are applied
 * after construction and after each full invalidation.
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
 * Binding for personalized_unlogged_block. The title and body keys follow store; the labels and
 * styles are fixed and applied on a full invalidation. Same texts as string_section's block.
 */
public class PersonalizedUnloggedBlockBindingImpl extends PersonalizedUnloggedBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: the four text views are not looked up by id, so mapBindings finds them by the
        // binding tags the layout gives them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalizedUnloggedBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalizedUnloggedBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to the superclass order: slot 2 is the body, 3
        // the sign-in label, 4 the sign-up label and 1 the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mapping tags are cleared once the views are held in fields.
        this.personalizedNotLoggedBody.setTag(null);
        this.personalizedNotLoggedCtaConnection.setTag(null);
        this.personalizedNotLoggedCtaRegister.setTag(null);
        this.personalizedNotLoggedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, yet the title and body still refresh, because executeBindings
                // tests them against 0x3.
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
        // 26 is the same property id setStore passes to notifyPropertyChanged; any other id
        // returns false.
        if (26 == variableId) {
            setStore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable java.lang.Boolean Store) {
        // The value is written before the flag is set under the lock, so a rebind that takes the
        // flag under the same lock also sees the new value.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the store property are told here, before the rebind runs.
        notifyPropertyChanged(26);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean store = mStore;

        // 0x3 covers the store bit and the full-invalidation bit. safeUnbox turns a null store
        // into false, so null shows the offers keys. Example: setStore(true) leaves mask 0x1,
        // which picks the stores title and description keys and skips the fixed block below.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String storesPromotionsPersonnalizedDescription = null;
            java.lang.String storesPersonalizedTitle = null;
            // read store ? "stores.promotions.personnalized.description" : "offer.promotions.personnalized.description"
            boolean storeance0 = androidx.databinding.ViewDataBinding.safeUnbox(store);
            storesPromotionsPersonnalizedDescription = (storeance0) ? "stores.promotions.personnalized.description" : "offer.promotions.personnalized.description";
            // read store ? "stores.personalized.title" : "offers.personalized.title"
            storesPersonalizedTitle = (storeance0) ? "stores.personalized.title" : "offers.personalized.title";
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedBody, storesPromotionsPersonnalizedDescription);
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedTitle, storesPersonalizedTitle);
        }

        // Fixed keys and styles, applied only when invalidateAll has set 0x2; a store change
        // alone, mask 0x1, leaves them as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.personalizedNotLoggedBody, "personalized_not_logged_body");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedCtaConnection, "label.signin");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedCtaRegister, "offer.promotions.personnalized.signup");
            com.pritalia.binding.BindingAdaptersKt.applyTextFormat(this.personalizedNotLoggedCtaRegister, "underline");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.personalizedNotLoggedTitle, "personalized_not_logged_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
