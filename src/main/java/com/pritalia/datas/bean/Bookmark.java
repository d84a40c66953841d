package com.pritalia.datas.bean;

import java.io.Serializable;

/**
 * A visitor's bookmark: bookmarkId is the bookmark's own id, externalId the id of the bookmarked store, offer
 * or news, bookmarkType its kind ("store", "restaurant", "deal", "news"...), pcCode the centre it belongs to.
 */
public class Bookmark implements Serializable {
    /**
     * There are no setters, so the five-argument constructor is the only shown way to fill these
     * fields.
     */
    private String bookmarkId;
    private String bookmarkType;
    private String externalId;
    private String genericName;
    private String pcCode;

    /**
     * Leaves every field null, so each getter returns null until the fields are filled some other
     * way.
     */
    public Bookmark() {
    }

    public Bookmark(String bookmarkId, String bookmarkType, String externalId, String genericName, String pcCode) {
        this.bookmarkId = bookmarkId;
        this.bookmarkType = bookmarkType;
        this.externalId = externalId;
        this.genericName = genericName;
        this.pcCode = pcCode;
    }

    public String getBookmarkId() {
        return bookmarkId;
    }

    public String getBookmarkType() {
        return bookmarkType;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getPcCode() {
        return pcCode;
    }
}
