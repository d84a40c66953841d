/*
 * Binds the store detail screen's view tree to one String variable, statusStore. The constructor
 * has mapBindings collect the layout's views into a 60-slot array, which the superclass
 * constructor stores as typed fields, and then marks every binding dirty. Setters and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and runs only the adapter calls that match
 * them. Bit 0x2 covers fixed styles and text keys applied once per full invalidation, bit 0x1
 * covers statusStore, and the new-store label reacts to either bit.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding  {

    /**
     * Always null, so mapBindings has no included layouts to expand for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 14 through 59 of the bindings array. Slots 0 to 13 are not
     * listed here, and the constructor clears the tags of views from that lower range.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_store_detail_refresh, 14);
        sViewsWithIds.put(R.id.fragment_store_detail_main_layout, 15);
        sViewsWithIds.put(R.id.fragment_store_detail_logo_image_view, 16);
        sViewsWithIds.put(R.id.store_bookmark, 17);
        sViewsWithIds.put(R.id.fragment_store_detail_location_layout, 18);
        sViewsWithIds.put(R.id.fragment_store_detail_location_text_view, 19);
        sViewsWithIds.put(R.id.store_details_visits, 20);
        sViewsWithIds.put(R.id.store_details_visits_number, 21);
        sViewsWithIds.put(R.id.fragment_store_detail_schedules_layout, 22);
        sViewsWithIds.put(R.id.fragment_store_detail_schedules_text_view, 23);
        sViewsWithIds.put(R.id.fragment_store_detail_website_layout, 24);
        sViewsWithIds.put(R.id.fragment_store_detail_website_text_view, 25);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_description_container, 26);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_description_queue_time_container, 27);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_description_queue_time, 28);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_description_next_schedule_container, 29);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_description_next_schedule, 30);
        sViewsWithIds.put(R.id.fragment_store_detail_description_layout, 31);
        sViewsWithIds.put(R.id.info_icon, 32);
        sViewsWithIds.put(R.id.fragment_store_detail_description_text_view, 33);
        sViewsWithIds.put(R.id.btn_show_info_more, 34);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_container, 35);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_see_all, 36);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_not_logged, 37);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_logged, 38);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_queue_entry_container, 39);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_queue_entry_label, 40);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_schedule_entry_container, 41);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_schedule_entry_label, 42);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_loading, 43);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_active_container, 44);
        sViewsWithIds.put(R.id.fragment_store_detail_queuing_service_active_your_entry, 45);
        sViewsWithIds.put(R.id.fragment_store_detail_available_service_layout, 46);
        sViewsWithIds.put(R.id.fragment_store_detail_available_service_recycler_view, 47);
        sViewsWithIds.put(R.id.fragment_store_detail_offer_layout, 48);
        sViewsWithIds.put(R.id.fragment_store_detail_offer_see_all, 49);
        sViewsWithIds.put(R.id.fragment_store_detail_offer_recycler_view, 50);
        sViewsWithIds.put(R.id.fragment_store_detail_empty_offers, 51);
        sViewsWithIds.put(R.id.fragment_store_detail_offer_no_offer, 52);
        sViewsWithIds.put(R.id.fragment_store_detail_news_layout, 53);
        sViewsWithIds.put(R.id.fragment_store_detail_news_see_all, 54);
        sViewsWithIds.put(R.id.fragment_store_detail_news_recycler_view, 55);
        sViewsWithIds.put(R.id.fragment_store_detail_related_store_layout, 56);
        sViewsWithIds.put(R.id.fragment_store_detail_related_store_see_all, 57);
        sViewsWithIds.put(R.id.fragment_store_detail_related_store_recycler_view, 58);
        sViewsWithIds.put(R.id.fragment_store_detail_option_footer_view, 59);
    }

    public FragmentStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 60 must exceed the highest slot in use, 59 for the option footer, or the casts
        // in the private constructor would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot, in the order the superclass constructor declares its view
     * parameters. A wrong slot or a wrong order gives a ClassCastException or a field that points
     * at the wrong view.
     */
    private FragmentStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has a
        // change to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.pritalia.ui.widget.UnScrollableTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (com.pritalia.ui.component.OptionFooterView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // These views are not in the id table, and their tags, which mapBindings read, are reset
        // to null before the root tag is set and the first full rebind is queued.
        this.fragmentStoreDetailAvailableServiceLabel.setTag(null);
        this.fragmentStoreDetailNewStore.setTag(null);
        this.fragmentStoreDetailNewsLabel.setTag(null);
        this.fragmentStoreDetailOfferLabel.setTag(null);
        this.fragmentStoreDetailParentLayout.setTag(null);
        this.fragmentStoreDetailQueuingServiceActiveCancel.setTag(null);
        this.fragmentStoreDetailQueuingServiceActiveCheckinDescription.setTag(null);
        this.fragmentStoreDetailQueuingServiceActiveOtherSlots.setTag(null);
        this.fragmentStoreDetailQueuingServiceActiveTimer.setTag(null);
        this.fragmentStoreDetailQueuingServiceActiveYourTurn.setTag(null);
        this.fragmentStoreDetailQueuingServiceLabel.setTag(null);
        this.fragmentStoreDetailQueuingServiceNotLoggedBody.setTag(null);
        this.fragmentStoreDetailQueuingServiceNotLoggedCtaConnection.setTag(null);
        this.fragmentStoreDetailRelatedStoreLabel.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones start value of mDirtyFlags with 0x2, so the first executeBindings applies every
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped. No status update is lost, because
     * the status label also runs when only 0x2 is set (0x2 & 0x3 = 0x2).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings. The read takes the same lock the
     * setters use to write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id. Id 25 goes to setStatusStore and must be a String or
     * null, otherwise the cast throws ClassCastException. Any other id returns false with nothing
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setStatusStore((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusStore(@Nullable java.lang.String StatusStore) {
        this.mStatusStore = StatusStore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so it may already hold a value whose bit arrived after
        // the snapshot. That bit still triggers its own pass.
        java.lang.String statusStore = mStatusStore;
        // Bit 0x2 comes from invalidateAll, so these fixed styles, the underline format and the
        // sign-in text key run on the first pass and after each later invalidateAll. They do not
        // run on a plain statusStore change (0x1 & 0x2 = 0).
        if ((dirtyFlags & 0x2L) != 0) {

            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailAvailableServiceLabel, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailNewsLabel, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailOfferLabel, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailQueuingServiceActiveCancel, "queue_cancel");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailQueuingServiceActiveCheckinDescription, "queuing_service_active_checkin");
            com.pritalia.binding.BindingAdaptersKt.applyTextFormat(this.fragmentStoreDetailQueuingServiceActiveOtherSlots, "underline");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailQueuingServiceActiveTimer, "queuing_service_active_timer");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailQueuingServiceActiveYourTurn, "queuing_service_active_your_turn");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailQueuingServiceLabel, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailQueuingServiceNotLoggedBody, "personalized_not_logged_body");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.fragmentStoreDetailQueuingServiceNotLoggedCtaConnection, "label.signin");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.fragmentStoreDetailRelatedStoreLabel, "carousel_title");
        }
        // Mask 0x3 fires on either bit: 0x1 after setStatusStore, or 0x2 after invalidateAll. So
        // the first pass binds the status label too.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pritalia.binding.BindingAdaptersKt.setNewLabelLanguage(this.fragmentStoreDetailNewStore, statusStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusStore
        flag 1 (0x2L): null
    flag mapping end*/
}
