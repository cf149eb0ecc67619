package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar, not served by the registry here): the stars of a
 * rating. It draws its number of stars, filled up to its rating, and reports what its setters set; a touch sets
 * the rating to the star under the finger (as the library's bar does with a step of one star).
 */
public class SimpleRatingBar extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numberOfStars = 5;
    private float rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(0xFFFFC107);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(numberOfStars, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = numberOfStars;
        setRating(rating);
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    /** Unless given a size, a row of its stars, as high as it is given (24dp when free to choose). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * Math.max(numberOfStars, 1), widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || numberOfStars <= 0) return false;
        float size = Math.min(getHeight(), getWidth() / (float) numberOfStars);
        if (size > 0) setRating((float) Math.ceil(Math.max(event.getX(), 1f) / size));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (numberOfStars <= 0) return;
        float size = Math.min(getHeight(), getWidth() / (float) numberOfStars);
        for (int i = 0; i < numberOfStars; i++) {
            starPath(i * size, size);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(star, borderPaint);
        }
    }

    private void starPath(float left, float size) {
        star.reset();
        float cx = left + size / 2f, cy = size / 2f, outer = size / 2f, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double a = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
            if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
