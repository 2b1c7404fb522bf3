/*
 * Holds the one text view of the privacy layout, which SheQuDetailActiivty also uses for community
 * articles; it is set once through the constructor.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_privacy: the agreement or policy text.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView vContent;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContent = vContent;
  }
}
