package com.pritalia.datas.bean;

/**
 * The loyalty partner's (TC) pages that call the app back.
 */
public enum TCExternalActionEnum {
    CONNECTIONS("connections"),
    CASHBACK("cashback"),
    PROFILE("profile"),
    ACTIVITIES("activities"),
    CLAIM("claim"),
    REGISTRATION("registration"),
    RECEIPT("receipt");

    /**
     * The lowercase name a TC page uses when it calls the app back.
     */
    private final String value;

    TCExternalActionEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
