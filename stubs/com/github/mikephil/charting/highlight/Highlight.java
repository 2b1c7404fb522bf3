/*
 * Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight). Only the type
 * Chart.highlightValues takes; the stand-in charts draw no highlights.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
