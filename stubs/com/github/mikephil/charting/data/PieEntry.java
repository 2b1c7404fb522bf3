/*
 * Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data): one slice, its
 * value and label. The extra data object is not kept: nothing reads it.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
