/*
 * Maps an integer category code to one of three built-in news types and its analytics label.
 */
package com.pritalia.datas.bean;

/**
 * The built-in news categories (negative category codes) and their analytics names.
 */
public enum NewsType {
    NEWS(-1, "news"),
    EVENT(-2, "event"),
    BB_APPOINTMENT(-3, "appointment");

    private final int code;
    private final String ga;

    NewsType(int code, String ga) {
        this.code = code;
        this.ga = ga;
    }

    public int getCode() {
        return code;
    }

    public String toStringGA() {
        return ga;
    }

    /**
     * Scans the constants for a matching code, so an unknown code such as 5 or 0 returns NEWS
     * rather than null.
     */
    public static NewsType getByCode(int code) {
        for (NewsType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return NEWS;
    }
}
