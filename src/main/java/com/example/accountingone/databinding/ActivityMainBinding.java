/*
 * Typed access to the main screen's nine views, assigned once by the constructor from what the
 * generated subclass found. Each tab pairs a frame with a text view named for the same stem (home,
 * rili, order, me).
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_main: the fragment container and the four bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flMainFragment;

  @NonNull
  public final FrameLayout flMe;

  @NonNull
  public final FrameLayout flOrder;

  @NonNull
  public final FrameLayout flRili;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRili;

  /**
   * Parameters run alphabetically by field name, all five frames before the four text views. A
   * swap between two same-typed arguments still compiles but wires the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHome, FrameLayout flMainFragment, FrameLayout flMe, FrameLayout flOrder,
      FrameLayout flRili, TextView tvHome, TextView tvMe, TextView tvOrder, TextView tvRili) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHome = flHome;
    this.flMainFragment = flMainFragment;
    this.flMe = flMe;
    this.flOrder = flOrder;
    this.flRili = flRili;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvOrder = tvOrder;
    this.tvRili = tvRili;
  }
}
