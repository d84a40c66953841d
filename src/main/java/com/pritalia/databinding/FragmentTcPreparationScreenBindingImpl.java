/*
 * Binds the preparation screen's view tree to one Boolean variable, isWestfield, which chooses
 * between two sets of drawables and two CTA tint colors. The constructor has mapBindings collect
 * 13 views and passes slots 1 and 5 to 12 to the base class. It keeps the root and three image
 * views from slots 0, 2, 3 and 4 in private fields. Setting the variable or calling invalidateAll
 * marks dirty bits under the lock. executeBindings then resolves every drawable and the color from
 * the unboxed flag and applies them together.
 */
package com.pritalia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.R;

public class FragmentTcPreparationScreenBindingImpl extends FragmentTcPreparationScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id table for slots 6 to 12. Views outside this table are reached only through the bindings
     * array and have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tc_preparation_screen_container, 6);
        sViewsWithIds.put(R.id.tc_preparation_screen_quit, 7);
        sViewsWithIds.put(R.id.tc_preparation_screen_title, 8);
        sViewsWithIds.put(R.id.tc_preparation_screen_description, 9);
        sViewsWithIds.put(R.id.tc_preparation_screen_block1, 10);
        sViewsWithIds.put(R.id.tc_preparation_screen_block2, 11);
        sViewsWithIds.put(R.id.tc_preparation_screen_block3, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 2, 3 and 4 hold the three circle images. They are not in the id table, so these
     * private fields are this class's only handles to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentTcPreparationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, for indices 0 to 12, the highest being the last entry of the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTcPreparationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tcPreparationScreenBackground.setTag(null);
        this.tcPreparationScreenCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. Because executeBindings tests the 0x3 mask, that bit alone recomputes
     * every binding.
     */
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

    /**
     * Id 14 goes to setIsWestfield and must be a Boolean or null, otherwise the cast throws
     * ClassCastException. Any other id returns false.
     */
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWestfield = mIsWestfield;
        // These defaults stay in place when no bit in 0x3 is set. The apply block uses the same
        // mask, so in that case they are never written to the views.
        int ctaTintColor = 0;
        Drawable backgroundDrawable = null;
        Drawable circleVipDrawable = null;
        Drawable circleLockDrawable = null;
        Drawable circleTrustDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // safeUnbox turns null into false. For example, an unset flag gives false, which picks
            // every non_branded drawable and the squirrel_dark tint.
            boolean isWestfieldUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isWestfield);
            if((dirtyFlags & 0x3L) != 0) {
                if(isWestfieldUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // The color is read with the CTA view's context. It is turned into a ColorStateList
            // only when applied.
            ctaTintColor = ((isWestfieldUnboxed) ? (getColorFromResource(tcPreparationScreenCta, R.color.BLACK)) : (getColorFromResource(tcPreparationScreenCta, R.color.squirrel_dark)));
            // Each drawable is loaded with the context of the view that will show it.
            backgroundDrawable = AppCompatResources.getDrawable(tcPreparationScreenBackground.getContext(), (isWestfieldUnboxed) ? R.drawable.tc_preparation_screen_background_branded : R.drawable.tc_preparation_screen_background_non_branded);
            circleVipDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (isWestfieldUnboxed) ? R.drawable.tc_prep_screen_circle_vip_branded : R.drawable.tc_prep_screen_circle_vip_non_branded);
            circleLockDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), (isWestfieldUnboxed) ? R.drawable.tc_prep_screen_circle_lock_branded : R.drawable.tc_prep_screen_circle_lock_non_branded);
            circleTrustDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), (isWestfieldUnboxed) ? R.drawable.tc_prep_screen_circle_trust_branded : R.drawable.tc_prep_screen_circle_trust_non_branded);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four backgrounds and the tint are set in one block, after every value has been
            // resolved.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, circleVipDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, circleLockDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, circleTrustDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tcPreparationScreenBackground, backgroundDrawable);
            // setBackgroundTintList exists only from API 21. On older builds the CTA tint is left
            // unchanged, while the drawables are still applied.
            if (getBuildSdkInt() >= 21) { this.tcPreparationScreenCta.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ctaTintColor)); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWestfield
        flag 1 (0x2L): null
    flag mapping end*/
}
