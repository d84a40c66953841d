package com.pritalia.datas.bean.LPE;

/**
 * The latest event of a loyalty customer (shown once in a dialog).
 */
public class LPELastEvent {
    private String id;
    private String type;
    private String translation;
    /**
     * Kept as the gateway's string; it is not parsed into a date here.
     */
    private String date;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTranslation() {
        return translation;
    }

    public String getDate() {
        return date;
    }
}
