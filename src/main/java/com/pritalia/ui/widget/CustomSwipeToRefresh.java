/*
 * Stops pull-to-refresh from taking over sideways swipes. On each touch it records where the
 * finger went down, and while moving compares total horizontal and vertical distance from that
 * point. Once the gesture counts as horizontal, interception is refused for the rest of it, so
 * children keep receiving the events; the flag is cleared when a new gesture starts or any other
 * action arrives.
 */
package com.pritalia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that lets horizontal drags through (to carousels inside it): a gesture that
 * moves more sideways than down past the touch slop is not taken for a pull.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    /**
     * Slop scaled to the screen's density by ViewConfiguration, the same distance the framework
     * uses before calling a touch a drag.
     */
    private final int mTouchSlop;
    private float mPrevX;
    private float mPrevY;
    private boolean mHorizontalDrag;

    public CustomSwipeToRefresh(Context context) {
        this(context, null);
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is never moved during the gesture, so later distances are totals
                // since touch down.
                mPrevX = event.getX();
                mPrevY = event.getY();
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - mPrevX);
                float dy = Math.abs(event.getY() - mPrevY);
                // With a slop of 8, a move of dx 12 and dy 5 is horizontal and refused; dx 12 and
                // dy 20 goes to the superclass, which may start a pull. Once set, the flag holds
                // without rechecking.
                if (mHorizontalDrag || (dx > mTouchSlop && dx > dy)) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            default:
                // Up, cancel and any other action end the horizontal state, so the next gesture is
                // judged afresh.
                mHorizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
