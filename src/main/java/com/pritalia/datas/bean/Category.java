/*
 * Holds a services category, with its id, name, generic name and the Service children. It has no
 * setters or constructor arguments, so each field stays null unless set by reflection during
 * deserialization.
 */
package com.pritalia.datas.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A services category and its services.
 */
public class Category implements Serializable {
    private String id;
    private String name;
    private String genericName;
    private List<Service> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGenericName() {
        return genericName;
    }

    public List<Service> getChildren() {
        return children;
    }
}
