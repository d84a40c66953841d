/*
 * Drags a view upward with the finger and hides it when released past half its height. The down
 * event only records the start and returns false, so taps still reach the view; mSwiping carries
 * the drag state from move events to the release.
 */
package com.pritalia.ui.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user swipe the notification banner away upwards. A short move puts it back; a tap is
 * left to the banner's click listener.
 */
public class NotifSwiper implements View.OnTouchListener {

    private final View mView;
    private float mDownY;
    private boolean mSwiping;

    public NotifSwiper(View view) {
        mView = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                mSwiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - mDownY;
                // Dragging starts only upward and past an eighth of the height, e.g. more than 20
                // px for a 160 px view; once started, it follows every move.
                if (dy < 0 && (mSwiping || -dy > mView.getHeight() / 8f)) {
                    mSwiping = true;
                    mView.setTranslationY(dy);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSwiping) {
                    return false;
                }
                mSwiping = false;
                // Hidden only past half the height, over 80 px for 160 px; otherwise the reset
                // below snaps it back.
                if (-mView.getTranslationY() > mView.getHeight() / 2f) {
                    mView.setVisibility(View.GONE);
                }
                mView.setTranslationY(0);
                return true;
            default:
                return false;
        }
    }
}
