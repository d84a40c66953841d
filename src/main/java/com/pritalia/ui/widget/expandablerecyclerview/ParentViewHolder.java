package com.pritalia.ui.widget.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a parent row. A tap on the row expands or collapses it: the holder tells the
 * adapter (which shows or hides the children) and then onExpansionToggled, with the state the row
 * had before the tap.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Implemented by the adapter, which inserts or removes the child rows.
     */
    interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(int position);

        void onParentListItemCollapsed(int position);
    }

    private ParentListItemExpandCollapseListener mListener;
    /**
     * Mirrors the wrapper's state; the adapter sets it again on every bind.
     */
    private boolean mExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        mListener = listener;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Called on a tap, before the state changes: expanded is the state the row leaves.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before the adapter is told, so the holder already shows the new
        // state.
        boolean wasExpanded = mExpanded;
        onExpansionToggled(wasExpanded);
        setExpanded(!wasExpanded);
        if (mListener != null) {
            int position = getAdapterPosition();
            // A row with no adapter position, such as a removed row, only toggles its own flag.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (wasExpanded) {
                mListener.onParentListItemCollapsed(position);
            } else {
                mListener.onParentListItemExpanded(position);
            }
        }
    }
}
