/*
 * Pairs a parent item with the adapter's record of whether its children are in the row list, and
 * passes the child-list and initial-state queries through to the item.
 */
package com.pritalia.ui.widget.expandablerecyclerview;

import java.util.List;

/**
 * The adapter's row for a ParentListItem: the item and whether its children are shown.
 */
public class ParentWrapper {

    private final ParentListItem mParentListItem;
    /**
     * This starts false even for an initially expanded item; the adapter's constructor sets it
     * when it inserts the children.
     */
    private boolean mExpanded;

    public ParentWrapper(ParentListItem parentListItem) {
        mParentListItem = parentListItem;
        mExpanded = false;
    }

    public ParentListItem getParentListItem() {
        return mParentListItem;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public boolean isInitiallyExpanded() {
        return mParentListItem.isInitiallyExpanded();
    }

    public List<?> getChildItemList() {
        return mParentListItem.getChildItemList();
    }
}
