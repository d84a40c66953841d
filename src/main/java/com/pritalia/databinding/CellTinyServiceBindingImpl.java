/*
 * Binds the isUnicode, isWestfield and service variables of cell_tiny_service to four child views.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the instance lock, then updates only the views whose inputs
 * changed. The bits are 0x1 for isUnicode, 0x2 for isWestfield, 0x4 for service and 0x8 for a full
 * refresh from invalidateAll. mDirtyFlags is the state shared between the setters and the binding
 * pass, and it is always touched while holding the lock.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinedor.proxyclient.model.remote.CenterService;
import com.pritalia.R;

/**
 * Binds the views of cell_tiny_service to its variables isUnicode, isWestfield, service.
 */
public class CellTinyServiceBindingImpl extends CellTinyServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CellTinyServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root with no id map. The private
        // constructor casts slot 0 to the root LinearLayout and passes slots 1 to 4 to the base
        // class as the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellTinyServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates these views by their tags, so once they are held in fields the tags
        // are reset to null.
        this.mboundView0.setTag(null);
        this.serviceLogo.setTag(null);
        this.textviewIconService.setTag(null);
        this.serviceName.setTag(null);
        this.serviceVip.setTag(null);
        // setRootTag records this binding on the root view, which lets a later bind on that view
        // find it.
        setRootTag(root);
        // The first pass must write every view, so it sets bit 0x8. That bit falls inside both
        // masks used in executeBindings, 0xc and 0x9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three per-variable bits, so it forces every block to run
                // without marking any single variable as changed. Assigning it, rather than OR-ing
                // it in, drops any earlier bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 12, 14 and 24 are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false and stores nothing. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (12 == variableId) {
            setIsUnicode((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsWestfield((Boolean) variable);
        }
        else if (24 == variableId) {
            setService((CenterService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUnicode(@Nullable Boolean IsUnicode) {
        this.mIsUnicode = IsUnicode;
        synchronized(this) {
            // The field is written before the bit is set, so the binding pass that sees the bit
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIsWestfield(@Nullable Boolean IsWestfield) {
        this.mIsWestfield = IsWestfield;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setService(@Nullable CenterService Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so nothing is observed. Changes inside a
        // CenterService object reach the views only through a new setService call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during this pass set a
            // fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isUnicode = mIsUnicode;
        Boolean isWestfield = mIsWestfield;
        CenterService service = mService;
        // 0xc is the service bit 0x4 plus the full bit 0x8. A null service leaves serviceTitle
        // null, and that null is passed to setText.
        if ((dirtyFlags & 0xcL) != 0) {
            String serviceTitle = null;
            if (service != null) {
                serviceTitle = service.getTitle();
            }
            TextViewBindingAdapter.setText(this.serviceName, serviceTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox maps a null Boolean to false. So null or false shows serviceLogo and hides
            // textviewIconService, while true does the reverse.
            boolean isUnicodeUnboxed = ViewDataBinding.safeUnbox(isUnicode);
            this.serviceLogo.setVisibility(isUnicodeUnboxed ? View.GONE : View.VISIBLE);
            this.textviewIconService.setVisibility(isUnicodeUnboxed ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The VIP view shows only for a non-null service whose getVip is true. A null service
            // hides it.
            boolean serviceVipShown = service != null && service.getVip();
            this.serviceVip.setVisibility(serviceVipShown ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8 before any
     * binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
