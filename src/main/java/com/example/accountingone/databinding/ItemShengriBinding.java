/*
 * Holds a birthday row's four TextViews as final fields, assigned once in the constructor's order
 * tvAge, tvName, tvShuxiang, tvTime. A subclass passing its views in any other order would put
 * each view into the wrong field.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_shengri: one birthday's name, age, date and zodiac sign.
 */
public abstract class ItemShengriBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShuxiang;

  @NonNull
  public final TextView tvTime;

  protected ItemShengriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAge, TextView tvName, TextView tvShuxiang, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvShuxiang = tvShuxiang;
    this.tvTime = tvTime;
  }
}
