/*
 * Holds the two TextViews of one note row as final fields, set once through the constructor by
 * ItemJiluBindingImpl, so callers can read jiluTime and jiluContent without looking up ids.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_jilu: one note's time and text.
 */
public abstract class ItemJiluBinding extends ViewDataBinding {
  @NonNull
  public final TextView jiluContent;

  @NonNull
  public final TextView jiluTime;

  protected ItemJiluBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jiluContent, TextView jiluTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiluContent = jiluContent;
    this.jiluTime = jiluTime;
  }
}
