/*
 * Lets a list's header image stretch when the user pulls down past the top, up to the zoom ratio
 * times its resting height. setParallaxImageView and then setViewsBounds must be called once the
 * image has been laid out, since the resting height is read at that point. overScrollBy grows the
 * image's layout height on touch over-scroll, and onTouchEvent sets it back to the resting height
 * when the finger lifts or the gesture is cancelled.
 */
package com.pritalia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * List whose header image grows when the list is pulled down at its top (up to zoomRatio times
 * its height) and springs back on release.
 */
public class ParallaxScrollListView extends ListView {

    private ImageView mImageView;
    /**
     * -1 means not yet measured; only then does setViewsBounds read the height. A value of 0, read
     * before layout, keeps the zoom off.
     */
    private int mImageViewHeight = -1;
    /**
     * A ratio of 2 lets a 300-pixel image grow to 600.
     */
    private double mZoomRatio = 2;

    public ParallaxScrollListView(Context context) {
        super(context);
    }

    public ParallaxScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParallaxImageView(ImageView imageView) {
        mImageView = imageView;
    }

    /**
     * Takes the header image's current height as its resting height.
     */
    public void setViewsBounds(double zoomRatio) {
        mZoomRatio = zoomRatio;
        // The height is taken once; later calls only change the ratio.
        if (mImageView != null && mImageViewHeight == -1) {
            mImageViewHeight = mImageView.getHeight();
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A negative deltaY during a touch means a pull downward past the list's top.
        if (mImageView != null && mImageViewHeight > 0 && isTouchEvent && deltaY < 0) {
            ViewGroup.LayoutParams params = mImageView.getLayoutParams();
            int max = (int) (mImageViewHeight * mZoomRatio);
            if (params.height < max) {
                // Half the pull goes to the image: with a resting height of 300 and a deltaY of
                // -40, 300 becomes 320. Math.max turns a wrap or match layout height (negative)
                // into the resting height first, and Math.min stops at the maximum.
                params.height = Math.min(max, Math.max(params.height, mImageViewHeight) - deltaY / 2);
                mImageView.setLayoutParams(params);
                // Returning true consumes the over-scroll, so the list itself does not move while
                // the image grows.
                return true;
            }
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && mImageView != null && mImageViewHeight > 0 && mImageView.getLayoutParams().height > mImageViewHeight) {
            ViewGroup.LayoutParams params = mImageView.getLayoutParams();
            params.height = mImageViewHeight;
            // The height is restored at once, with no animation.
            mImageView.setLayoutParams(params);
        }
        // The event still reaches ListView, so taps and scrolling keep working.
        return super.onTouchEvent(ev);
    }
}
