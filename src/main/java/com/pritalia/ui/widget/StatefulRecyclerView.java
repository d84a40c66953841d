/*
 * Keeps a RecyclerView's scroll position when the view is restored before its adapter exists.
 * Saving writes the superclass state and the layout manager's state into a Bundle; restoring keeps
 * the layout manager part aside and passes the rest to RecyclerView. The next setAdapter applies
 * that kept state once and then drops it, so later adapter changes start from wherever the list
 * is. As with any view state, the view needs an id for the system to save and restore it.
 */
package com.pritalia.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that keeps its scroll position over a view recreation (back from another screen)
 * even when its adapter is set again later: the saved layout state is applied to the next adapter.
 */
public class StatefulRecyclerView extends RecyclerView {

    private static final String KEY_SUPER = "super";
    private static final String KEY_LAYOUT = "layout";

    /**
     * Set on restore, used and cleared by the first setAdapter that finds a layout manager.
     */
    private Parcelable mLayoutManagerState;

    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER, super.onSaveInstanceState());
        // Without a layout manager no layout state is stored, and restoring then leaves
        // mLayoutManagerState null.
        if (getLayoutManager() != null) {
            bundle.putParcelable(KEY_LAYOUT, getLayoutManager().onSaveInstanceState());
        }
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Kept instead of applied now, since the adapter and its items may not be there yet.
            mLayoutManagerState = bundle.getParcelable(KEY_LAYOUT);
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER));
        } else {
            // Any other state, not written by this class, goes to the superclass unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The adapter is set first, so the layout manager restores its position against the new
        // items.
        super.setAdapter(adapter);
        // Without a layout manager the state stays kept for a later setAdapter.
        if (mLayoutManagerState != null && getLayoutManager() != null) {
            getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
            // Cleared so the saved position is applied only once.
            mLayoutManagerState = null;
        }
    }
}
