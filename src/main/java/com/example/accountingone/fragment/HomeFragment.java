/*
 * Shows the home screen of a bookkeeping ledger. It loads a stored list of ledgers and per-date
 * records through SpUtils and picks the active ledger by a stored index. setDat fills labels,
 * progress bars and a pie chart of budget against expenditure from that ledger. The add button
 * opens an expense or an income dialog depending on isZhifu. Each confirmed entry adds the amount
 * to one of six categories, recomputes the total, saves the ledger list and the day record, posts
 * an Event with the ledger index, and rebuilds the pie. The ledger dialog changes ledgerIndex and
 * reloads everything for it, while the line chart only ever shows fixed sample values.
 */
package com.example.accountingone.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.accountingone.BaseFragment;
import com.example.accountingone.R;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.Event;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.databinding.FragmentHomeBinding;
import com.example.accountingone.dialog.AddShouRuDialog;
import com.example.accountingone.dialog.AddZhiChuDialog;
import com.example.accountingone.dialog.LeftDialog;
import com.example.accountingone.dialog.YuSuanDialog;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home fragment whose charts and labels all read the active ledger, mList.get(ledgerIndex), plus
 * the yusuan, zhifu and fuhao fields, so those fields must be refreshed before the charts are
 * redrawn.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding>{

    private PieChart pieChart;
    private LineChart chart;
    /**
     * Budget drawn as the first pie slice; 15000 is only the value before setDat or the budget
     * dialog replaces it.
     */
    private int yusuan = 15000;
    /**
     * Expenditure drawn as the second pie slice, recomputed as the sum of the six expense
     * categories after each expense entry.
     */
    private int zhifu = 9200;
    /**
     * Income total, recomputed as the sum of the six income categories after each income entry;
     * the pie does not read it.
     */
    private int shouru = 15000;//进
    /**
     * Symbol used by setDat and the budget label; the dialog callbacks take their own fuhao
     * parameter, which shadows this field there and writes only to the ledger bean.
     */
    private String fuhao = "￥";
    /**
     * All ledgers as loaded from the "shopBeanZhangdan" key; every read and write goes through
     * index ledgerIndex, so the list must hold an entry at that index.
     */
    List<ShengRiBean> mList = new ArrayList<>();
    /**
     * Active ledger, persisted under "posii"; 0 selects the "shopBeanRiLiOne" day records and any
     * other value selects "shopBeanRiLiTwo".
     */
    private int ledgerIndex = 0;
    /**
     * true while the expense tab is chosen, false after the income tab is chosen.
     */
    private boolean isZhifu = true;
    /**
     * Per-date records of the active ledger, one ShengRiBean per time string, holding only amounts
     * added on that date.
     */
    public List<ShengRiBean> mListRiliData = new ArrayList<>();//日历数据
    /**
     * Scratch list that updateData clears and refills to find the largest y value.
     */
    private List<Entry> allEntryList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // Read first because setDat and the choice of day-record key both depend on it; 0 is
        // returned when nothing was stored, and the cast assumes an Integer was saved.
        ledgerIndex = (int) SpUtils.getData(mContext,"posii",0);
        // The pie is configured here before setDat runs, because setDat only calls setPieData and
        // relies on this setup already being done.
        pieChart = mDataBinding.vPieChart;
        // First draw uses the default yusuan and zhifu; setDat below redraws it with the stored
        // ledger's values when the list is present.
        initChartPie();//饼图
        mList = SpUtils.getListStringShopBean(mContext,"shopBeanZhangdan");
        // Picks the day-record list matching the stored ledger index, using the same key rule as
        // every save below.
        if (ledgerIndex == 0) {
            mListRiliData = SpUtils.getListStringShopBean(mContext,"shopBeanRiLiOne");
        }else {
            mListRiliData = SpUtils.getListStringShopBean(mContext,"shopBeanRiLiTwo");
        }

        // setDat indexes mList by ledgerIndex, so it runs only when the stored ledger list exists
        // and is non-empty. It also needs more than ledgerIndex entries.
        if (SpUtils.getListStringShopBean(mContext,"shopBeanZhangdan") != null) {
            if (SpUtils.getListStringShopBean(mContext,"shopBeanZhangdan").size()>0) {
                setDat(ledgerIndex);
            }
        }

        // Must be assigned before initLineChar, which configures this chart and fills it.
        chart = mDataBinding.vLineChart;
        initLineChar();//折线图
        //添加进账 支票
        mDataBinding.imageAdd.setOnClickListener(view -> {
            // isZhifu is set by the expense and income tabs below; true opens the expense dialog.
            if (isZhifu) {
                //支付
                AddZhiChuDialog addZhiChuDialog = new AddZhiChuDialog(mContext,R.style.custom_dialog);
                addZhiChuDialog.show();
                addZhiChuDialog.setDialogViewListener(new AddZhiChuDialog.DialogViewListener() {
                    @Override
                    public void setSureClick(String txt, int posi, String fuhao, String time) {
                        // Debug log of the chosen date and category index.
                        Log.e("ssssssssssssss",""+time+"--"+posi);
                        // The day records are reloaded from storage so the update starts from the
                        // saved list of the active ledger, not from an older in-memory copy.
                        if (ledgerIndex == 0) {
                            mListRiliData = SpUtils.getListStringShopBean(mContext,"shopBeanRiLiOne");
                        }else {
                            mListRiliData = SpUtils.getListStringShopBean(mContext,"shopBeanRiLiTwo");
                        }

                        //购物
                        mDataBinding.tvGouwu.setText(fuhao+mList.get(ledgerIndex).shopping);
                        mDataBinding.tvLvxing.setText(fuhao+mList.get(ledgerIndex).travel);
                        mDataBinding.tvShouru.setText(fuhao+mList.get(ledgerIndex).other);//其他
                        mDataBinding.tvFzsd.setText(fuhao+mList.get(ledgerIndex).rent);//房租水电
                        mDataBinding.tvJiaotong.setText(fuhao+mList.get(ledgerIndex).traffic);
                        mDataBinding.tvCanyin.setText(fuhao+mList.get(ledgerIndex).rest);
                        // The currency symbol belongs to the active ledger; setDat reads it from
                        // there.
                        mList.get(ledgerIndex).fuhao = fuhao;
                        // Fresh record used when no stored record has the same time string.
                        ShengRiBean shengRiBen = new ShengRiBean();
                        //查询该日期有没有已经添加相同日期了
                        for (int i = 0; i<mListRiliData.size(); i++) {
                            if (!TextUtils.isEmpty(mListRiliData.get(i).time)) {
                                if (mListRiliData.get(i).time.equals(time)) {
                                    shengRiBen = mListRiliData.get(i);
                                }
                            }
                        }

                        // For a matched record the time is unchanged; only the symbol is replaced
                        // with the latest choice.
                        shengRiBen.fuhao = fuhao;
                        shengRiBen.time = time;

                        //购物
                        if (posi == 0 ) {
                            // txt must parse as a whole number or Integer.valueOf throws. Example:
                            // shopping 300 and txt "50" give 350, shown as "￥350" with the symbol
                            // ￥.
                            int zhifuShop = mList.get(ledgerIndex).shopping + Integer.valueOf(txt);
                            mDataBinding.tvGouwu.setText(fuhao+zhifuShop+"");
                            // The bar shows the running total; ProgressBar clamps a value above
                            // its maximum.
                            mDataBinding.gouwuProgress.setProgress(zhifuShop);
                            mList.get(ledgerIndex).shopping = zhifuShop;
                            // The day record gets only this entry's amount, added to what was
                            // already entered for that date, not the ledger's running total.
                            shengRiBen.shopping = Integer.valueOf(txt)+shengRiBen.shopping;

                        }
                        //旅行
                        if (posi == 1) {
                            // Same pattern as shopping: new total = stored travel + txt, shown,
                            // set on the bar and stored.
                            int lvxing = mList.get(ledgerIndex).travel +  Integer.valueOf(txt);
                            mDataBinding.tvLvxing.setText(fuhao+lvxing+"");
                            mDataBinding.lvxingProgress.setProgress(lvxing);
                            mList.get(ledgerIndex).travel = lvxing;
                            shengRiBen.travel = Integer.valueOf(txt)+shengRiBen.travel;

                        }
                        //其他
                        if (posi == 2) {
                            // This local shouru shadows the income field and holds the "other"
                            // expense total.
                            int shouru = mList.get(ledgerIndex).other + Integer.valueOf(txt);
                            mDataBinding.tvShouru.setText(fuhao+shouru+"");//其他
                            mDataBinding.qitaProgress.setProgress(shouru);
                            mList.get(ledgerIndex).other = shouru;
                            shengRiBen.other = Integer.valueOf(txt)+shengRiBen.other;

                        }
                        //房租水电
                        if (posi == 3) {
                            // Rent and utilities total, built the same way.
                            int fzsd = mList.get(ledgerIndex).rent + Integer.valueOf(txt);
                            mDataBinding.tvFzsd.setText(fuhao+fzsd+"");
                            mDataBinding.fzsdProgress.setProgress(fzsd);
                            mList.get(ledgerIndex).rent = fzsd;
                            shengRiBen.rent = Integer.valueOf(txt)+shengRiBen.rent;

                        }
                        //交通
                        if (posi == 4) {
                            // Traffic total, built the same way.
                            int jiaotong = mList.get(ledgerIndex).traffic + Integer.valueOf(txt);
                            mDataBinding.tvJiaotong.setText(fuhao+jiaotong+"");
                            mDataBinding.jiaotongProgress.setProgress(jiaotong);
                            mList.get(ledgerIndex).traffic = jiaotong;
                            shengRiBen.traffic = Integer.valueOf(txt)+shengRiBen.traffic;

                        }
                        //餐饮
                        if (posi == 5) {
                            // Dining total, built the same way.
                            int canyin = mList.get(ledgerIndex).rest + Integer.valueOf(txt);
                            mDataBinding.tvCanyin.setText(fuhao+canyin+"");
                            mDataBinding.canyinProgress.setProgress(canyin);//餐饮
                            mList.get(ledgerIndex).rest = canyin;
                            shengRiBen.rest = Integer.valueOf(txt)+shengRiBen.rest;
                        }
                        // Expenditure is the sum of the six categories. Example: 350 + 200 + 0 +
                        // 1000 + 80 + 120 = 1750; assigning the field lets the pie rebuilt below
                        // see it.
                        zhifu = mList.get(ledgerIndex).shopping+mList.get(ledgerIndex).travel+
                        mList.get(ledgerIndex).other + mList.get(ledgerIndex).rent+
                        mList.get(ledgerIndex).traffic+mList.get(ledgerIndex).rest;

                        // Stored as zhichu so that setDat shows the same total after a restart or
                        // a ledger switch.
                        mList.get(ledgerIndex).zhichu = zhifu;
                        //支出总额
                        mDataBinding.tvZhichu.setText(fuhao+zhifu);
                        mDataBinding.tvYusuanzhichu.setText(fuhao+ zhifu);
                        //保存
                        SpUtils.saveListStringShopBean(mContext,"shopBeanZhangdan",mList);

                        // The day's expense total grows by the amount whatever the category.
                        shengRiBen.zhichu = Integer.valueOf(txt)+shengRiBen.zhichu;
                        // Only a newly made record is appended. A matched record is the same object
                        // already held in the list.
                        if (!mListRiliData.contains(shengRiBen)) {
                            mListRiliData.add(shengRiBen);
                        }
                        // Saved under the key that matches the active ledger, the same rule used
                        // when loading.
                        if (ledgerIndex == 0) {
                            SpUtils.saveListStringShopBean(mContext,"shopBeanRiLiOne",mListRiliData);
                        }else {
                            SpUtils.saveListStringShopBean(mContext,"shopBeanRiLiTwo",mListRiliData);
                        }
                        // Posts the active ledger index on the default EventBus.
                        EventBus.getDefault().post(new Event<>(ledgerIndex));

                        // The pie chart reads the yusuan and zhifu fields, so it is rebuilt only
                        // after zhifu has been recomputed.
                        initChartPie();
                    }

                    @Override
                    public void setTextChange() {

                    }
                });
            }else {
                //进账
                AddShouRuDialog addShouRuDialog = new AddShouRuDialog(mContext,R.style.custom_dialog);
                addShouRuDialog.show();
                addShouRuDialog.setDialogViewListener(new AddShouRuDialog.DialogViewListener() {
                    @Override
                    public void setSureClick(String txt, int posi, String fuhao,String time) {
                        Log.e("ssssssssssssss",""+time+"--"+posi);


                        // Reloads the active ledger's day records, as in the expense path.
                        if (ledgerIndex == 0) {
                            mListRiliData = SpUtils.getListStringShopBean(mContext,"shopBeanRiLiOne");
                        }else {
                            mListRiliData = SpUtils.getListStringShopBean(mContext,"shopBeanRiLiTwo");
                        }
                        // Redraws the six income labels with the newly chosen symbol before one
                        // category is updated.
                        mDataBinding.wages.setText(fuhao+mList.get(ledgerIndex).wages);
                        mDataBinding.sideline.setText(fuhao+mList.get(ledgerIndex).sideline);
                        mDataBinding.othersr.setText(fuhao+mList.get(ledgerIndex).othersr);//其他
                        mDataBinding.rentcollection.setText(fuhao+mList.get(ledgerIndex).rentcollection);//收租
                        mDataBinding.management.setText(fuhao+mList.get(ledgerIndex).management);
                        mDataBinding.idle.setText(fuhao+mList.get(ledgerIndex).idle);
                        // As in the expense path, the symbol goes to the active ledger.
                        mList.get(ledgerIndex).fuhao = fuhao;
                        // New record, replaced by a stored record that has the same time string.
                        ShengRiBean shengRiBen = new ShengRiBean();
                        //查询该日期有没有已经添加相同日期了
                        for (int i = 0; i<mListRiliData.size(); i++) {
                            if (!TextUtils.isEmpty(mListRiliData.get(i).time)) {
                                if (mListRiliData.get(i).time.equals(time)) {
                                    shengRiBen = mListRiliData.get(i);
                                }
                            }
                        }
                        shengRiBen.fuhao = fuhao;
                        shengRiBen.time = time;
                        //工资
                        if (posi == 0 ) {
                            // Example: wages 5000 and txt "800" give 5800, shown and set on the
                            // progress bar; txt must be a whole number.
                            int wages = mList.get(ledgerIndex).wages + Integer.valueOf(txt);
                            mDataBinding.wages.setText(fuhao+wages+"");
                            mDataBinding.wagesProgress.setProgress(wages);
                            mList.get(ledgerIndex).wages = wages;
                            shengRiBen.wages = Integer.valueOf(txt)+shengRiBen.wages;

                        }
                        //副业
                        if (posi == 1) {
                            // Sideline total = stored sideline + txt.
                            int sideline = mList.get(ledgerIndex).sideline +  Integer.valueOf(txt);
                            mDataBinding.sideline.setText(fuhao+sideline+"");
                            mDataBinding.sidelineProgress.setProgress(sideline);
                            mList.get(ledgerIndex).sideline = sideline;
                            shengRiBen.sideline = Integer.valueOf(txt)+shengRiBen.sideline;

                        }
                        //其他
                        if (posi == 2) {
                            // Other income total, built the same way.
                            int sr = mList.get(ledgerIndex).othersr + Integer.valueOf(txt);
                            mDataBinding.othersr.setText(fuhao+sr+"");
                            mDataBinding.othersrProgress.setProgress(sr);
                            mList.get(ledgerIndex).othersr = sr;
                            shengRiBen.othersr = Integer.valueOf(txt)+shengRiBen.othersr;
                        }
                        //收租
                        if (posi == 3) {
                            // Rent-collected total, built the same way.
                            int rentcollection = mList.get(ledgerIndex).rentcollection + Integer.valueOf(txt);
                            mDataBinding.rentcollection.setText(fuhao+rentcollection+"");
                            mDataBinding.rentcollectionProgress.setProgress(rentcollection);
                            mList.get(ledgerIndex).rentcollection = rentcollection;
                            shengRiBen.rentcollection = Integer.valueOf(txt)+shengRiBen.rentcollection;

                        }
                        //管理
                        if (posi == 4) {
                            // Management total, built the same way.
                            int management = mList.get(ledgerIndex).management + Integer.valueOf(txt);
                            mDataBinding.management.setText(fuhao+management+"");
                            mDataBinding.managementProgress.setProgress(management);
                            mList.get(ledgerIndex).management = management;
                            shengRiBen.management = Integer.valueOf(txt)+shengRiBen.management;

                        }
                        //闲置
                        if (posi == 5) {
                            // Idle total, built the same way.
                            int idle = mList.get(ledgerIndex).idle + Integer.valueOf(txt);
                            mDataBinding.idle.setText(fuhao+idle+"");
                            mDataBinding.idleProgress.setProgress(idle);
                            mList.get(ledgerIndex).idle = idle;
                            shengRiBen.idle = Integer.valueOf(txt)+shengRiBen.idle;

                        }
                        // Income is the sum of the six income categories, kept in the shouru field
                        // and in the bean.
                        shouru = mList.get(ledgerIndex).wages+mList.get(ledgerIndex).sideline+
                                mList.get(ledgerIndex).othersr + mList.get(ledgerIndex).rentcollection+
                                mList.get(ledgerIndex).management+mList.get(ledgerIndex).idle;
                        mList.get(ledgerIndex).shouru = shouru;
                        //收入总额
                        mDataBinding.tvShouruZ.setText(fuhao+shouru);
                        SpUtils.saveListStringShopBean(mContext,"shopBeanZhangdan",mList);

                        // The day's income total grows by the amount whatever the category.
                        shengRiBen.shouru = Integer.valueOf(txt)+shengRiBen.shouru;
                        // A record matched by date is already in the list, so only a new one is
                        // appended.
                        if (!mListRiliData.contains(shengRiBen)) {
                            mListRiliData.add(shengRiBen);
                        }
                        if (ledgerIndex == 0) {
                            SpUtils.saveListStringShopBean(mContext,"shopBeanRiLiOne",mListRiliData);
                        }else {
                            SpUtils.saveListStringShopBean(mContext,"shopBeanRiLiTwo",mListRiliData);
                        }

                        EventBus.getDefault().post(new Event<>(ledgerIndex));
                        // This path does not change yusuan or zhifu, so the pie is redrawn with
                        // the same two values.
                        initChartPie();
                    }

                    @Override
                    public void setTextChange() {

                    }
                });//收入
            }


        });
        //切换账单
        mDataBinding.imageLeft.setOnClickListener(view -> {
            //切换感账单信息也有变化
            //更新最开始的钱数值
            LeftDialog leftDialog = new LeftDialog(mContext,R.style.custom_dialog);
            leftDialog.show();
            leftDialog.setDialogViewListener(new LeftDialog.DialogViewListener() {
                @Override
                public void setSureClick(String txt, int posi) {
                    // Shows the chosen ledger's name at once.
                    mDataBinding.tvZbName.setText(txt);
                    // Reloads the list from storage, so the name change below works on the saved
                    // copy.
                    mList = SpUtils.getListStringShopBean(mContext,"shopBeanZhangdan");
                    // The typed name is stored only for index 1; for index 0 it is only shown in
                    // the label.
                    if (posi == 1) {
                        mList.get(posi).name = txt;
                    }
                    // ledgerIndex must change before setDat and before the "posii" write so that
                    // later adds go to the new ledger.
                    ledgerIndex = posi;
                    setDat(posi);
                    // Persists the choice so initData opens this ledger next time.
                    SpUtils.putData(mContext,"posii",posi);
                    EventBus.getDefault().post(new Event<>(posi));
                    // Only the confirm path closes the dialog; setTextChange below applies the
                    // same switch but leaves it open.
                    leftDialog.dismiss();
                    // Saved after the name change, so the name at index 1 persists.
                    SpUtils.saveListStringShopBean(mContext,"shopBeanZhangdan",mList);
                    // Resets all period tabs and then highlights the day tab.
                    setDataColor();
                    mDataBinding.tvRi.setTextColor(getActivity().getResources().getColor(R.color.white));
                    mDataBinding.tvRi.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_black_c16));

                }

                @Override
                public void setTextChange(String text, int position) {
                    // Applies the same switch as setSureClick for each text change, without
                    // closing the dialog.
                    mDataBinding.tvZbName.setText(text);
                    mList = SpUtils.getListStringShopBean(mContext,"shopBeanZhangdan");
                    if (position == 1) {
                        mList.get(position).name = text;
                    }
                    ledgerIndex = position;
                    setDat(position);
                    SpUtils.putData(mContext,"posii",position);
                    EventBus.getDefault().post(new Event<>(position));
                    //保存
                    SpUtils.saveListStringShopBean(mContext,"shopBeanZhangdan",mList);
                    setDataColor();
                    mDataBinding.tvRi.setTextColor(getActivity().getResources().getColor(R.color.white));
                    mDataBinding.tvRi.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_black_c16));

                }
            });
        });
        //预算
        mDataBinding.linearYusuan.setOnClickListener(view -> {
            // Budget dialog; its value replaces the active ledger's budget.
            YuSuanDialog yuSuanDialog = new YuSuanDialog(mContext,R.style.custom_dialog);
            yuSuanDialog.show();
            yuSuanDialog.setDialogViewListener(new YuSuanDialog.DialogViewListener() {
                @Override
                public void setSureClick(String txt) {
                    // Uses the fuhao field as set by setDat; symbols chosen in the add dialogs
                    // reach only the bean until the next setDat.
                    mDataBinding.tvYusuan.setText("/ "+fuhao+txt);
                    // The budget must parse as a whole number, or Integer.valueOf throws. It is
                    // stored on the active ledger.
                    yusuan = Integer.valueOf(txt);
                    // Parsed a second time to store the budget on the bean, so setDat can restore
                    // it.
                    mList.get(ledgerIndex).yusuan = Integer.valueOf(txt);
                    //保存
                    SpUtils.saveListStringShopBean(mContext,"shopBeanZhangdan",mList);
                    // Redraws the pie, so the budget slice resizes against the current zhifu.
                    initChartPie();
                    yuSuanDialog.dismiss();
                }

                @Override
                public void setTextChange() {

                }
            });
        });
        //年月日切换
        mDataBinding.tvNian.setOnClickListener(view -> {
            // The year, month and day tabs only change highlighting: all three are reset, then the
            // clicked one is marked; no data is reloaded.
            setDataColor();
            mDataBinding.tvNian.setTextColor(getActivity().getResources().getColor(R.color.white));
            mDataBinding.tvNian.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_black_c16));
        });
        mDataBinding.tvYue.setOnClickListener(view -> {
            setDataColor();
            mDataBinding.tvYue.setTextColor(getActivity().getResources().getColor(R.color.white));
            mDataBinding.tvYue.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_black_c16));

        });
        mDataBinding.tvRi.setOnClickListener(view -> {
            setDataColor();
            mDataBinding.tvRi.setTextColor(getActivity().getResources().getColor(R.color.white));
            mDataBinding.tvRi.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_black_c16));

        });
        //支出与收入
        mDataBinding.linearExpended.setOnClickListener(view -> {
            // isZhifu decides whether the add button opens the expense or the income dialog.
            isZhifu = true;
            mDataBinding.linearExpended.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_bf42fd_corne8));
            mDataBinding.linearReceived.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_efefef_corne8));
            mDataBinding.tvZhichu.setTextColor(getActivity().getResources().getColor(R.color.white));
            mDataBinding.tvShouruZ.setTextColor(getActivity().getResources().getColor(R.color.black));
            mDataBinding.tvExpended.setTextColor(getActivity().getResources().getColor(R.color.fffff99));
            mDataBinding.tvReceived.setTextColor(getActivity().getResources().getColor(R.color.ff9s9d));
            // linearone holds the expense categories and lineartwo the income ones; only one is
            // visible at a time.
            mDataBinding.linearone.setVisibility(View.VISIBLE);
            mDataBinding.lineartwo.setVisibility(View.GONE);

        });
        // Income tab: mirrors the expense tab, sets isZhifu to false and swaps the colors and the
        // visible panel.
        mDataBinding.linearReceived.setOnClickListener(view -> {
            isZhifu = false;
            mDataBinding.linearReceived.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_bf42fd_corne8));
            mDataBinding.linearExpended.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_efefef_corne8));
            mDataBinding.tvShouruZ.setTextColor(getActivity().getResources().getColor(R.color.white));
            mDataBinding.tvZhichu.setTextColor(getActivity().getResources().getColor(R.color.black));
            mDataBinding.tvReceived.setTextColor(getActivity().getResources().getColor(R.color.fffff99));
            mDataBinding.tvExpended.setTextColor(getActivity().getResources().getColor(R.color.ff9s9d));
            mDataBinding.linearone.setVisibility(View.GONE);
            mDataBinding.lineartwo.setVisibility(View.VISIBLE);
        });


    }

    /**
     * Puts all three period tabs back to the unselected grey text on a white background, before
     * one is highlighted.
     */
    public void setDataColor() {
        mDataBinding.tvNian.setTextColor(getActivity().getResources().getColor(R.color.color_939fac));
        mDataBinding.tvYue.setTextColor(getActivity().getResources().getColor(R.color.color_939fac));
        mDataBinding.tvRi.setTextColor(getActivity().getResources().getColor(R.color.color_939fac));
        mDataBinding.tvNian.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_fffff_corner16));
        mDataBinding.tvYue.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_fffff_corner16));
        mDataBinding.tvRi.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_fffff_corner16));
    }

    //饼图
    private void initChartPie() {
        // With percent values the two slices show shares of yusuan plus zhifu. 15000 and 9200
        // give 24200 in all, shown as 62.0 % budget and 38.0 % expenditure.
        pieChart.setUsePercentValues(true);//使用百分比显示数值
        // The description is disabled, so no caption is drawn.
        Description description = pieChart.getDescription();//设置描述，这里的描述就是饼状图的右下角的蓝色描述文字
        description.setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);//设置旋转饼状图的摩擦系数
        pieChart.setCenterText("");//设置饼状图中心设置文字，我没设置
        pieChart.setDrawHoleEnabled(true);//绘制中心圆
        pieChart.setHoleColor(Color.TRANSPARENT);//饼状图中间的颜色

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);//透明于饼状图之间的圆颜色的透明度
        pieChart.setHoleRadius(58f);//饼状图中间的圆大小占饼状图总大小的百分比
        pieChart.setDrawHoleEnabled(false);

        pieChart.setTransparentCircleRadius(61f);//透明于饼状图之间的圆的大小占饼状图的百分比
        pieChart.setDrawCenterText(true);//绘制饼状图中心文本
        pieChart.setRotationAngle(90);//设置饼状图起始角度
        pieChart.setRotationEnabled(true);//设置是否支持旋转
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setEntryLabelColor(Color.BLACK);//设置数据字体的颜色
        // The animation replays on every call, so each add or budget change animates the pie
        // again.
        pieChart.animateY(700, Easing.EaseInOutQuad);//表示设置一个动画

        // The legend is configured but then disabled below, so no legend appears.
        Legend l = pieChart.getLegend();//图例
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//表示字体垂直的位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//表示字体水平的位置
        l.setOrientation(Legend.LegendOrientation.VERTICAL);//图例竖直排列
        l.setDrawInside(false);

        l.setEnabled(false);
        // Fills the chart with the current yusuan and zhifu.
        setPieData();//为饼状图填充数据
    }

    /**
     * Builds the two-slice data set from the yusuan and zhifu fields; callers must update those
     * fields first.
     */
    private void setPieData() {
        //填充数据，这部分内容可以根据需求改变显示的内容
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Slice order decides the colors below: the budget takes the first color, the expenditure
        // the second.
        entries.add(new PieEntry(yusuan, "budget", null));//每一个PieEntry都代表一个扇形区
        entries.add(new PieEntry(zhifu, "expenditure", null));//每一个PieEntry都代表一个扇形区
        // The label is never shown, because the legend is disabled.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        ArrayList<Integer> colors = new ArrayList<>();
        // Budget in purple, expenditure in yellow, matched to the entries by position.
        colors.add(Color.parseColor("#BF42FD"));
        colors.add(Color.parseColor("#FCE847"));

        dataSet.setColors(colors);//扇形区的颜色

        // Values are drawn outside the slices, with a two-part connector line whose lengths are
        // set here.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.7f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // With percent values, PercentFormatter appends a percent sign; for example, 5000 budget
        // and 5000 spent show 50.0 % each.
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(9f);//设置文字大小
        data.setValueTextColor(getActivity().getResources().getColor(R.color.trans));

        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.invalidate();//使图表无效，下一次重绘，这部分代码是必须的
    }

    //折线图
    private void initLineChar() {
        // Turns off the chart description, then removes the description object.
        chart.getDescription().setEnabled(false);
        chart.setDescription(null);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // Friction only matters if dragging is enabled, and dragging is turned off below.
        chart.setDragDecelerationFrictionCoef(0.9f);

        // disable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);

        // set an alternative background color
        chart.setBackgroundColor(Color.TRANSPARENT);

        //animation
        chart.animateX(700);

        //路线图Nodata
        chart.setNoDataText("There is currently no data available");

        // X axis: grey labels at the bottom with no grid or axis line; labels come from the
        // formatter set in updateData.
        XAxis x = chart.getXAxis();
        x.setTextSize(11f);
        x.setTextColor(Color.parseColor("#999999"));
        //X轴置底
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setAxisLineColor(Color.parseColor("#ECECEC"));
        x.setGridColor(Color.parseColor("#ECECEC"));

        YAxis y = chart.getAxisLeft();
        y.setTextColor(Color.parseColor("#999999"));
        // Starting range 0 to 200; updateData replaces the maximum with the largest value plus 10.
        y.setAxisMaximum(200f);
        y.setAxisMinimum(0f);

        y.setDrawGridLines(true);
        y.setGranularityEnabled(false);
        y.setAxisLineColor(Color.TRANSPARENT);
        y.setGridColor(Color.parseColor("#ECECEC"));

        // Only the left axis is drawn.
        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);

        // count 5 gives five sample points per line for the first two lines.
        setLineData(5);//为折线图填充数据
    }

    /**
     * Builds three fixed sample series; count below 5 leaves all three empty, so updateData clears
     * the chart, and count 6 or more adds a sixth point.
     */
    private void setLineData(int count) {//为折线图填充数据
        //y轴的数据
        ArrayList<Entry> values = new ArrayList<>();
        if (count >= 5) {//固定的示例数据，这部分代码可以根据需求更改
            values.add(new Entry(0, 12));
            values.add(new Entry(1, 29));
            values.add(new Entry(2, 19));
            values.add(new Entry(3, 25));
            values.add(new Entry(4, 18));
            if (count >= 6) {
                values.add(new Entry(5, 40));
            }
        }
        ArrayList<Entry> values1 = new ArrayList<>();
        if (count >= 5) {
            values1.add(new Entry(0, 16));
            values1.add(new Entry(1, 33));
            values1.add(new Entry(2, 11));
            values1.add(new Entry(3, 20));
            values1.add(new Entry(4, 26));
            if (count >= 6) {
                values1.add(new Entry(5, 30));
            }
        }
        ArrayList<Entry> values2 = new ArrayList<>();
        if (count >= 5) {
            // This series has no point at x = 1, so it holds four points at count 5 and its line
            // runs straight from x = 0 to x = 2.
            values2.add(new Entry(0, 40));
            values2.add(new Entry(2, 50));
            values2.add(new Entry(3, 30));
            values2.add(new Entry(4, 45));
            if (count >= 6) {
                values2.add(new Entry(5, 20));
            }
        }
        // Passed in this order: dark line, yellow line, purple line.
        updateData(values,values1,values2);
    }

    /**
     * Turns each non-empty series into a styled line and sets them on the chart together; when all
     * three are empty it clears the chart instead.
     */
    private void updateData(ArrayList<Entry> values,ArrayList<Entry> values1
    ,ArrayList<Entry> values2) {//更新折线图
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        if (values.size() > 0) {
            //第一条线，包括颜色（setColor）布局大小（setLineWidth）高亮光圈大小（setCircleRadius）等
            LineDataSet set1 = new LineDataSet(values, null);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置默认颜色
            set1.setColor(Color.parseColor("#262729"));

            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(80);
            set1.setHighLightColor(Color.TRANSPARENT);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setCircleHoleColor(Color.TRANSPARENT);
            dataSets.add(set1);
        }
        if (values1.size() > 0) {

            // Second line, yellow, with the same width and circle size as the first.
            LineDataSet set1 = new LineDataSet(values1, null);
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setColor(Color.parseColor("#FCE847"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(80);
            set1.setDrawFilled(false);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(Color.TRANSPARENT);
            dataSets.add(set1);
        }
        if (values2.size() > 0) {
            // Third line, purple, styled like the second.
            LineDataSet set1 = new LineDataSet(values2, null);
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setColor(Color.parseColor("#BF42FD"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(80);
            set1.setDrawFilled(false);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(Color.TRANSPARENT);
            dataSets.add(set1);
        }

        if (dataSets.size() > 0) {//有数据显示数据，没有不显示
            LineDataSet[] dataSetsArray = dataSets.toArray(new LineDataSet[dataSets.size()]);
            LineData data = new LineData(dataSetsArray);
            // Point values are drawn in a transparent color, so they are not visible.
            data.setValueTextColor(Color.TRANSPARENT);
            data.setValueTextSize(9f);

            chart.setData(data);
            //自定义x轴数据
            chart.getXAxis().setLabelCount(values.size(),true);
            ValueFormatter xAxisFormatter = new ValueFormatter() {
                // Holds ten labels, so every x value must be in 0 to 9.
                private String[] mValues = new String[] { "one", "two", "fhree", "four", "five", "sex","seven" ,"eight","nine","ten"};
                @Override
                public String getFormattedValue(float value) {
                    // x is truncated to an index, for example 2.0 gives the third string.
                    return mValues[(int) value];

                }
            };
            chart.getXAxis().setValueFormatter(xAxisFormatter);
            //更新y轴的最大值
            allEntryList.clear();
            allEntryList.addAll(values);
            // Only the first two series are used for the maximum; the count-5 sample gives a
            // largest y of 33, so the axis tops out at 43.
            allEntryList.addAll(values1);
            List<Float> buNum = new ArrayList<>();
            //获取y轴的所有值
            for (Entry entry:allEntryList) {
                buNum.add(entry.getY());
            }
            // The guard keeps Collections.max off an empty list, which would throw.
            if (allEntryList.size()>0) {
                float max = Collections.max(buNum);
                //设置y轴的最大值
                chart.getAxisLeft().setAxisMaximum(max+10f);
                //自定义y轴数据
                chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Labels are plain float text, for example 20 shows as "20.0".
                        return String.valueOf(value);
                    }
                });

            }

        }else {
            // With null data the chart shows its no-data text.
            chart.setData(null);
        }

        // Forces a redraw with whatever was set above.
        chart.invalidate();
    }
    /**
     * Copies the chosen ledger's totals into the fields the pie chart reads, fills every label
     * and progress bar and redraws the pie. mList must have an entry at posi.
     */
    public void setDat(int posi) {
        // Copies the ledger's budget and expenditure into the fields that setPieData reads at the
        // end.
        yusuan = mList.get(posi).yusuan;
        zhifu =  mList.get(posi).zhichu;
        // The field symbol follows the ledger, so the budget dialog uses this ledger's symbol
        // until the next switch.
        fuhao = mList.get(posi).fuhao;
        shouru = mList.get(posi).shouru;

        // Totals use the same sums that the add dialogs store as zhichu and shouru.
        mDataBinding.tvZhichu.setText(fuhao+mList.get(posi).zhichu);
        mDataBinding.tvShouruZ.setText(fuhao+mList.get(posi).shouru);
        //购物
        mDataBinding.tvGouwu.setText(fuhao+mList.get(posi).shopping);
        mDataBinding.tvLvxing.setText(fuhao+mList.get(posi).travel);
        mDataBinding.tvShouru.setText(fuhao+mList.get(posi).other);//其他
        mDataBinding.tvFzsd.setText(fuhao+mList.get(posi).rent);//房租水电
        mDataBinding.tvJiaotong.setText(fuhao+mList.get(posi).traffic);
        mDataBinding.tvCanyin.setText(fuhao+mList.get(posi).rest);//餐饮
        // The budget-versus-spent label shows the stored expenditure.
        mDataBinding.tvYusuanzhichu.setText(fuhao+mList.get(posi).zhichu);
        mDataBinding.tvYusuan.setText(fuhao+mList.get(posi).yusuan);
        // Each bar shows a category's running total; ProgressBar clamps values above its maximum.
        mDataBinding.gouwuProgress.setProgress(mList.get(posi).shopping);
        mDataBinding.lvxingProgress.setProgress(mList.get(posi).travel);
        mDataBinding.qitaProgress.setProgress(mList.get(posi).other);//其他
        mDataBinding.fzsdProgress.setProgress(mList.get(posi).rent);//房租水电
        mDataBinding.jiaotongProgress.setProgress(mList.get(posi).traffic);
        mDataBinding.canyinProgress.setProgress(mList.get(posi).rest);//餐饮
        //进账
        mDataBinding.wages.setText(fuhao+mList.get(posi).wages);
        mDataBinding.sideline.setText(fuhao+mList.get(posi).sideline);
        mDataBinding.othersr.setText(fuhao+mList.get(posi).othersr);//其他
        mDataBinding.rentcollection.setText(fuhao+mList.get(posi).rentcollection);//收租
        mDataBinding.management.setText(fuhao+mList.get(posi).management);
        mDataBinding.idle.setText(fuhao+mList.get(posi).idle);//闲置
        mDataBinding.wagesProgress.setProgress(mList.get(posi).wages);
        mDataBinding.sidelineProgress.setProgress(mList.get(posi).sideline);
        mDataBinding.othersrProgress.setProgress(mList.get(posi).othersr);//其他
        mDataBinding.rentcollectionProgress.setProgress(mList.get(posi).rentcollection);//收租
        mDataBinding.managementProgress.setProgress(mList.get(posi).management);
        mDataBinding.idleProgress.setProgress(mList.get(posi).idle);//闲置
        // Debug log of the wages total.
        Log.e("sssssssssss","---"+mList.get(posi).wages);
        // Only the data is replaced here; the chart setup from initChartPie must already have run.
        setPieData();
    }
}
