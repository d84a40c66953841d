package com.pritalia.datas.bean;

/**
 * The outcome a loyalty partner's (TC) page calls the app back with.
 */
public enum TCExternalUrlTypeEnum {
    OUT_SUCCESS("success"),
    OUT_ERROR("error");

    /**
     * The outcome word in the callback: "success" or "error".
     */
    private final String value;

    TCExternalUrlTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
