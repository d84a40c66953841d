package com.pritalia.helper;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Images of an HTML text shown in a TextView: each img source is loaded with Glide into a placeholder
 * drawable, which takes the image's size when it arrives, and the TextView is redrawn.
 */
public class ImageHTMLGetter implements Html.ImageGetter {

    private final Activity activity;
    private final TextView textView;

    public ImageHTMLGetter(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // Glide.with throws for a destroyed activity, so the placeholder is returned as is and
        // stays blank.
        if (activity == null || activity.isDestroyed()) {
            return urlDrawable;
        }
        Glide.with(activity).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A loaded drawable has no bounds until they are set here, and would draw at zero
                // size.
                resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                urlDrawable.drawable = resource;
                // Html lays the image out by the placeholder's bounds, so the placeholder takes
                // the image's size.
                urlDrawable.setBounds(resource.getBounds());
                // Setting the same spanned text again lays it out anew with the new bounds. This
                // getter is not called again, because the text is already spanned.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Once Glide clears the resource, draw must stop using it.
                urlDrawable.drawable = null;
            }
        });
        return urlDrawable;
    }

    /** What Html places in the text until the image has arrived. */
    private static class UrlDrawable extends android.graphics.drawable.ColorDrawable {
        private Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Until the image arrives, nothing is drawn.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
