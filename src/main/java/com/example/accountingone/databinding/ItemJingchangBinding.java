/*
 * Exposes the single TextView of a repeat-option row as tvJingchang; it is final, so the
 * constructor's assignment is the only one.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_jingchang: one repeat option.
 */
public abstract class ItemJingchangBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJingchang;

  protected ItemJingchangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJingchang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJingchang = tvJingchang;
  }
}
