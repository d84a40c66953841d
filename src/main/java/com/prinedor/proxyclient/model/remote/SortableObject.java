package com.prinedor.proxyclient.model.remote;

/**
 * Base of the items that lists sort by name (menu items, retailers, services, categories).
 */
public class SortableObject {

    /**
     * Null until setSortableName is called or the JSON carries a sortableName field.
     */
    private String sortableName;

    public String getSortableName() {
        return sortableName;
    }

    public void setSortableName(String sortableName) {
        this.sortableName = sortableName;
    }
}
