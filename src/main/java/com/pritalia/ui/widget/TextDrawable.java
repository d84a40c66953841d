/*
 * Draws a filled oval over its bounds, can stroke a border ring inside that oval, and centres one
 * line of bold text on it. The private constructor copies every setting out of the Builder once,
 * so a built drawable never changes. draw works out any size still at -1 from the current bounds
 * on each frame. If width and height are never set, the intrinsic size is -1, which Android reads
 * as "no intrinsic size", so the drawable takes whatever bounds its view gives it.
 */
package com.pritalia.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable with a short text (initials) in its middle, optionally ringed by a border:
 * TextDrawable.builder().beginConfig().withBorder(5, Color.WHITE).fontSize(px).width(px)
 * .height(px).endConfig().buildRound("AB", color). Without a size it takes its bounds.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final Paint borderPaint;
    private final String text;
    private final int width;
    private final int height;
    private final int fontSize;
    private final int borderThickness;

    private TextDrawable(Builder builder) {
        super(new OvalShape());
        text = builder.text;
        width = builder.width;
        height = builder.height;
        fontSize = builder.fontSize;
        borderThickness = builder.borderThickness;

        // The fill colour goes on the ShapeDrawable's own paint, which super.draw uses to fill the
        // oval.
        getPaint().setColor(builder.color);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(builder.borderColor);
        // A stroke is centred on its path, so half of it would fall outside an oval drawn at the
        // bounds; draw insets the oval by half the thickness for that reason.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (borderThickness > 0) {
            RectF rect = new RectF(r);
            // With thickness 5 and bounds 0..100, the oval runs from 2.5 to 97.5, so the 5-pixel
            // stroke covers exactly 0..100.
            rect.inset(borderThickness / 2f, borderThickness / 2f);
            canvas.drawOval(rect, borderPaint);
        }
        int w = width < 0 ? r.width() : width;
        int h = height < 0 ? r.height() : height;
        // The size is set on every draw because the bounds can change: with no font size and
        // bounds of 100 by 80, the text size is 40.
        textPaint.setTextSize(fontSize < 0 ? Math.min(w, h) / 2f : fontSize);
        // ascent is negative and descent positive, so half their sum is how far the glyphs' middle
        // sits from the baseline; ascent -30 and descent 8 give -11, and the baseline lands 11
        // pixels below the centre.
        float baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        // Horizontal centring comes from the CENTER alignment on textPaint, so x is simply the
        // bounds' centre.
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /**
     * Sizes in pixels; -1 means "the bounds".
     */
    public static class Builder {
        private String text = "";
        private int color = Color.GRAY;
        private int textColor = Color.WHITE;
        private int borderColor = Color.TRANSPARENT;
        private int borderThickness = 0;
        private int width = -1;
        private int height = -1;
        private int fontSize = -1;

        private Builder() {
        }

        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder withBorder(int thickness, int color) {
            this.borderThickness = thickness;
            this.borderColor = color;
            return this;
        }

        public Builder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            this.text = text;
            this.color = color;
            return new TextDrawable(this);
        }
    }
}
