/*
 * Gives the find fragment its five row layouts as final fields, assigned once from views the
 * generated subclass looked up.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_find: the five community entries.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  /**
   * Alphabetical field order makes the parameters Five, Four, One, Three, Two, unlike layout
   * order, so the subclass passes slots 5, 4, 1, 3, 2.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearFive, LinearLayout linearFour, LinearLayout linearOne,
      LinearLayout linearThree, LinearLayout linearTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFive = linearFive;
    this.linearFour = linearFour;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
  }
}
