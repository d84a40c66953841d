/*
 * Fills FragmentNewsDetailBinding from an inflated fragment_news_detail tree. mapBindings collects
 * the root and the 31 views listed in sViewsWithIds into a 32-slot array, and the private
 * constructor casts each slot to the type of the matching superclass parameter. The layout has no
 * observed fields or variables, so the only state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll sets it and requests a rebind; executeBindings clears it without writing to any
 * view.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

/**
 * Maps the views of fragment_news_detail; the layout declares no variables.
 */
public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 31 in the order listed here; slot 0 is kept for the root, which is
        // why mapBindings is asked for 32 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_scrollview, 1);
        sViewsWithIds.put(R.id.visual_news, 2);
        sViewsWithIds.put(R.id.video_news, 3);
        sViewsWithIds.put(R.id.news_bookmark, 4);
        sViewsWithIds.put(R.id.actu_detail_item_txtType, 5);
        sViewsWithIds.put(R.id.title_news, 6);
        sViewsWithIds.put(R.id.event_date_layout, 7);
        sViewsWithIds.put(R.id.event_start_date_layout, 8);
        sViewsWithIds.put(R.id.event_date_from_num_day, 9);
        sViewsWithIds.put(R.id.event_date_from_month, 10);
        sViewsWithIds.put(R.id.event_date_from_day, 11);
        sViewsWithIds.put(R.id.event_chevron, 12);
        sViewsWithIds.put(R.id.event_end_date_layout, 13);
        sViewsWithIds.put(R.id.event_date_to_num_day, 14);
        sViewsWithIds.put(R.id.event_date_to_month, 15);
        sViewsWithIds.put(R.id.event_date_to_day, 16);
        sViewsWithIds.put(R.id.scheduleLayout, 17);
        sViewsWithIds.put(R.id.scheduleText, 18);
        sViewsWithIds.put(R.id.loyalty_layout, 19);
        sViewsWithIds.put(R.id.event_loyalty_worker_image, 20);
        sViewsWithIds.put(R.id.event_loyalty_worker_text, 21);
        sViewsWithIds.put(R.id.fragment_news_detail_description_text_view, 22);
        sViewsWithIds.put(R.id.fragment_store_detail_description_gradient_view_bis, 23);
        sViewsWithIds.put(R.id.fragment_news_detail_button_layout, 24);
        sViewsWithIds.put(R.id.calendar_button, 25);
        sViewsWithIds.put(R.id.bookingbug_button, 26);
        sViewsWithIds.put(R.id.fragment_news_detail_sign_in_button, 27);
        sViewsWithIds.put(R.id.fragment_news_detail_sign_up_button, 28);
        sViewsWithIds.put(R.id.related_offer_layout, 29);
        sViewsWithIds.put(R.id.news_detail_promotions, 30);
        sViewsWithIds.put(R.id.related_offers_recycler_view, 31);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the superclass constructor runs, which is why it sits
        // inside the this(...) arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first,
        // actuDetailItemTxtType, takes slot 5, which sViewsWithIds gave to
        // R.id.actu_detail_item_txtType; the last, visualNews, takes slot 2 from R.id.visual_news.
        // Each cast has to match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 holds the root. Its tag is cleared, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass of executeBindings through requestRebind, and hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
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
            // Stores nothing and reports every variable id as accepted, since this layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to react to; false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means hasPendingBindings returns false once this
            // pass has begun. The copied value goes unused because no view depends on any flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
