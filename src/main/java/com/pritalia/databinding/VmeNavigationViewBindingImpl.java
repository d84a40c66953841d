/*
 * Binds the navigation sheet layout. It hands twelve of its sixteen located views to the base
 * class and drives two icons and a container background from one Boolean layout variable (id 14).
 * State lives in mDirtyFlags: bit 0x1 means the variable changed and bit 0x2 means a full
 * invalidate. The setter or setVariable sets 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings then snapshots and clears the bits, picks drawables and a color from the
 * unboxed flag, and applies fixed text styles only on a full invalidate.
 */
package com.pritalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritalia.R;
import com.pritalia.binding.BindingAdaptersKt;

public class VmeNavigationViewBindingImpl extends VmeNavigationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids found by id, at slots 6 to 15; all ten are among the views handed to the base
        // class.
        sViewsWithIds.put(R.id.navigation_scroll, 6);
        sViewsWithIds.put(R.id.navigation_container, 7);
        sViewsWithIds.put(R.id.navigation_resume, 8);
        sViewsWithIds.put(R.id.vme_navigation_start, 9);
        sViewsWithIds.put(R.id.vme_navigation_destinations, 10);
        sViewsWithIds.put(R.id.cancel_button, 11);
        sViewsWithIds.put(R.id.start_button, 12);
        sViewsWithIds.put(R.id.navigation_selector, 13);
        sViewsWithIds.put(R.id.selector, 14);
        sViewsWithIds.put(R.id.selector_list, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public VmeNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15; slots 0 to 5 are not in the id map and are found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VmeNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has work. The twelve views follow the
        // base class's constructor order, so reordering the casts would give views to the wrong
        // fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings relied on to find these views.
        this.addStep.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.vmeNavigationTitle.setTag(null);
        setRootTag(root);
        // Runs last, because executeBindings touches mboundView2, mboundView3, mboundView4 and the
        // two styled text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the variable-driven bindings still run, because they
                // test the mask 0x3, which includes it.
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
        // 14 is the id of the Boolean variable. The cast throws ClassCastException for any
        // non-Boolean value, while null passes through and later unboxes to false.
        if (14 == variableId) {
            setIsWestfield((Boolean) variable);
        }
        else {
            // Unknown ids return false, telling the caller that this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWestfield(@Nullable Boolean IsWestfield) {
        this.mIsWestfield = IsWestfield;
        synchronized(this) {
            // Bit 0x1 marks only this variable, so the next pass refreshes the icons and
            // background but skips the fixed styles gated on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14 before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the three choices below all use the same value.
        java.lang.Boolean isWestfield = mIsWestfield;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsWestfield = false;
        android.graphics.drawable.Drawable mboundView2JavaLangObjectNullMboundView2AndroidGraphicsDrawableDrawableGetDrawableMboundView2ContextIsWestfieldMboundView2ContextR_drawable_ic_westfield_geolocationMboundView2ContextR_drawable_navigation_point = null;
        int isWestfieldMboundView4AndroidBaseRColorWHITEMboundView4AndroidBaseRColorLIGHT_GREY = 0;
        android.graphics.drawable.Drawable mboundView3AndroidxAppcompatContentResResourcesGetDrawableContextMboundView3ContextIsWestfieldR_drawable_ic_westfield_destinationR_drawable_navigation_location = null;

        // Either bit triggers recomputation: 0x1 after the setter, 0x2 after a full invalidate.
        // safeUnbox turns a null flag into false, so an unset variable picks the false-case
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isWestfield)
                androidxDatabindingViewDataBindingSafeUnboxIsWestfield = androidx.databinding.ViewDataBinding.safeUnbox(isWestfield);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsWestfield) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsWestfield) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // api target 1

                if (androidxDatabindingViewDataBindingSafeUnboxIsWestfield) {
                    // True selects R.drawable.ic_westfield_geolocation; false or null selects
                    // R.drawable.navigation_point.
                    mboundView2JavaLangObjectNullMboundView2AndroidGraphicsDrawableDrawableGetDrawableMboundView2ContextIsWestfieldMboundView2ContextR_drawable_ic_westfield_geolocationMboundView2ContextR_drawable_navigation_point = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_westfield_geolocation);
                }
                else {
                    mboundView2JavaLangObjectNullMboundView2AndroidGraphicsDrawableDrawableGetDrawableMboundView2ContextIsWestfieldMboundView2ContextR_drawable_ic_westfield_geolocationMboundView2ContextR_drawable_navigation_point = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.navigation_point);
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // api target 1

                if (androidxDatabindingViewDataBindingSafeUnboxIsWestfield) {
                    // getColorFromResource resolves the color against mboundView4's context: WHITE
                    // when true, LIGHT_GREY otherwise.
                    isWestfieldMboundView4AndroidBaseRColorWHITEMboundView4AndroidBaseRColorLIGHT_GREY = getColorFromResource(mboundView4, R.color.WHITE);
                }
                else {
                    isWestfieldMboundView4AndroidBaseRColorWHITEMboundView4AndroidBaseRColorLIGHT_GREY = getColorFromResource(mboundView4, R.color.LIGHT_GREY);
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // api target 1

                if (androidxDatabindingViewDataBindingSafeUnboxIsWestfield) {
                    // Same choice for the second icon, falling back to
                    // R.drawable.navigation_location.
                    mboundView3AndroidxAppcompatContentResResourcesGetDrawableContextMboundView3ContextIsWestfieldR_drawable_ic_westfield_destinationR_drawable_navigation_location = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_westfield_destination);
                }
                else {
                    mboundView3AndroidxAppcompatContentResResourcesGetDrawableContextMboundView3ContextIsWestfieldR_drawable_ic_westfield_destinationR_drawable_navigation_location = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.navigation_location);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                // The style keys are constants, so they are applied only on a full invalidate. For
                // example, the constructor pass has flags 0x2, so the styles are applied. After
                // the setter is called with true, the flags are 0x1, 0x1 & 0x2 is 0, and only the
                // block below runs.
                BindingAdaptersKt.setDynamicStyle(this.addStep, "vme_navigation_bottom_sheet_add_step_text");
                BindingAdaptersKt.setDynamicStyle(this.vmeNavigationTitle, "vme_navigation_bottom_sheet_title");
        }
        // Uses the same 0x3 mask as the computation above, so the locals are only applied after
        // they have been assigned.
        if ((dirtyFlags & 0x3L) != 0) {
                // api target 1

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2JavaLangObjectNullMboundView2AndroidGraphicsDrawableDrawableGetDrawableMboundView2ContextIsWestfieldMboundView2ContextR_drawable_ic_westfield_geolocationMboundView2ContextR_drawable_navigation_point);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidxAppcompatContentResResourcesGetDrawableContextMboundView3ContextIsWestfieldR_drawable_ic_westfield_destinationR_drawable_navigation_location);
                // convertColorToDrawable wraps the resolved int in a ColorDrawable, so
                // setBackground replaces the whole background with that color.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(isWestfieldMboundView4AndroidBaseRColorWHITEMboundView4AndroidBaseRColorLIGHT_GREY));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWestfield
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of androidx.databinding.ViewDataBinding.safeUnbox(isWestfield)
    flag mapping end*/
}
