package com.pritalia.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

/**
 * Image helpers: loading a URL into a view (Glide), sizes, drawing on bitmaps, blurred overlays.
 */
public class ImageUtils {

    /**
     * The background is drawn at 1/8 of the view's size and then stretched back, which is what
     * blurs it.
     */
    private static final int BLUR_SCALE = 8;

    public static void loadImageIntoView(Context context, ImageView imageView, String url) {
        loadImageIntoView(context, imageView, url, 0, 0);
    }

    public static void loadImageIntoView(Context context, ImageView imageView, String url, int placeholder) {
        loadImageIntoView(context, imageView, url, placeholder, 0);
    }

    /**
     * Loads the URL into the view. A resource id of 0 means no placeholder / no error image.
     */
    public static void loadImageIntoView(Context context, ImageView imageView, String url, int placeholder, int error) {
        // Without a context or a view nothing loads; in the callback variant the listener is not
        // called either.
        if (context == null || imageView == null) {
            return;
        }
        request(context, url, placeholder, error).into(imageView);
    }

    /**
     * Same as loadImageIntoView, telling the listener how the load ended.
     */
    public static void loadImageIntoViewCallBack(Context context, ImageView imageView, String url, int placeholder, int error, RequestListener<Drawable> listener) {
        if (context == null || imageView == null) {
            return;
        }
        request(context, url, placeholder, error).listener(listener).into(imageView);
    }

    private static RequestBuilder<Drawable> request(Context context, String url, int placeholder, int error) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        // A resource id of 0 is never passed to Glide.
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        return builder;
    }

    public static int convertDiptoPix(int dip, Context context) {
        // For example, 16dp on a screen of density 2 gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics()));
    }

    /**
     * Gives the view the height that keeps the width:height ratio of an image of the given size,
     * for the view's current width (or the screen's width before the view is laid out).
     */
    public static void resizeImageViewHeight(ImageView imageView, int imageWidth, int imageHeight) {
        // A zero size would divide by zero below and a negative one would give a negative height,
        // so the view is left unchanged.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        // getWidth is 0 until the view is laid out, so the screen width is used instead.
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : imageView.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            // A view not yet attached has no layout params; these fill the parent's width.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Integer arithmetic, multiplying first: a 1080 px wide view and an 800x600 image give
        // 1080*600/800 = 810 px.
        params.height = width * imageHeight / imageWidth;
        imageView.setLayoutParams(params);
    }

    /**
     * A copy of the bitmap with the text cut out of it (made transparent), centred.
     */
    public static Bitmap cutStringFromBitmap(Bitmap bitmap, String text) {
        // The copy is mutable and ARGB_8888, so it has an alpha channel for CLEAR, and the source
        // bitmap is left as it was.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR makes the text's pixels transparent instead of painting them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        // The text is 60% of the bitmap's height: a 100 px tall bitmap gets 60 px text.
        paint.setTextSize(result.getHeight() * 0.6f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // drawText places the baseline, so half the text's bounds height is added to centre it
        // vertically.
        canvas.drawText(text, result.getWidth() / 2f, result.getHeight() / 2f + bounds.height() / 2f, paint);
        return result;
    }

    /**
     * Shows the overlay over a blurred picture of the source view.
     */
    public static void showOverlayViewWithBlurredBackground(View source, View overlay, Activity activity) {
        // A view not yet laid out has no size to draw; the overlay's background is then left as it
        // is.
        if (source.getWidth() <= 0 || source.getHeight() <= 0) {
            return;
        }
        // Math.max(1, ...) keeps a view under 8 px from giving a zero-sized bitmap. A 1080x1920
        // view gives 135x240.
        Bitmap small = Bitmap.createBitmap(Math.max(1, source.getWidth() / BLUR_SCALE), Math.max(1, source.getHeight() / BLUR_SCALE), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        // Scaling the canvas draws the whole view into the small bitmap.
        canvas.scale(1f / BLUR_SCALE, 1f / BLUR_SCALE);
        source.draw(canvas);
        // Filtered stretching back to full size smooths the pixels.
        Bitmap blurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        overlay.setBackground(new BitmapDrawable(activity.getResources(), blurred));
    }
}
