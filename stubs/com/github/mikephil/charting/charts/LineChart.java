/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts). Draws one
 * polyline per data set in its colour, with circles on the points, x scaled to the data's x range
 * and y to the range of the axis the set depends on (a range end that was not set comes from the
 * data); the enabled axes draw their grid lines, axis line and formatted labels. Drag and zoom
 * settings are kept; the stand-in does not scroll or zoom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean highlightPerDragEnabled = true;
    private boolean drawGridBackground = false;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas, LineData data) {
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));

        // The plot area keeps at least 15 dp from each edge and room for the enabled axes' labels.
        float pad = dp(5f);
        float minOffset = dp(15f);
        float leftRoom = axisLeft.isEnabled() ? labelWidth(axisLeft) + 2 * pad : 0f;
        float rightRoom = axisRight.isEnabled() ? labelWidth(axisRight) + 2 * pad : 0f;
        float xRoom = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + 2 * pad : 0f;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF area = new RectF(Math.max(minOffset, leftRoom),
                Math.max(minOffset, xBottom ? 0f : xRoom),
                getWidth() - Math.max(minOffset, rightRoom),
                getHeight() - Math.max(minOffset, xBottom ? xRoom : 0f));

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }
        drawYAxis(canvas, axisLeft, area, area.left, area.left - pad, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, area, area.right, area.right + pad, Paint.Align.LEFT);
        drawXAxis(canvas, area, xBottom, pad);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, area);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF area, float lineX, float textX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        for (float value : labelValues(axis)) {
            float y = yPixel(value, axis, area);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(axis.getGridColor());
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(dp(axis.getTextSize()));
            paint.setTextAlign(align);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), textX, baseline(y), paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, area.top, lineX, area.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF area, boolean bottom, float pad) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float lineY = bottom ? area.bottom : area.top;
        paint.setTextSize(dp(xAxis.getTextSize()));
        float textY = bottom ? area.bottom + pad - paint.ascent() : area.top - pad - paint.descent();
        for (float value : labelValues(xAxis)) {
            float x = xPixel(value, area);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, area.top, x, area.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x, textY, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(area.left, lineY, area.right, lineY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, RectF area) {
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float[] xs = new float[count];
        float[] ys = new float[count];
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            xs[i] = xPixel(entry.getX(), area);
            ys[i] = yPixel(entry.getY(), axis, area);
            if (i == 0) {
                line.moveTo(xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[count - 1], area.bottom);
            fill.lineTo(xs[0], area.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            // The fill takes the line's first colour here, while MPAndroidChart fills with the
            // set's own fill colour, which may differ.
            paint.setColor(set.getColor(0));
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor(0));
        canvas.drawPath(line, paint);

        float circleR = dp(set.getCircleRadius());
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            // Circles always get this fixed colour and are always drawn here, while MPAndroidChart
            // draws them only when the set enables circles and colours each from the set's circle
            // colours.
            paint.setColor(Color.rgb(140, 234, 255));
            canvas.drawCircle(xs[i], ys[i], circleR, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(xs[i], ys[i], circleR / 2f, paint);
            }
            paint.setColor(set.getValueTextColor());
            // Every point's value is drawn here, while MPAndroidChart skips values when the set
            // turns them off or the data has more entries than the chart's maximum visible count.
            String text = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
            canvas.drawText(text, xs[i], ys[i] - circleR * 1.75f, paint);
        }
    }

    /** The widest label of a vertical axis. */
    private float labelWidth(YAxis axis) {
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float value : labelValues(axis)) {
            String text = axis.getValueFormatter().getFormattedValue(value);
            width = Math.max(width, paint.measureText(text));
        }
        return width;
    }

    /**
     * Forced labels are spread evenly from the axis minimum to its maximum. Otherwise the step is
     * range / count rounded to one significant digit (a first digit above 5 becomes the next power
     * of ten), and the labels are its multiples inside the range: 0 to 43 with 6 gives 0, 10 ... 40.
     */
    private float[] labelValues(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + i * (max - min) / (count - 1);
            }
            return values;
        }
        double step = roundToSignificant((max - min) / count);
        double magnitude = roundToSignificant(Math.pow(10, (int) Math.log10(step)));
        if ((int) (step / magnitude) > 5) {
            step = Math.floor(10 * magnitude);
        }
        double first = Math.ceil(min / step) * step;
        double last = Math.nextUp(Math.floor(max / step) * step);
        int n = 0;
        for (double f = first; f <= last; f += step) {
            n++;
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    /** Rounds to one significant digit: 8.6 gives 9, 0.043 gives 0.04. */
    private double roundToSignificant(double number) {
        double magnitude = Math.pow(10, 1 - (int) Math.ceil(Math.log10(Math.abs(number))));
        return Math.round(number * magnitude) / magnitude;
    }

    private float xPixel(float x, RectF area) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return area.left + (x - xAxis.getAxisMinimum()) / range * area.width();
    }

    private float yPixel(float y, YAxis axis, RectF area) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return area.bottom - (y - axis.getAxisMinimum()) / range * area.height();
    }
}
