package com.pritalia.ui.widget.expandablerecyclerview;

import java.util.List;

/**
 * A parent row of an ExpandableRecyclerAdapter: it holds the child rows shown under it.
 */
public interface ParentListItem {

    /**
     * Rows shown under the parent while expanded, in this order.
     */
    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
