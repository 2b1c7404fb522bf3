/*
 * Abstract holder for the login screen's views; a generated subclass finds them and hands them to
 * the constructor.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of actiivty_login: the log-in and register buttons.
 */
public abstract class ActiivtyLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView register;

  @NonNull
  public final TextView tvLogon;

  /**
   * Parameters follow field names alphabetically, not layout order, so register comes before
   * tvLogon.
   */
  protected ActiivtyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView register, TextView tvLogon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.register = register;
    this.tvLogon = tvLogon;
  }
}
