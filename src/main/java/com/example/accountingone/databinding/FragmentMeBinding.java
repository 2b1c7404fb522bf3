/*
 * Typed access point for the views of the fragment_me layout. It keeps one non-null final
 * reference for each view that FragmentMeBindingImpl maps by id, all assigned once by the
 * protected constructor. Static inflate and bind factories create or attach a binding for that
 * layout. Every factory ends in a ViewDataBinding helper given R.layout.fragment_me, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass gathers the views and supplies them through the constructor.
 */
package com.example.accountingone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.accountingone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the de.hdodenhof library, the only field whose type is not an Android
   * framework widget.
   */
  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final RelativeLayout layoutPingjie;

  @NonNull
  public final LinearLayout linearJilu;

  @NonNull
  public final LinearLayout linearShengri;

  @NonNull
  public final LinearLayout linearXinyuan;

  @NonNull
  public final RelativeLayout relativeAb;

  @NonNull
  public final RelativeLayout relativeClear;

  @NonNull
  public final RelativeLayout relativeHuobi;

  @NonNull
  public final RelativeLayout relativeLogout;

  @NonNull
  public final RelativeLayout relativeLogout2;

  @NonNull
  public final RelativeLayout relativeXiaoshu;

  @NonNull
  public final RelativeLayout relativeYinsi;

  @NonNull
  public final TextView tvGeren;

  @NonNull
  public final TextView tvHuobi;

  @NonNull
  public final TextView tvKb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQianming;

  @NonNull
  public final TextView tvXiaoshu;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * exactly this sequence. Most parameters share a type (eight RelativeLayouts, six TextViews), so
   * a swap would compile but point fields at the wrong views. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageHead, RelativeLayout layoutPingjie, LinearLayout linearJilu,
      LinearLayout linearShengri, LinearLayout linearXinyuan, RelativeLayout relativeAb,
      RelativeLayout relativeClear, RelativeLayout relativeHuobi, RelativeLayout relativeLogout,
      RelativeLayout relativeLogout2, RelativeLayout relativeXiaoshu, RelativeLayout relativeYinsi,
      TextView tvGeren, TextView tvHuobi, TextView tvKb, TextView tvName, TextView tvQianming,
      TextView tvXiaoshu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.layoutPingjie = layoutPingjie;
    this.linearJilu = linearJilu;
    this.linearShengri = linearShengri;
    this.linearXinyuan = linearXinyuan;
    this.relativeAb = relativeAb;
    this.relativeClear = relativeClear;
    this.relativeHuobi = relativeHuobi;
    this.relativeLogout = relativeLogout;
    this.relativeLogout2 = relativeLogout2;
    this.relativeXiaoshu = relativeXiaoshu;
    this.relativeYinsi = relativeYinsi;
    this.tvGeren = tvGeren;
    this.tvHuobi = tvHuobi;
    this.tvKb = tvKb;
    this.tvName = tvName;
    this.tvQianming = tvQianming;
    this.tvXiaoshu = tvXiaoshu;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_me for the given parent. When attachToRoot is false, the parent only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)} or {@link #inflate(LayoutInflater inflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding typed
    // as FragmentMeBinding.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false as attachToRoot, the same as the single-argument
    // overload.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_me instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View view)} 
   */
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id, so the library chooses
    // the binding class registered for fragment_me. The cast assumes that class extends this one.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
