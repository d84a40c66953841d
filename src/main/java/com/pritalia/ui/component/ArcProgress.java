/*
 * Paints a gauge inside the largest square centred in the view: the unfinished arc, the finished
 * arc, a dot where progress ends, then the number and the suffix. Each setter stores its value and
 * calls invalidate. onDraw recomputes all geometry from the current size, reusing only the Paint
 * and RectF objects. The AttributeSet is passed to View only, so colours, max and text come from
 * the setters alone.
 */
package com.pritalia.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Loyalty gauge: an arc open at the bottom whose finished part grows with progress / max, a
 * point at the end of the finished part, the progress in the middle and a suffix below it
 * (e.g. "/200"). "progress" can be animated with an ObjectAnimator.
 */
public class ArcProgress extends View {

    /**
     * Canvas angles run clockwise from the positive x axis. The arc starts at 135 (lower left) and
     * ends at 405, which is 45 at the lower right, leaving a 90-degree gap at the bottom.
     */
    private static final float ARC_ANGLE = 270f;
    private static final float START_ANGLE = 135f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int progress = 0;
    private int max = 100;
    private String suffixTextBottom = "";
    private int finishedStrokeColor = Color.WHITE;
    private int unfinishedStrokeColor = Color.GRAY;
    private int finishedPointColor = Color.WHITE;
    private int textColor = Color.BLACK;
    private final float strokeWidth;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = dp(8);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        pointPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * An ObjectAnimator on "progress" calls this setter. Values outside 0..max are kept and
     * printed as they are; only the arc is clamped.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        // Zero and negative values are ignored, so onDraw never divides by zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setSuffixTextBottom(String suffixTextBottom) {
        this.suffixTextBottom = suffixTextBottom != null ? suffixTextBottom : "";
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        this.finishedStrokeColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        this.unfinishedStrokeColor = color;
        invalidate();
    }

    public void setFinishedPointColor(int color) {
        this.finishedPointColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float half = strokeWidth / 2f;
        // Example: a 300 by 200 px view with a 16 px stroke gives size 200, left 58 and top 8, so
        // the arc box is 58..242 by 8..192. The half-stroke inset keeps the line inside the view.
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        arcRect.set(left, top, left + size - strokeWidth, top + size - strokeWidth);

        // Example: progress 150 of max 200 gives 0.75, a 202.5-degree finished sweep.
        float ratio = Math.max(0f, Math.min(1f, progress / (float) max));
        float finishedAngle = ARC_ANGLE * ratio;

        arcPaint.setColor(unfinishedStrokeColor);
        // The unfinished part starts where the finished part stops and covers the rest of the 270
        // degrees.
        canvas.drawArc(arcRect, START_ANGLE + finishedAngle, ARC_ANGLE - finishedAngle, false, arcPaint);
        if (finishedAngle > 0) {
            arcPaint.setColor(finishedStrokeColor);
            canvas.drawArc(arcRect, START_ANGLE, finishedAngle, false, arcPaint);
        }

        double end = Math.toRadians(START_ANGLE + finishedAngle);
        // Half the box width is the radius of the stroke's centre line, so the dot sits on the
        // line. At 0.75 it lands at 337.5 degrees, right of centre and a little above it.
        float radius = arcRect.width() / 2f;
        pointPaint.setColor(finishedPointColor);
        canvas.drawCircle(arcRect.centerX() + (float) (radius * Math.cos(end)),
                arcRect.centerY() + (float) (radius * Math.sin(end)), strokeWidth * 0.35f, pointPaint);

        textPaint.setColor(textColor);
        textPaint.setTextSize(size / 4f);
        // The number's baseline is the arc centre, so its digits sit above it. With size 200 the
        // number is drawn at 50 px and the suffix at about 22 px, with the suffix's baseline about
        // 33 px lower.
        canvas.drawText(String.valueOf(progress), arcRect.centerX(), arcRect.centerY(), textPaint);
        textPaint.setTextSize(size / 9f);
        canvas.drawText(suffixTextBottom, arcRect.centerX(), arcRect.centerY() + size / 6f, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
