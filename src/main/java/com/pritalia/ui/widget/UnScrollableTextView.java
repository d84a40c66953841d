package com.pritalia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that never scrolls its text: with a movement method (links) and a line limit, a
 * touch would otherwise scroll the cut text inside the view.
 */
public class UnScrollableTextView extends AppCompatTextView {

    public UnScrollableTextView(Context context) {
        super(context);
    }

    public UnScrollableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnScrollableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every scroll request is dropped, including the movement method's touch scrolling, so the
     * first laid-out line always stays at the top.
     */
    @Override
    public void scrollTo(int x, int y) {
        // the text stays where it is laid out
    }
}
