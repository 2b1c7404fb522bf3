/*
 * Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts), which no registry
 * reached here serves: the View both charts share. It keeps the data and settings and draws the
 * final state at once (no animation, no touch handling); without data it shows the no-data text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerTapEnabled = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null clears the chart; call invalidate() to redraw. */
    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Nothing is ever highlighted here, so this only redraws. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    /** The final state is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** The final state is drawn at once. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, baseline(getHeight() / 2f), paint);
            return;
        }
        drawChart(canvas, data);
    }

    protected abstract void drawChart(Canvas canvas, T data);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The baseline that centres a line of the paint's text on y. */
    protected float baseline(float y) {
        return y - (paint.ascent() + paint.descent()) / 2f;
    }
}
