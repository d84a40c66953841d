/*
 * Keeps one flat row list in which each parent's wrapper is followed by its child items while that
 * parent is expanded. RecyclerView positions and view types map straight onto this list. Parent
 * holders get the adapter as their click listener: a tap flips the holder's own flag and reports
 * the position. expand or collapse then splices the children into or out of the list right after
 * that position and sends the matching range notification. The wrapper's flag is the state that
 * counts, and binding copies it back onto each recycled parent holder.
 */
package com.pritalia.ui.widget.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter of parents that expand to show their children. The visible rows are the
 * parents (each as a ParentWrapper) followed, when expanded, by their child items. Parents whose
 * isInitiallyExpanded is true start expanded.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentListItemExpandCollapseListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<? extends ParentListItem> mParentItemList;
    /**
     * Example: parent A (two children, initially expanded) and parent B (one child, collapsed)
     * give [A, a1, a2, B]; expanding B at position 3 makes [A, a1, a2, B, b1].
     */
    private final List<Object> mItemList = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        mParentItemList = parentItemList;
        for (ParentListItem parent : parentItemList) {
            ParentWrapper wrapper = new ParentWrapper(parent);
            mItemList.add(wrapper);
            if (wrapper.isInitiallyExpanded()) {
                wrapper.setExpanded(true);
                mItemList.addAll(wrapper.getChildItemList());
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup);
            // Only parent holders get the listener; child rows never report taps.
            holder.setParentListItemExpandCollapseListener(this);
            return holder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItemList.get(position);
        if (item instanceof ParentWrapper) {
            PVH parentViewHolder = (PVH) holder;
            ParentWrapper wrapper = (ParentWrapper) item;
            // Holders are reused between rows, so the holder's expanded flag is reset from the
            // wrapper before the subclass binds it.
            parentViewHolder.setExpanded(wrapper.isExpanded());
            onBindParentViewHolder(parentViewHolder, position, wrapper.getParentListItem());
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    /**
     * The row at this adapter position: a ParentWrapper for a parent, the child item otherwise.
     */
    public Object getListItem(int position) {
        if (position < 0 || position >= mItemList.size()) {
            return null;
        }
        return mItemList.get(position);
    }

    public List<? extends ParentListItem> getParentItemList() {
        return mParentItemList;
    }

    /**
     * A tap expanded the parent at this position.
     */
    @Override
    public void onParentListItemExpanded(int position) {
        Object item = getListItem(position);
        if (item instanceof ParentWrapper) {
            expand((ParentWrapper) item, position);
        }
    }

    /**
     * A tap collapsed the parent at this position.
     */
    @Override
    public void onParentListItemCollapsed(int position) {
        Object item = getListItem(position);
        if (item instanceof ParentWrapper) {
            collapse((ParentWrapper) item, position);
        }
    }

    public void expandParent(ParentListItem parentListItem) {
        int position = positionOf(parentListItem);
        if (position != RecyclerView.NO_POSITION) {
            expand((ParentWrapper) mItemList.get(position), position);
            // notifyItemChanged rebinds the parent row so its holder takes the new flag from the
            // wrapper; after a tap this is not needed, because the holder has already flipped
            // itself.
            notifyItemChanged(position);
        }
    }

    public void collapseParent(ParentListItem parentListItem) {
        int position = positionOf(parentListItem);
        if (position != RecyclerView.NO_POSITION) {
            collapse((ParentWrapper) mItemList.get(position), position);
            notifyItemChanged(position);
        }
    }

    public void collapseAllParents() {
        // Each collapse shifts the rows after it, so collapseParent looks the position up again
        // for every parent instead of reusing earlier positions.
        for (ParentListItem parent : mParentItemList) {
            collapseParent(parent);
        }
    }

    private int positionOf(ParentListItem parentListItem) {
        for (int i = 0; i < mItemList.size(); i++) {
            Object item = mItemList.get(i);
            // Items are compared by identity, so an equal but distinct item is not found and the
            // caller does nothing.
            if (item instanceof ParentWrapper && ((ParentWrapper) item).getParentListItem() == parentListItem) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void expand(ParentWrapper wrapper, int position) {
        // The early return means a repeated expand never inserts the children twice.
        if (wrapper.isExpanded()) {
            return;
        }
        wrapper.setExpanded(true);
        List<?> children = wrapper.getChildItemList();
        if (children != null && !children.isEmpty()) {
            // Children go right after their parent, in their list order.
            mItemList.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
    }

    private void collapse(ParentWrapper wrapper, int position) {
        if (!wrapper.isExpanded()) {
            return;
        }
        wrapper.setExpanded(false);
        List<?> children = wrapper.getChildItemList();
        if (children != null && !children.isEmpty()) {
            for (int i = 0; i < children.size(); i++) {
                // Each removal at the same index pulls the next row down; with A expanded in [A,
                // a1, a2, B], two removals at 1 give [A, B]. The child list must still have the
                // size it had when it was expanded, since that many rows are removed.
                mItemList.remove(position + 1);
            }
            notifyItemRangeRemoved(position + 1, children.size());
        }
    }
}
