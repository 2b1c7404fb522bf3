/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components). The app
 * only turns it off, so the stand-in charts never draw it.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
