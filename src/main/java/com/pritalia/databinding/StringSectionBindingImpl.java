/*
 * Binds the string-section layout to one nullable Boolean, store, and writes text keys and styles
 * into four text views through BindingAdaptersKt. The constructor resolves every view into fixed
 * slots and then calls invalidateAll. setStore records the value, sets a dirty bit and schedules a
 * rebind. executeBindings later reads and clears the dirty bits under the object lock and updates
 * only the views those bits cover. The store value picks between a "stores" and an "offer(s)" pair
 * of keys for the title and the body.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class StringSectionBindingImpl extends StringSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings puts each view found by these ids into the slot given here, so slots 5 to 7
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_block, 5);
        sViewsWithIds.put(R.id.personalized_not_logged_container, 6);
        sViewsWithIds.put(R.id.string_section_txt, 7);
    }


    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means store changed and bit 0x2 means a full refresh. The starting value of -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public StringSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indexes 0 to 7: the root, four views reached through binding tags
        // and the three views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StringSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's field order, not in index order. A local field
        // count of 0 means nothing here is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.personalizedNotLoggedBody.setTag(null);
        this.personalizedNotLoggedCtaConnection.setTag(null);
        this.personalizedNotLoggedCtaRegister.setTag(null);
        this.personalizedNotLoggedTitle.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Forces a first full pass so the constant labels and styles are applied even if setStore
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. A pending store bit is therefore folded into the full
            // refresh, and 0x2 alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 26 is the id of the "store" variable
        if (26 == variableId) {
            setStore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStore(@Nullable Boolean Store) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mStore = Store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the store variable, id 26, changed. The
        // rebind then runs on a later pass, not inside this call.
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
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setStore arriving while bindings
            // run then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean store = mStore;
        java.lang.String storesPromotionsPersonnalizedDescription = null;
        java.lang.String storesPersonalizedTitle = null;

        // Either a store change (0x1) or a full refresh (0x2) enters this branch. A null store
        // unboxes to false, so it behaves like false.
        if ((dirtyFlags & 0x3L) != 0) {


            // read store ? "stores.promotions.personnalized.description" : "offer.promotions.personnalized.description"
            boolean storeance0 = ViewDataBinding.safeUnbox(store);

            if ((dirtyFlags & 0x3L) != 0) {
                if (storeance0) {
                    // is true
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    // is false
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // Store true selects "stores.promotions.personnalized.description" and
            // "stores.personalized.title". False or null selects the offer keys.
            storesPromotionsPersonnalizedDescription = (storeance0) ? "stores.promotions.personnalized.description" : "offer.promotions.personnalized.description";
            // read store ? "stores.personalized.title" : "offers.personalized.title"
            storesPersonalizedTitle = (storeance0) ? "stores.personalized.title" : "offers.personalized.title";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedBody, storesPromotionsPersonnalizedDescription);
            BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedTitle, storesPersonalizedTitle);
        }
        // This runs only on a full refresh. After setStore alone the flags are 0x1, and 0x1 & 0x2
        // is 0, so the fixed styles, the sign-in and sign-up labels and the underline are not
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setDynamicStyle(this.personalizedNotLoggedBody, "personalized_not_logged_body");
            BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedCtaConnection, "label.signin");
            BindingAdaptersKt.setTextAttr(this.personalizedNotLoggedCtaRegister, "offer.promotions.personnalized.signup");
            BindingAdaptersKt.applyTextFormat(this.personalizedNotLoggedCtaRegister, "underline");
            BindingAdaptersKt.setDynamicStyle(this.personalizedNotLoggedTitle, "personalized_not_logged_title");
        }
    }


}
