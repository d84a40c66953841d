package com.pritalia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Tab bar. updateIcon marks a selection made by code only to show the current tab (a screen
 * reached another way): the selection listener then leaves navigation alone and clears the flag.
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    /**
     * This is set before a selection made by code and read by the listener, which must clear it.
     * Left true, it would make the user's next tap leave navigation alone as well.
     */
    private boolean updateIcon = false;

    public CustomBottomNavigationView(Context context) {
        super(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isUpdateIcon() {
        return updateIcon;
    }

    public void setUpdateIcon(boolean updateIcon) {
        this.updateIcon = updateIcon;
    }
}
