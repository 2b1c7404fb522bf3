/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts). Draws one slice
 * per entry, sized by its share of the sum, in the data set's colours from the rotation angle
 * on; the entry labels inside the slices; the values (as percentages with usePercentValues)
 * inside or at the end of a value line outside; the hole and centre text when enabled.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws the whole pie in a single drawChart call from the fields the setters fill. It makes two
 * passes over the entries, one to fill the slices and one to place labels and values. Each pass
 * restarts at rotationAngle and steps by value / sum × 360, so labels line up with their slices
 * only while both passes compute sweeps the same way. The rotation-enabled flag is stored but
 * never read, so this pie never turns by touch, unlike MPAndroidChart, where the flag lets the
 * user spin the chart.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues = false;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    @Override
    protected void drawChart(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSet();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Values outside need room around the circle for their lines.
        float radius = Math.min(cx, cy) * (outside ? 0.7f : 0.95f);
        float holeR = drawHole ? radius * holeRadius / 100f : 0f;
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - holeR, cy - holeR, cx + holeR, cy + holeR);
        float sum = data.getYValueSum();

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / sum * 360f;
            paint.setColor(set.getColor(i));
            if (drawHole) {
                Path ring = new Path();
                ring.arcTo(outer, angle, sweep);
                ring.arcTo(inner, angle + sweep, -sweep);
                ring.close();
                canvas.drawPath(ring, paint);
            } else {
                canvas.drawArc(outer, angle, sweep, true, paint);
            }
            angle += sweep;
        }

        if (drawHole) {
            float transparentR = radius * transparentCircleRadius / 100f;
            if (transparentR > holeR) {
                Path band = new Path();
                band.setFillType(Path.FillType.EVEN_ODD);
                band.addCircle(cx, cy, transparentR, Path.Direction.CW);
                band.addCircle(cx, cy, holeR, Path.Direction.CW);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawPath(band, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, paint);
        }

        // Labels sit halfway across the ring, or at 64 % of the radius without a hole.
        float labelRadius = drawHole ? (radius + holeR) / 2f : radius * 0.64f;
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / sum * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(middle);
            float dy = (float) Math.sin(middle);
            float labelX = cx + dx * labelRadius;
            float labelY = cy + dy * labelRadius;

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(entryLabelColor);
            paint.setTextSize(dp(13f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(entry.getLabel(), labelX, baseline(labelY), paint);

            float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
            String text = set.getValueFormatter().getFormattedValue(value);
            if (outside) {
                float startR = holeR + (radius - holeR) * set.getValueLinePart1OffsetPercentage() / 100f;
                float bendR = labelRadius * (1f + set.getValueLinePart1Length());
                float x0 = cx + dx * startR;
                float y0 = cy + dy * startR;
                float x1 = cx + dx * bendR;
                float y1 = cy + dy * bendR;
                float x2 = x1 + (dx < 0 ? -1f : 1f) * labelRadius * set.getValueLinePart2Length();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(Color.BLACK);
                canvas.drawLine(x0, y0, x1, y1, paint);
                canvas.drawLine(x1, y1, x2, y1, paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(dx < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(text, x2 + (dx < 0 ? -1f : 1f) * dp(5f), baseline(y1), paint);
            } else {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(text, labelX, baseline(labelY) + paint.getFontSpacing(), paint);
            }
            angle += sweep;
        }

        if (drawCenterText && !TextUtils.isEmpty(centerText)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, baseline(cy), paint);
        }
    }
}
