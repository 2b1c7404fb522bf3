/*
 * Holds final references to the row's two ImageViews and one TextView. ItemLiebieBindingImpl
 * supplies them once, in the constructor's duigou, image, leibieName order, so callers can restyle
 * each row's views without looking up ids.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_liebie: a category's icon, name and check mark.
 */
public abstract class ItemLiebieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView duigou;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leibieName;

  protected ItemLiebieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView duigou, ImageView image, TextView leibieName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duigou = duigou;
    this.image = image;
    this.leibieName = leibieName;
  }
}
