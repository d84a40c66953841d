package com.pritalia.ui.bean;

/**
 * One row of the about screen: its type (0 for a section title, 1 for an entry) and its text.
 */
public class AccountSettingsRowBean {

    /**
     * Boxed, so it may be null; compare it with equals, not ==.
     */
    private final Integer type;
    private final String label;

    public AccountSettingsRowBean(Integer type, String label) {
        this.type = type;
        this.label = label;
    }

    public Integer getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }
}
