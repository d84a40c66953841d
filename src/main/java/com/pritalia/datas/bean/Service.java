package com.pritalia.datas.bean;

import java.io.Serializable;

/**
 * A service of the centre in a services category (name, pictos, loyalty-only flag).
 */
public class Service implements Serializable {
    private String id;
    private String name;
    private String visualOn;
    private String visualOff;
    /**
     * Loyalty-only flag, read through isFid; false when the answer omits it.
     */
    private boolean isFid;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVisualOn() {
        return visualOn;
    }

    public String getVisualOff() {
        return visualOff;
    }

    public boolean isFid() {
        return isFid;
    }
}
