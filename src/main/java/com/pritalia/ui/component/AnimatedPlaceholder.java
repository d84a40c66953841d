/*
 * Sets its own size, margins and rounded grey background in the constructor, and fades its alpha
 * down and back while attached to a window. The animator is created once and reused: attach starts
 * it and detach cancels it, so a placeholder that is added to a layout again pulses again.
 */
package com.pritalia.ui.component;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grey card that pulses while a home page carousel loads, the size of the card it stands for:
 * "offer", "news" or "top_brands".
 */
public class AnimatedPlaceholder extends View {

    private final ObjectAnimator pulse;

    public AnimatedPlaceholder(Context context, String kind) {
        super(context);
        int width;
        int height;
        // A null kind falls through to the offer size, as does any unknown string.
        switch (kind != null ? kind : "") {
            case "news":
                width = 260;
                height = 220;
                break;
            case "top_brands":
                width = 120;
                height = 120;
                break;
            case "offer":
            default:
                width = 160;
                height = 220;
                break;
        }
        // Sizes are in dp; at a density of 2 the offer card becomes 320 by 440 pixels.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(dp(width), dp(height));
        params.setMargins(dp(8), dp(8), dp(8), dp(8));
        setLayoutParams(params);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xE6, 0xE6, 0xE6));
        background.setCornerRadius(dp(6));
        setBackground(background);

        pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
        pulse.setDuration(800);
        // It repeats forever in reverse mode, so one full fade out and back takes 1.6 seconds.
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pulse.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here leaves no endless animator running for a view that is no longer in a
        // window.
        pulse.cancel();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
