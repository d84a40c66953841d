package com.pritalia.datas.bean;

/**
 * A visitor's civility, as the visitor API writes it.
 */
public enum GenderEnum {
    MALE("M"),
    FEMALE("F");

    /**
     * The one-letter value read from and sent to the visitor API.
     */
    private final String label;

    GenderEnum(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
