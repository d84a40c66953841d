/*
 * Holds a pc code with primitive smart-parker and favorite flags, all set once by the constructor.
 * Only the pc code has a getter, and there are no setters.
 */
package com.pritalia.datas.bean;

import java.io.Serializable;

public class VisitorCenterOnlySmartParker implements Serializable {
    private boolean isSmartparker;
    private String pcCode;
    private boolean isFavorite;

    public String getPcCode() {
        return pcCode;
    }

    public VisitorCenterOnlySmartParker(boolean isSmartparker, String pcCode, boolean isFavorite) {
        this.isSmartparker = isSmartparker;
        this.pcCode = pcCode;
        this.isFavorite = isFavorite;
    }
}
