/*
 * Gives the home fragment typed access to its views: a line chart and a pie chart from the
 * charting library, twelve progress bars, text views, two image views and five linear layouts.
 * Fields and constructor parameters share one alphabetical order, and each parameter lands in the
 * field at the same position, so a subclass must pass its views in exactly that order.
 */
package com.example.accountingone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the id'd views of fragment_home as final fields, set once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Bars named as a stem plus Progress pair with a tv text view of the same stem for canyin, fzsd,
   * gouwu, jiaotong and lvxing.
   */
  @NonNull
  public final ProgressBar canyinProgress;

  @NonNull
  public final ProgressBar fzsdProgress;

  @NonNull
  public final ProgressBar gouwuProgress;

  /**
   * idle with idleProgress, and likewise wages, sideline, othersr, rentcollection and management,
   * use the bare stem for the text view; these six stems are also field names of ShengRiBean.
   */
  @NonNull
  public final TextView idle;

  @NonNull
  public final ProgressBar idleProgress;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ProgressBar jiaotongProgress;

  @NonNull
  public final LinearLayout linearExpended;

  @NonNull
  public final LinearLayout linearReceived;

  @NonNull
  public final LinearLayout linearYusuan;

  @NonNull
  public final LinearLayout linearone;

  @NonNull
  public final LinearLayout lineartwo;

  @NonNull
  public final ProgressBar lvxingProgress;

  @NonNull
  public final TextView management;

  @NonNull
  public final ProgressBar managementProgress;

  @NonNull
  public final TextView othersr;

  @NonNull
  public final ProgressBar othersrProgress;

  @NonNull
  public final ProgressBar qitaProgress;

  @NonNull
  public final TextView rentcollection;

  @NonNull
  public final ProgressBar rentcollectionProgress;

  @NonNull
  public final TextView sideline;

  @NonNull
  public final ProgressBar sidelineProgress;

  @NonNull
  public final TextView tvCanyin;

  @NonNull
  public final TextView tvExpended;

  @NonNull
  public final TextView tvFzsd;

  @NonNull
  public final TextView tvGouwu;

  @NonNull
  public final TextView tvJiaotong;

  @NonNull
  public final TextView tvLvxing;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRi;

  @NonNull
  public final TextView tvShouru;

  @NonNull
  public final TextView tvShouruZ;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYusuan;

  @NonNull
  public final TextView tvYusuanzhichu;

  @NonNull
  public final TextView tvZbName;

  @NonNull
  public final TextView tvZhichu;

  /**
   * Both chart types come from the imported charting library, so the layout must declare these
   * exact classes or the subclass's cast fails.
   */
  @NonNull
  public final LineChart vLineChart;

  @NonNull
  public final PieChart vPieChart;

  @NonNull
  public final TextView wages;

  @NonNull
  public final ProgressBar wagesProgress;

  /**
   * Many parameters share a type, so swapping two such arguments, say tvCanyin and tvExpended,
   * still compiles yet wires each field to the other view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar canyinProgress, ProgressBar fzsdProgress, ProgressBar gouwuProgress,
      TextView idle, ProgressBar idleProgress, ImageView imageAdd, ImageView imageLeft,
      ProgressBar jiaotongProgress, LinearLayout linearExpended, LinearLayout linearReceived,
      LinearLayout linearYusuan, LinearLayout linearone, LinearLayout lineartwo,
      ProgressBar lvxingProgress, TextView management, ProgressBar managementProgress,
      TextView othersr, ProgressBar othersrProgress, ProgressBar qitaProgress,
      TextView rentcollection, ProgressBar rentcollectionProgress, TextView sideline,
      ProgressBar sidelineProgress, TextView tvCanyin, TextView tvExpended, TextView tvFzsd,
      TextView tvGouwu, TextView tvJiaotong, TextView tvLvxing, TextView tvNian,
      TextView tvReceived, TextView tvRi, TextView tvShouru, TextView tvShouruZ, TextView tvYue,
      TextView tvYusuan, TextView tvYusuanzhichu, TextView tvZbName, TextView tvZhichu,
      LineChart vLineChart, PieChart vPieChart, TextView wages, ProgressBar wagesProgress) {
    // The local field count is handed to ViewDataBinding, which sizes its table of observed fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once in this constructor; leaving one
    // out does not compile.
    this.canyinProgress = canyinProgress;
    this.fzsdProgress = fzsdProgress;
    this.gouwuProgress = gouwuProgress;
    this.idle = idle;
    this.idleProgress = idleProgress;
    this.imageAdd = imageAdd;
    this.imageLeft = imageLeft;
    this.jiaotongProgress = jiaotongProgress;
    this.linearExpended = linearExpended;
    this.linearReceived = linearReceived;
    this.linearYusuan = linearYusuan;
    this.linearone = linearone;
    this.lineartwo = lineartwo;
    this.lvxingProgress = lvxingProgress;
    this.management = management;
    this.managementProgress = managementProgress;
    this.othersr = othersr;
    this.othersrProgress = othersrProgress;
    this.qitaProgress = qitaProgress;
    this.rentcollection = rentcollection;
    this.rentcollectionProgress = rentcollectionProgress;
    this.sideline = sideline;
    this.sidelineProgress = sidelineProgress;
    this.tvCanyin = tvCanyin;
    this.tvExpended = tvExpended;
    this.tvFzsd = tvFzsd;
    this.tvGouwu = tvGouwu;
    this.tvJiaotong = tvJiaotong;
    this.tvLvxing = tvLvxing;
    this.tvNian = tvNian;
    this.tvReceived = tvReceived;
    this.tvRi = tvRi;
    this.tvShouru = tvShouru;
    // tvShouru and tvShouruZ are distinct views despite the shared stem, and each gets its own
    // parameter.
    this.tvShouruZ = tvShouruZ;
    this.tvYue = tvYue;
    this.tvYusuan = tvYusuan;
    this.tvYusuanzhichu = tvYusuanzhichu;
    this.tvZbName = tvZbName;
    this.tvZhichu = tvZhichu;
    this.vLineChart = vLineChart;
    this.vPieChart = vPieChart;
    this.wages = wages;
    // wagesProgress is the last parameter because it sorts last. A new field must go in at its
    // alphabetical place in both the field list and this signature.
    this.wagesProgress = wagesProgress;
  }
}
