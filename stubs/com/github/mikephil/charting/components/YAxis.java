/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): a vertical axis
 * on the left or right. A range end taken from the data gets 10 % of the range as room.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The axis a data set is scaled to. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    @Override
    protected float spaceFraction() {
        return 0.1f;
    }
}
