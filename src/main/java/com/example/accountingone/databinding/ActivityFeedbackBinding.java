/*
 * Abstract holder for the feedback screen's edit field and submit view, filled once by the
 * generated subclass.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_feedback: the feedback text and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView vNext;

  /**
   * Alphabetical field order here happens to match layout order, so slots 1 and 2 pass straight
   * through.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView vNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.vNext = vNext;
  }
}
