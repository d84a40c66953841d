package com.pritalia.ui.bean;

import android.graphics.drawable.Drawable;

/**
 * One page of the login incitation pager: an image, a title, a subtitle and an optional
 * background.
 */
public class LoginIncitationPageBean {

    /**
     * An Android resource id, not a drawable.
     */
    private final int imageResource;
    private final String title;
    private final String subtitle;
    /**
     * May be null when the page has no background.
     */
    private final Drawable backgroundImage;

    public LoginIncitationPageBean(int imageResource, String title, String subtitle, Drawable backgroundImage) {
        this.imageResource = imageResource;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundImage = backgroundImage;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Drawable getBackgroundImage() {
        return backgroundImage;
    }
}
