/*
 * Binds fragment_homepage by resolving every view into a 64-slot array and passing them to the
 * parent constructor. It then keeps the header assets and two views in step with isWestfield. The
 * state lives in mDirtyFlags, a bit set guarded by the instance lock: bit 0x1 means isWestfield
 * changed, and bit 0x2 means a full refresh. Setters and invalidateAll set bits and schedule a
 * rebind. executeBindings later takes and clears the bits and applies only the work they select.
 * The constructor ends with invalidateAll, so the first pass sets up everything.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot, 16 to 63; slots 0 to 15 hold
     * the root and the views executeBindings writes to, which are exactly the views the
     * constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_home, 16);
        sViewsWithIds.put(R.id.homepage_scrollview, 17);
        sViewsWithIds.put(R.id.homepage_header, 18);
        sViewsWithIds.put(R.id.homepage_background, 19);
        sViewsWithIds.put(R.id.homepage_schedule_space, 20);
        sViewsWithIds.put(R.id.homepage_schedule_exceptional, 21);
        sViewsWithIds.put(R.id.separator_schedules, 22);
        sViewsWithIds.put(R.id.homepage_schedules_caption, 23);
        sViewsWithIds.put(R.id.homepage_schedules_caption_link, 24);
        sViewsWithIds.put(R.id.homepage_baemingo_banner, 25);
        sViewsWithIds.put(R.id.homepage_baemingo_banner_chevron, 26);
        sViewsWithIds.put(R.id.homepage_menu6, 27);
        sViewsWithIds.put(R.id.homepage_menu_line1, 28);
        sViewsWithIds.put(R.id.homepage_menu_line2, 29);
        sViewsWithIds.put(R.id.homepage_fid_banner, 30);
        sViewsWithIds.put(R.id.homepage_fid_black, 31);
        sViewsWithIds.put(R.id.homepage_fid_pink, 32);
        sViewsWithIds.put(R.id.homepage_fid_banner_image_base, 33);
        sViewsWithIds.put(R.id.homepage_fid_banner_image, 34);
        sViewsWithIds.put(R.id.homepage_fid_banner_txt_base, 35);
        sViewsWithIds.put(R.id.homepage_chevron_banner, 36);
        sViewsWithIds.put(R.id.homepage_live_shopping_banner, 37);
        sViewsWithIds.put(R.id.homepage_live_shopping_banner_chevron, 38);
        sViewsWithIds.put(R.id.btn_change_center, 39);
        sViewsWithIds.put(R.id.offers_layout, 40);
        sViewsWithIds.put(R.id.more_offers, 41);
        sViewsWithIds.put(R.id.carroussel_offers, 42);
        sViewsWithIds.put(R.id.carroussel_offers_container, 43);
        sViewsWithIds.put(R.id.empty_offers, 44);
        sViewsWithIds.put(R.id.home_promotions_empty, 45);
        sViewsWithIds.put(R.id.news_layout, 46);
        sViewsWithIds.put(R.id.more_news, 47);
        sViewsWithIds.put(R.id.carroussel_news, 48);
        sViewsWithIds.put(R.id.carroussel_news_container, 49);
        sViewsWithIds.put(R.id.empty_news, 50);
        sViewsWithIds.put(R.id.home_news_empty, 51);
        sViewsWithIds.put(R.id.top_layout, 52);
        sViewsWithIds.put(R.id.more_top, 53);
        sViewsWithIds.put(R.id.carroussel_top, 54);
        sViewsWithIds.put(R.id.carroussel_top_container, 55);
        sViewsWithIds.put(R.id.movies_layout, 56);
        sViewsWithIds.put(R.id.more_movies, 57);
        sViewsWithIds.put(R.id.carroussel_movies, 58);
        sViewsWithIds.put(R.id.carroussel_movies_container, 59);
        sViewsWithIds.put(R.id.empty_movies, 60);
        sViewsWithIds.put(R.id.home_movies_empty, 61);
        sViewsWithIds.put(R.id.version, 62);
        sViewsWithIds.put(R.id.fragment_container_switch_language_homepage, 63);
    }
    /**
     * Slot 0, the layout's root; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 have no public field; they are the two views whose visibility
     * follows isWestfield, always opposite to each other.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks root and fills an array of 64 slots, since 63 is the highest index used in
     * either range.
     */
    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor's parameter order exactly, and each
     * cast throws ClassCastException if the view at that slot changes type; for example, slot 16
     * must be a CustomSwipeToRefresh to become refreshHome.
     */
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.HorizontalScrollView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.HorizontalScrollView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.HorizontalScrollView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (com.pritalia.ui.widget.CustomSwipeToRefresh) bindings[16]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[62]
            );
        // Removes the tags that let mapBindings locate slots 0 to 15, so these views no longer
        // carry that lookup marker.
        this.appHomeLogo.setTag(null);
        this.homeMovies.setTag(null);
        this.homeNews.setTag(null);
        this.homePromotions.setTag(null);
        this.homeTopBrands.setTag(null);
        this.homepageBaemingoText.setTag(null);
        this.homepageFidWestfield.setTag(null);
        this.homepageHeaderCenterName.setTag(null);
        this.homepageHeaderMenu.setTag(null);
        this.homepageLightGrayGradient.setTag(null);
        this.homepageLiveShoppingBannerText.setTag(null);
        this.homepageScheduleHour.setTag(null);
        this.homepageScheduleTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so later bind or DataBindingUtil lookups on the
        // same root return this instance.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass; hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called while this pass runs
        // sets fresh bits for another pass instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both visibility values come from the same read.
        java.lang.Boolean isWestfield = mIsWestfield;
        int isWestfieldViewVISIBLEViewGONE = 0;
        int isWestfieldViewGONEViewVISIBLE = 0;

        // Runs on bit 0x1 or 0x2. Example: isWestfield true gives VISIBLE for mboundView2 and GONE
        // for mboundView3, while false gives the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null isWestfield counts as false
                boolean safeIsWestfield = ViewDataBinding.safeUnbox(isWestfield);

                // read isWestfield ? View.VISIBLE : View.GONE
                isWestfieldViewVISIBLEViewGONE = (safeIsWestfield) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read isWestfield ? View.GONE : View.VISIBLE
                isWestfieldViewGONEViewVISIBLE = (safeIsWestfield) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Runs only on a full refresh: every adapter argument here is a constant. Example: after
        // setIsWestfield alone the flags are 0x1, and 0x1 & 0x2 is 0, so this block is skipped and
        // only the visibility lines run.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pritalia.binding.BindingAdaptersKt.setHomePageLogo(this.appHomeLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(appHomeLogo.getContext(), R.drawable.logo));
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.homeMovies, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.homeNews, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.homePromotions, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.homeTopBrands, "carousel_title");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.homepageBaemingoText, "banner.baemingo");
            com.pritalia.binding.BindingAdaptersKt.setVisibility(this.homepageFidWestfield, "fid_banner_westfield");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.homepageHeaderCenterName, "home_center_name");
            com.pritalia.binding.BindingAdaptersKt.setDynamicBackground(this.homepageHeaderMenu, "home_banner");
            com.pritalia.binding.BindingAdaptersKt.setDynamicBackground(this.homepageLightGrayGradient, "home_banner");
            com.pritalia.binding.BindingAdaptersKt.setTextAttr(this.homepageLiveShoppingBannerText, "home.banner.live.shopping");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.homepageScheduleHour, "homepage_schedule");
            com.pritalia.binding.BindingAdaptersKt.setDynamicStyle(this.homepageScheduleTxt, "homepage_schedule_label");
        }
        // Same mask as the computation above, so the two visibility values are never applied while
        // still at their initial 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(isWestfieldViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isWestfieldViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
     * with 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
