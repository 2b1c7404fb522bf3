/*
 * Holds the views of one calendar cell as final fields: the LinearLayout linearRili and three
 * TextViews, tvRili, tvShouru and tvZhifhu. ItemRiliBindingImpl passes them once, in that
 * constructor order, so callers reach each cell's views without calling findViewById.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_rili: one calendar cell; linear_rili is the root itself.
 */
public abstract class ItemRiliBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRili;

  @NonNull
  public final TextView tvRili;

  @NonNull
  public final TextView tvShouru;

  @NonNull
  public final TextView tvZhifhu;

  protected ItemRiliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearRili, TextView tvRili, TextView tvShouru, TextView tvZhifhu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRili = linearRili;
    this.tvRili = tvRili;
    this.tvShouru = tvShouru;
    this.tvZhifhu = tvZhifhu;
  }
}
