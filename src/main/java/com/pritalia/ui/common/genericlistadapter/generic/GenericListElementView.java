package com.pritalia.ui.common.genericlistadapter.generic;

/**
 * A row view of a generic list adapter: it shows the item it is given.
 */
public interface GenericListElementView<T> {

    /**
     * Shows data in this row; position and viewType are the row's place and kind in the list.
     */
    void bind(T data, int position, int viewType);
}
