package com.pritalia.datas.bean;

import java.io.Serializable;

/**
 * A news item or event of the centre (older model, used by the map's event banner).
 */
public class News implements Serializable {
    /**
     * No setters or constructor: the fields come only from the parsed answer.
     */
    private String id;
    private String name;
    private String visual;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVisual() {
        return visual;
    }
}
