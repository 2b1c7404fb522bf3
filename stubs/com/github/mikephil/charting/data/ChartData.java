/*
 * Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data): the data sets of
 * one chart. Value text settings made here go to every data set.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The x and y ranges are scanned from the data sets on every call, whereas MPAndroidChart's
 * ChartData caches them when it is built and refreshes them only on notifyDataChanged.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            min = Math.min(min, set.getXMin());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            max = Math.max(max, set.getXMax());
        }
        return max;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (T set : setsOf(axis)) {
            min = Math.min(min, set.getYMin());
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (T set : setsOf(axis)) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }

    /** The sets scaled to the axis; when there are none, all sets (the axis follows the other). */
    private List<T> setsOf(YAxis.AxisDependency axis) {
        List<T> sets = new ArrayList<>();
        for (T set : dataSets) {
            if (set.getAxisDependency() == axis) {
                sets.add(set);
            }
        }
        return sets.isEmpty() ? dataSets : sets;
    }
}
