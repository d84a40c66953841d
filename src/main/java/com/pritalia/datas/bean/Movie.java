package com.pritalia.datas.bean;

import java.io.Serializable;

/**
 * A film shown at the centre's cinema (older model).
 */
public class Movie implements Serializable {
    /**
     * No setters or constructor: the fields are filled only by deserialization.
     */
    private String id;
    private String title;
    private String poster;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
