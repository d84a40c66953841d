/*
 * Pairs a pc code with a favorite flag only. The constructor takes pcCode first even though the
 * fields are declared the other way round, and the boxed flag may be null.
 */
package com.pritalia.datas.bean;

import java.io.Serializable;

public class VisitorCenterOnlyFavorite implements Serializable {
    private Boolean isFavorite;
    private String pcCode;

    public VisitorCenterOnlyFavorite(String pcCode, Boolean isFavorite) {
        this.isFavorite = isFavorite;
        this.pcCode = pcCode;
    }

    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean tlp) {
        isFavorite = tlp;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }
}
