package com.pritalia.datas.bean;

/**
 * Who an offer or a news item is for, by the code the content API gives its eligibility.
 */
public enum EligibilityType {
    UNKNOWN(0),
    ALL(1),
    LOYALTY(2),
    WORKER(3);

    private final int code;

    EligibilityType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unmatched codes, like 0, give UNKNOWN, so this never returns null; e.g. getByCode(7) gives
     * UNKNOWN.
     */
    public static EligibilityType getByCode(int code) {
        for (EligibilityType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
