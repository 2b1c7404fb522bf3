/*
 * Typed holder for the views of the fragment_rili layout. Each exposed view is a public non-null
 * final field set once by the protected constructor, and static inflate and bind factories produce
 * an instance for that layout. Many fields come in groups sharing a stem, such as idle, idleLinear
 * and idleProgress, or tvCanyin, linearCanyin and canyinProgress. Each group holds a TextView, a
 * LinearLayout and a ProgressBar. riRecycle and several single TextViews stand outside these
 * groups. Every factory passes R.layout.fragment_rili to a ViewDataBinding helper, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.example.accountingone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.accountingone.R;

public abstract class FragmentRiliBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once by the constructor from the argument of the same name.
   * Because they are final, they cannot be repointed after construction, so a fresh view tree
   * needs a fresh binding.
   */
  @NonNull
  public final ProgressBar canyinProgress;

  @NonNull
  public final ProgressBar fzsdProgress;

  @NonNull
  public final ProgressBar gouwuProgress;

  @NonNull
  public final TextView idle;

  @NonNull
  public final LinearLayout idleLinear;

  @NonNull
  public final ProgressBar idleProgress;

  @NonNull
  public final ProgressBar jiaotongProgress;

  @NonNull
  public final LinearLayout linearCanyin;

  @NonNull
  public final LinearLayout linearFzsd;

  @NonNull
  public final LinearLayout linearGouwu;

  @NonNull
  public final LinearLayout linearJiaotong;

  @NonNull
  public final LinearLayout linearLvxing;

  @NonNull
  public final LinearLayout linearShouru;

  @NonNull
  public final LinearLayout linearone;

  @NonNull
  public final LinearLayout lineartwo;

  @NonNull
  public final ProgressBar lvxingProgress;

  @NonNull
  public final TextView management;

  @NonNull
  public final LinearLayout managementLinear;

  @NonNull
  public final ProgressBar managementProgress;

  @NonNull
  public final TextView othersr;

  @NonNull
  public final LinearLayout othersrLinear;

  @NonNull
  public final ProgressBar othersrProgress;

  @NonNull
  public final ProgressBar qitaProgress;

  @NonNull
  public final TextView rentcollection;

  @NonNull
  public final LinearLayout rentcollectionLinear;

  @NonNull
  public final ProgressBar rentcollectionProgress;

  /**
   * The only RecyclerView among the fields. This class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView riRecycle;

  @NonNull
  public final TextView sideline;

  @NonNull
  public final LinearLayout sidelineLinear;

  @NonNull
  public final ProgressBar sidelineProgress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCanyin;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvFzsd;

  @NonNull
  public final TextView tvGouwu;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvJiaotong;

  @NonNull
  public final TextView tvLvxing;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvShijian;

  @NonNull
  public final TextView tvShouru;

  @NonNull
  public final TextView wages;

  @NonNull
  public final LinearLayout wagesLinear;

  @NonNull
  public final ProgressBar wagesProgress;

  /**
   * Parameters are ordered alphabetically by field name, with types mixed together, so a subclass
   * must match this sequence argument by argument. Two views of the same type passed in swapped
   * places would compile but land in the wrong fields. _localFieldCount is forwarded to the base
   * class as the number of observable fields to track.
   */
  protected FragmentRiliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar canyinProgress, ProgressBar fzsdProgress, ProgressBar gouwuProgress,
      TextView idle, LinearLayout idleLinear, ProgressBar idleProgress,
      ProgressBar jiaotongProgress, LinearLayout linearCanyin, LinearLayout linearFzsd,
      LinearLayout linearGouwu, LinearLayout linearJiaotong, LinearLayout linearLvxing,
      LinearLayout linearShouru, LinearLayout linearone, LinearLayout lineartwo,
      ProgressBar lvxingProgress, TextView management, LinearLayout managementLinear,
      ProgressBar managementProgress, TextView othersr, LinearLayout othersrLinear,
      ProgressBar othersrProgress, ProgressBar qitaProgress, TextView rentcollection,
      LinearLayout rentcollectionLinear, ProgressBar rentcollectionProgress,
      RecyclerView riRecycle, TextView sideline, LinearLayout sidelineLinear,
      ProgressBar sidelineProgress, TextView tvBalance, TextView tvCanyin, TextView tvExpenditure,
      TextView tvFzsd, TextView tvGouwu, TextView tvIncome, TextView tvJiaotong, TextView tvLvxing,
      TextView tvRiqi, TextView tvShijian, TextView tvShouru, TextView wages,
      LinearLayout wagesLinear, ProgressBar wagesProgress) {
    // The base constructor runs first and then the fields are stored. None of them is read here,
    // so a null argument shows up only when a caller dereferences that field.
    super(_bindingComponent, _root, _localFieldCount);
    this.canyinProgress = canyinProgress;
    this.fzsdProgress = fzsdProgress;
    this.gouwuProgress = gouwuProgress;
    this.idle = idle;
    this.idleLinear = idleLinear;
    this.idleProgress = idleProgress;
    this.jiaotongProgress = jiaotongProgress;
    this.linearCanyin = linearCanyin;
    this.linearFzsd = linearFzsd;
    this.linearGouwu = linearGouwu;
    this.linearJiaotong = linearJiaotong;
    this.linearLvxing = linearLvxing;
    this.linearShouru = linearShouru;
    this.linearone = linearone;
    this.lineartwo = lineartwo;
    this.lvxingProgress = lvxingProgress;
    this.management = management;
    this.managementLinear = managementLinear;
    this.managementProgress = managementProgress;
    this.othersr = othersr;
    this.othersrLinear = othersrLinear;
    this.othersrProgress = othersrProgress;
    this.qitaProgress = qitaProgress;
    this.rentcollection = rentcollection;
    this.rentcollectionLinear = rentcollectionLinear;
    this.rentcollectionProgress = rentcollectionProgress;
    this.riRecycle = riRecycle;
    this.sideline = sideline;
    this.sidelineLinear = sidelineLinear;
    this.sidelineProgress = sidelineProgress;
    this.tvBalance = tvBalance;
    this.tvCanyin = tvCanyin;
    this.tvExpenditure = tvExpenditure;
    this.tvFzsd = tvFzsd;
    this.tvGouwu = tvGouwu;
    this.tvIncome = tvIncome;
    this.tvJiaotong = tvJiaotong;
    this.tvLvxing = tvLvxing;
    this.tvRiqi = tvRiqi;
    this.tvShijian = tvShijian;
    this.tvShouru = tvShouru;
    this.wages = wages;
    this.wagesLinear = wagesLinear;
    this.wagesProgress = wagesProgress;
  }

  @NonNull
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_rili for the given parent and attaches it only when attachToRoot is true.
    // Otherwise the parent supplies layout parameters alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)} or {@link #inflate(LayoutInflater inflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component. inflateInternal inflates through DataBindingUtil and returns
    // the binding typed as FragmentRiliBinding.
    return ViewDataBinding.<FragmentRiliBinding>inflateInternal(inflater, R.layout.fragment_rili, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller receives a detached tree and must add
    // binding.getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater)} 
   */
  @NonNull
  @Deprecated
  public static FragmentRiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false as attachToRoot, the same as the single-argument
    // overload.
    return ViewDataBinding.<FragmentRiliBinding>inflateInternal(inflater, R.layout.fragment_rili, null, false, component);
  }

  @NonNull
  public static FragmentRiliBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_rili instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View view)} 
   */
  @Deprecated
  public static FragmentRiliBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with the layout id, which selects the
    // binding class for that layout. The result is then cast down to this type.
    return (FragmentRiliBinding)bind(component, view, R.layout.fragment_rili);
  }
}
