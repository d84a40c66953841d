package com.pritalia.ui.bean;

/**
 * Section header row of an alphabetic list: the section text, whether it is a custom (new or
 * personalised) section, and whether it holds the sign-in prompt.
 */
public class ScrollSection {

    private final String section;
    private final boolean custom;
    /**
     * When true, the header carries the sign-in block, and the list adds no item row for that
     * item.
     */
    private final boolean placeHolderForSignInBlock;

    public ScrollSection(String section, boolean custom, boolean placeHolderForSignInBlock) {
        this.section = section;
        this.custom = custom;
        this.placeHolderForSignInBlock = placeHolderForSignInBlock;
    }

    public String getSection() {
        return section;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isPlaceHolderForSignInBlock() {
        return placeHolderForSignInBlock;
    }
}
