/*
 * Concrete binding for the smart parking page. It maps the inflated view tree into a 35-slot
 * array, hands the views to the abstract parent, and on each binding pass sets the text of eleven
 * views from fixed string keys through BindingAdaptersKt.setTextAttr, then runs the included
 * credit card binding. Its one piece of state is a dirty-flag long guarded by synchronized(this).
 * Bit 0x2 requests the fixed texts, and bit 0x1 records a change reported by the included binding.
 * Field initialisers run before the constructor body, so the all-ones starting value is replaced
 * with 0x2 by the invalidateAll call that ends construction, before any pass runs.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public class FragmentSmartParkingPageBindingImpl extends FragmentSmartParkingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 35 matches the slot count passed to mapBindings. setIncludes says that the view
        // at index 6 (clPaymentInfo) holds an include of cell_smart_parking_credit_card, and that
        // its binding goes into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(6, 
            new String[] {"cell_smart_parking_credit_card"},
            new int[] {13},
            new int[] {R.layout.cell_smart_parking_credit_card});
        // Slots 0 to 12 are the views whose tags are cleared in the constructor, and slot 13 is
        // the include. This map places the remaining views, found only by their ids, at 14 to 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSmartParkingWarning, 14);
        sViewsWithIds.put(R.id.clBarcode, 15);
        sViewsWithIds.put(R.id.ivBarcode, 16);
        sViewsWithIds.put(R.id.clYourVehicle, 17);
        sViewsWithIds.put(R.id.pbVehicle, 18);
        sViewsWithIds.put(R.id.ivYourVehicle, 19);
        sViewsWithIds.put(R.id.groupFirstVehicle, 20);
        sViewsWithIds.put(R.id.groupVehicleData, 21);
        sViewsWithIds.put(R.id.ivYourVehicleDivider, 22);
        sViewsWithIds.put(R.id.rvYourVehicle, 23);
        sViewsWithIds.put(R.id.pbCard, 24);
        sViewsWithIds.put(R.id.groupFirstCard, 25);
        sViewsWithIds.put(R.id.groupCardData, 26);
        sViewsWithIds.put(R.id.ivPaymentInfo, 27);
        sViewsWithIds.put(R.id.ivPaymentDivider, 28);
        sViewsWithIds.put(R.id.btnAddManageCard, 29);
        sViewsWithIds.put(R.id.clParkingHistory, 30);
        sViewsWithIds.put(R.id.groupParkingHistoryEmpty, 31);
        sViewsWithIds.put(R.id.groupParkingHistoryFull, 32);
        sViewsWithIds.put(R.id.ivParkingHistory, 33);
        sViewsWithIds.put(R.id.rvParkingHistory, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root once and returns an Object[35], with each view or included
     * binding stored at the index given above.
     */
    public FragmentSmartParkingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot that must line up with the parent constructor's parameter order; for
     * example, btnAddCard comes from bindings[9] and clPaymentInfo from bindings[6]. A local field
     * count of 1 reserves slot 0 for the included binding, which is the case onFieldChange
     * handles.
     */
    private FragmentSmartParkingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.pritalia.databinding.CellSmartParkingCreditCardBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping, leaving the tag
        // free on each view.
        this.btnAddCard.setTag(null);
        this.btnAddFirstVehicle.setTag(null);
        this.btnAddVehicle.setTag(null);
        this.clPaymentInfo.setTag(null);
        // Links the included binding to this one, so that its pending work is carried out from
        // executeBindings here rather than on its own.
        setContainedBinding(this.includeCellCreditCard);
        // Slot 0 is the layout's top view, a NestedScrollView, and it has no public field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnlarge.setTag(null);
        this.tvParkingHistory.setTag(null);
        this.tvParkingHistorySeeMore.setTag(null);
        this.tvParkingHistoryTitle.setTag(null);
        this.tvPaymentInfo.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.tvYourVehicleInfo.setTag(null);
        this.tvYourVehicleTitle.setTag(null);
        // Records this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Queues the first pass, which is the one that applies the fixed texts.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. This is harmless
     * because executeBindings runs the include unconditionally. The included binding is
     * invalidated too, so both redo everything on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeCellCreditCard.invalidateAll();
        requestRebind();
    }

    /**
     * The lock is released before the included binding is asked, so this binding's monitor is not
     * held while it checks the other one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCellCreditCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCellCreditCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Local field 0 is the included credit card binding, the only observed field. Any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCellCreditCard((com.pritalia.databinding.CellSmartParkingCreditCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all fields changed, marks the binding dirty. Returning true tells
     * the base class to schedule a rebind, and other field ids cause none.
     */
    private boolean onChangeIncludeCellCreditCard(com.pritalia.databinding.CellSmartParkingCreditCardBinding IncludeCellCreditCard, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. For example, flags 0x3 apply all
     * eleven texts and then run the include, while flags 0x1 skip the texts and still run the
     * include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.btnAddCard, "smart.parking.payment.information.add.new");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.btnAddFirstVehicle, "smart.parking.your.vehicles.add.first");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.btnAddVehicle, "smart.parking.your.vehicles.add");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvEnlarge, "account.enlarge");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvParkingHistory, "smart.parking.history.info");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvParkingHistorySeeMore, "label.seeMore");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvParkingHistoryTitle, "smart.parking.history");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvPaymentInfo, "smart.parking.payment.information.info");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvPaymentTitle, "smart.parking.payment.information");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvYourVehicleInfo, "smart.parking.your.vehicles.info");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.tvYourVehicleTitle, "smart.parking.your.vehicles");
        }
        // Runs on every pass, whatever bits were set, so the card cell's pending bindings are
        // executed whenever this binding rebinds.
        executeBindingsOn(includeCellCreditCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCellCreditCard
        flag 1 (0x2L): null
    flag mapping end*/
}
