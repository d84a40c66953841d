package com.pritalia.ui.widget.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a child row of an ExpandableRecyclerAdapter.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * Plain holder; subclasses bind its views in onBindChildViewHolder.
     */
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
