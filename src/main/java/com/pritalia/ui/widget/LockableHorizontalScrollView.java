/*
 * Wraps HorizontalScrollView with a switch for touch scrolling. While locked, both touch handling
 * and interception answer false without calling the superclass, so the view neither scrolls nor
 * takes touches from its children. Programmatic scrolling does not go through these methods and
 * keeps working.
 */
package com.pritalia.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view whose scrolling by touch can be switched off (it stays scrollable by
 * code).
 */
public class LockableHorizontalScrollView extends HorizontalScrollView {

    private boolean mScrollable = true;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect from the next touch event; a drag already in progress stops at its next event.
     */
    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: when locked, the superclass never sees the event, and false tells the
        // parent this view did not consume it.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets the children handle the touches themselves while locked.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }
}
