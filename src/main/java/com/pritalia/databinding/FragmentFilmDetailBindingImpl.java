/*
 * Finds the eighteen id-bearing views and the root ScrollView of fragment_film_detail in one pass.
 * It hands the views to the base class in that class's parameter order and tracks out-of-date
 * values in a long bit mask. Setting the movie, either directly or through setVariable with id 20,
 * stores it, sets bit 0x1, notifies property listeners and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes the mask and clears it under the object lock, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.pritalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.proxyclient.model.remote.CenterMovieDetailInformation;
import com.pritalia.R;

/**
 * Binds the views of fragment_film_detail to its variable movie.
 */
public class FragmentFilmDetailBindingImpl extends FragmentFilmDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 18 to the views, with slot 0 reserved for the root, giving the 19
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoWebViewContainer, 1);
        sViewsWithIds.put(R.id.videoWebView, 2);
        sViewsWithIds.put(R.id.videoWebViewOverlay, 3);
        sViewsWithIds.put(R.id.movie_img, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.movie_language, 6);
        sViewsWithIds.put(R.id.releaseDateTextView, 7);
        sViewsWithIds.put(R.id.authorTextView, 8);
        sViewsWithIds.put(R.id.actorsTextView, 9);
        sViewsWithIds.put(R.id.movie_plot, 10);
        sViewsWithIds.put(R.id.summaryTextView, 11);
        sViewsWithIds.put(R.id.descriTextView, 12);
        sViewsWithIds.put(R.id.nextTextView, 13);
        sViewsWithIds.put(R.id.calendarLayout, 14);
        sViewsWithIds.put(R.id.calendarToday, 15);
        sViewsWithIds.put(R.id.schedulesLayout, 16);
        sViewsWithIds.put(R.id.schedulesContainer, 17);
        sViewsWithIds.put(R.id.optionfooter, 18);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentFilmDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 19-entry array once. The private constructor then casts entries by index, so
        // each slot number here must agree with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFilmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries follow the base constructor's alphabetical order, so the slot numbers jump
        // around. For example, actorsTextView is slot 9, authorTextView slot 8, calendarLayout
        // slot 14 and videoWebViewOverlay slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.pritalia.ui.component.OptionFooterView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root is cast to ScrollView, so this cast throws if the layout's root element becomes
        // another type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass covers the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the single
                // bit 0x2.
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
        // Only variable id 20 is handled; any other id returns false without touching state.
        if (20 == variableId) {
            // A value of another type throws ClassCastException here, before any state changes.
            setMovie((CenterMovieDetailInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable CenterMovieDetailInformation Movie) {
        // The value is written before the flag is raised, so a rebind that sees the flag also
        // reads the new movie.
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 20 changed before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen in one locked step, so a setMovie that arrives while
        // binding runs raises a fresh flag and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CenterMovieDetailInformation movie = mMovie;
    }
    /**
     * Starts as all ones, so hasPendingBindings is true before the constructor's invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
