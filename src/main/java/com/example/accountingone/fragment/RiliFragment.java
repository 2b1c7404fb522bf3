/*
 * Shows stored income and spending as a seven-column calendar grid, and fills a detail panel with
 * one day's category amounts when a day cell is tapped. Both initData and onEvent load the diary
 * records of one of two account books from SpUtils and load the bill list for the book totals.
 * They then build the grid cells in mList and attach a fresh adapter and click listener. The grid
 * is always built for June 2023, while a tapped cell is looked up with the year and month last
 * chosen in the date picker. setDat fills the panel from one record in mListRiliData, so that list
 * must be loaded before any click.
 */
package com.example.accountingone.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.accountingone.BaseFragment;
import com.example.accountingone.R;
import com.example.accountingone.adapter.RiliAdapter;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.Event;
import com.example.accountingone.common.OnItemClickListener;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.common.TimePickerViewUtils;
import com.example.accountingone.databinding.FragmentRiliBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RiliFragment extends BaseFragment<FragmentRiliBinding> {
    /**
     * Cells of the grid in display order: blank padding cells with an empty rili first, then one
     * cell per day whose rili is the two-digit day, such as "07". Click positions index into this
     * list.
     */
    public List<ShengRiBean> mList = new ArrayList<>();
    /**
     * Diary records of the selected book. Each record's time string is matched exactly against
     * keys like "2023-06-07", so a time in any other format never matches.
     */
    public List<ShengRiBean> mListRiliData = new ArrayList<>();
    RiliAdapter riliAdapter;
    /**
     * Currency prefix put before every amount shown.
     */
    String fuhao = "￥";
    /**
     * Selected book index read from SpUtils. 0 picks the first diary list and any other value
     * picks the second; it is also used as the index into the bill list.
     */
    int posii = 0;
    /**
     * Per-book bill summaries; the entry at the book index supplies the income and spending
     * totals.
     */
    List<ShengRiBean> mListZhangDan = new ArrayList<>();
    /**
     * Totals from the bill list. The balance shown is income minus spending, so income 500 and
     * spending 320 give 180.
     */
    int zongzhichu;
    int zongshouru;
    /**
     * Year and zero-padded month last picked in the date picker. They start at June 2023 to match
     * the grid, and only the click lookup and the date label use them.
     */
    int checkYears = 2023;
    String checkMonths = "06";

    @Override
    public void initData() {
        // Registers before any data is loaded, so a posted Event makes onEvent rebuild the grid
        // from the book its code names.
        EventBus.getDefault().register(this);
        // Stored book index, 0 when nothing has been saved yet.
        posii = (int) SpUtils.getData(mContext, "posii", 0);
        if (posii == 0) {
            mListRiliData = SpUtils.getListStringShopBean(mContext, "shopBeanRiLiOne");//读取日记
        } else {
            mListRiliData = SpUtils.getListStringShopBean(mContext, "shopBeanRiLiTwo");//读取日记
        }
        // Seven columns, so each row is one week starting with Sunday, as Calendar numbers its
        // days.
        mDataBinding.riRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // The adapter is given mList, which is filled further down; the cells are handed over
        // again by addData once they are built.
        riliAdapter = new RiliAdapter(mContext, mList);
        mDataBinding.riRecycle.setAdapter(riliAdapter);
        // Weekday of the first of the month, 1 for Sunday through 7 for Saturday. June 1, 2023 is
        // a Thursday, so this is 5.
        int weekDay = getDayofWeek("2023-06-01");
        getDayofWeek("2023-0" + 6 + "-" + getMonthLastDay(2023, 6));
        zongshouru = 0;
        zongzhichu = 0;
        // Loaded before indexing. The book index read from SpUtils must be below the list size, or
        // get throws IndexOutOfBoundsException.
        mListZhangDan = SpUtils.getListStringShopBean(this.mContext, "shopBeanZhangdan");//读取数据
        zongzhichu = mListZhangDan.get((int) SpUtils.getData(mContext, "posii", 0)).zhichu;//总开支
        zongshouru = mListZhangDan.get((int) SpUtils.getData(mContext, "posii", 0)).shouru;//总收入
        // Labels here are Chinese, while onEvent writes English labels to the same views.
        mDataBinding.tvIncome.setText("收入 " + fuhao + zongshouru);
        mDataBinding.tvExpenditure.setText("支出 " + fuhao + zongzhichu);
        mDataBinding.tvBalance.setText("平衡 " + fuhao + (zongshouru - zongzhichu));

        // 月初之前的空白格
        for (int i = 0; i < weekDay - 1; i++) {
            // Each padding cell has an empty rili, which the click listener tests to tell blank
            // cells from days. weekDay 5 makes four of them, filling Sunday to Wednesday.
            ShengRiBean zuorili = new ShengRiBean();
            zuorili.rili = "";
            mList.add(zuorili);
        }
        // One cell per day of June 2023. getMonthLastDay(2023, 6) is 30, so with four blanks the
        // grid holds 34 cells in five rows.
        for (int i = 0; i < getMonthLastDay(2023, 6); i++) {
            ShengRiBean zuorili = new ShengRiBean();
            // Pads single-digit days with a zero, so 7 becomes "07" and the key matches the
            // yyyy-MM-dd form used for record times.
            if (i + 1 <= 9) {
                zuorili.rili = "0" + (i + 1);
            } else {
                zuorili.rili = "" + (i + 1);
            }
            // Scans every record for the day. If several records share the date, the later one's
            // values overwrite the earlier ones.
            for (int j = 0; j < mListRiliData.size(); j++) {//读取是否有存日记的日期
                Log.e("mListRiliData", "2023-6-" + (i+1) + "--" + mListRiliData.get(j).time);
                // The key is built from the fixed year and month, not from checkYears and
                // checkMonths.
                if (("2023-06-" + zuorili.rili).equals(mListRiliData.get(j).time)) {//时间
                    zuorili.rilishouru = mListRiliData.get(j).shouru; //收入、
                    zuorili.rizhizhichu = mListRiliData.get(j).zhichu; //支出
                    zuorili.shopping = mListRiliData.get(j).shopping;//购物
                    zuorili.travel = mListRiliData.get(j).travel;//旅行
                    zuorili.other = mListRiliData.get(j).other;//其他
                    zuorili.rent = mListRiliData.get(j).rent;//房租水电
                    zuorili.traffic = mListRiliData.get(j).traffic;//交通
                    zuorili.rest = mListRiliData.get(j).rest;//餐饮
                    zuorili.wages = mListRiliData.get(j).wages;//工资
                    zuorili.sideline = mListRiliData.get(j).sideline;//副业
                    zuorili.othersr = mListRiliData.get(j).othersr;//其他收入
                    zuorili.rentcollection = mListRiliData.get(j).rentcollection;//房租水电
                    zuorili.management = mListRiliData.get(j).management;//报销
                    zuorili.idle = mListRiliData.get(j).idle;//闲置
                }
            }
            // Cells are added whether or not a record matched; unmatched days keep whatever values
            // a new ShengRiBean holds.
            mList.add(zuorili);

        }
        riliAdapter.addData(mList);
        riliAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only day cells have a non-empty rili, so taps on padding cells skip the reset
                // and go to the else branch.
                if (!TextUtils.isEmpty(mList.get(position).rili)) {
                    riliAdapter.setPosition(position);

                    // The date label joins the picked year and month with the cell's day. After
                    // picking July, a tap on "05" shows 2023-07-05 even though the grid lists
                    // June's days.
                    mDataBinding.tvShijian.setText(checkYears + "-" + checkMonths + "-" + mList.get(position).rili);
                    // Clears every amount, bar and row first, so a day with no record shows
                    // nothing from the previous tap. setDat below reopens rows only for a matching
                    // record.
                    mDataBinding.tvGouwu.setText(fuhao + "0");//购物
                    mDataBinding.tvLvxing.setText(fuhao + "0");//旅行
                    mDataBinding.tvShouru.setText(fuhao + "0");//收入
                    mDataBinding.tvFzsd.setText(fuhao + "0");//房子
                    mDataBinding.tvJiaotong.setText(fuhao + "0");//交通
                    mDataBinding.tvCanyin.setText(fuhao + "0");//餐饮
                    mDataBinding.gouwuProgress.setProgress(0);//购物百分比
                    mDataBinding.lvxingProgress.setProgress(0);//旅行百分比
                    mDataBinding.qitaProgress.setProgress(0);//其他百分比
                    mDataBinding.fzsdProgress.setProgress(0);//房子水电
                    mDataBinding.jiaotongProgress.setProgress(0);//交通
                    mDataBinding.canyinProgress.setProgress(0);//餐饮

                    mDataBinding.wages.setText(fuhao + "0");//工资
                    mDataBinding.sideline.setText(fuhao + "0");//副业
                    mDataBinding.othersr.setText(fuhao + "0");//其他收入
                    mDataBinding.rentcollection.setText(fuhao + "0");//房租水电
                    mDataBinding.management.setText(fuhao + "0");//报销
                    mDataBinding.idle.setText(fuhao + "0");//出售闲置
                    mDataBinding.wagesProgress.setProgress(0);
                    mDataBinding.sidelineProgress.setProgress(0);
                    mDataBinding.othersrProgress.setProgress(0);
                    mDataBinding.rentcollectionProgress.setProgress(0);
                    mDataBinding.managementProgress.setProgress(0);
                    mDataBinding.idleProgress.setProgress(0);

                    mDataBinding.linearGouwu.setVisibility(View.GONE);
                    mDataBinding.linearLvxing.setVisibility(View.GONE);
                    mDataBinding.linearShouru.setVisibility(View.GONE);
                    mDataBinding.linearFzsd.setVisibility(View.GONE);
                    mDataBinding.linearJiaotong.setVisibility(View.GONE);
                    mDataBinding.linearCanyin.setVisibility(View.GONE);

                    mDataBinding.wagesLinear.setVisibility(View.GONE);
                    mDataBinding.sidelineLinear.setVisibility(View.GONE);
                    mDataBinding.othersrLinear.setVisibility(View.GONE);
                    mDataBinding.rentcollectionLinear.setVisibility(View.GONE);
                    mDataBinding.managementLinear.setVisibility(View.GONE);
                    mDataBinding.idleLinear.setVisibility(View.GONE);
                    // Uses the same key as the label, and only records whose time equals it
                    // exactly are shown. With duplicates each match calls setDat, so the last one
                    // is what stays on screen.
                    for (int j = 0; j < mListRiliData.size(); j++) {//读取是否有存的日期
                        if ((checkYears + "-" + checkMonths + "-" + mList.get(position).rili).equals(mListRiliData.get(j).time)) {//时间
                            setDat(j);
                        }
                    }

                } else {
                    // Padding cells give a key with no day digits after the month, and the panel
                    // is not cleared first. It keeps the previous day's values unless some
                    // record's time equals that key.
                    for (int j = 0; j < mListRiliData.size(); j++) {//读取是否有存的日期
                        if ((checkYears + "-" + checkMonths + "-" + mList.get(position).rili).equals(mListRiliData.get(j).time)) {//时间
                            setDat(j);
                        }
                    }

                }

            }
        });
        // Opens the month picker. Picking changes only the lookup year and month and the tvRiqi
        // label, not the grid.
        mDataBinding.tvRiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBirthdayPicker();//选择日期
            }
        });

        // Runs last, so the date label starts at today's date until a day cell is tapped.
        getTime();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initData, which runs each time the view is made.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rili;
    }

    public void getTime() {//获取当前日期
        // No locale is given, so formatting uses the device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        mDataBinding.tvShijian.setText(str);//当前日期
    }

    public int getMonthLastDay(int year, int month) {//当前月最后一天是几号
        // getInstance starts from the current time. Only year, month and day are set, which is
        // enough because only DATE is read back.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        // Calendar months count from 0, so month 6 becomes index 5, June.
        a.set(Calendar.MONTH, month - 1);
        // Setting day 1 first keeps today's day of month from spilling into the next month, such
        // as a 31 in a 30-day month.
        a.set(Calendar.DATE, 1);
        // roll moves the day back without changing the month, so day 1 wraps to the month's last
        // day: 30 for June 2023, 29 for February 2024.
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    private int getDayofWeek(String date) {//一周的第几天
        Calendar cal = Calendar.getInstance();
        // An empty string uses today's date.
        if (date.equals("")) {
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            // The pattern must match the input, such as "2023-06-01". Text that does not parse
            // leaves cal at the current time, so the result is then today's weekday.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date myDate = null;
            try {
                myDate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (myDate != null) {
                cal.setTime(new Date(myDate.getTime()));
            }
        }
        // 1 = Sunday, 2 = Monday, etc.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public void initBirthdayPicker() {
        // The callback gives the display text plus the picked year and month as numbers.
        TimePickerViewUtils.getInstance().initBirthdayPicker(getActivity(), new TimePickerViewUtils.onListener() {
            @Override
            public void OnListener(String time, int checkYear, int checkMonth) {
                // 选中事件回调
                checkYears = checkYear;
                // Zero-pads the month to two digits, 3 giving "03" and 11 giving "11", so it
                // matches stored yyyy-MM-dd times.
                if (checkMonth <= 9) {
                    checkMonths = "0" + checkMonth;
                } else {
                    checkMonths = checkMonth + "";
                }
                mDataBinding.tvRiqi.setText(time);
            }
        });
    }

    /**
     * Fills the detail panel from record j of mListRiliData, which must be a valid index; callers
     * pass an index found by matching dates.
     */
    public void setDat(int j) {
        // Makes every row visible first, then hides each one whose amount is 0, so a row is shown
        // only for a nonzero amount.
        mDataBinding.linearGouwu.setVisibility(View.VISIBLE);
        mDataBinding.linearLvxing.setVisibility(View.VISIBLE);
        mDataBinding.linearShouru.setVisibility(View.VISIBLE);
        mDataBinding.linearFzsd.setVisibility(View.VISIBLE);
        mDataBinding.linearJiaotong.setVisibility(View.VISIBLE);
        mDataBinding.linearCanyin.setVisibility(View.VISIBLE);

        mDataBinding.wagesLinear.setVisibility(View.VISIBLE);
        mDataBinding.sidelineLinear.setVisibility(View.VISIBLE);
        mDataBinding.othersrLinear.setVisibility(View.VISIBLE);
        mDataBinding.rentcollectionLinear.setVisibility(View.VISIBLE);
        mDataBinding.managementLinear.setVisibility(View.VISIBLE);
        mDataBinding.idleLinear.setVisibility(View.VISIBLE);

        if (mListRiliData.get(j).shopping == 0) {
            mDataBinding.linearGouwu.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).travel == 0) {
            mDataBinding.linearLvxing.setVisibility(View.GONE);
        }
        // The row named linearShouru is driven by the other amount, matching tvShouru below.
        if (mListRiliData.get(j).other == 0) {
            mDataBinding.linearShouru.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).rent == 0) {
            mDataBinding.linearFzsd.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).traffic == 0) {
            mDataBinding.linearJiaotong.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).rest == 0) {
            mDataBinding.linearCanyin.setVisibility(View.GONE);
        }

        if (mListRiliData.get(j).wages == 0) {
            mDataBinding.wagesLinear.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).sideline == 0) {
            mDataBinding.sidelineLinear.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).othersr == 0) {
            mDataBinding.othersrLinear.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).rentcollection == 0) {
            mDataBinding.rentcollectionLinear.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).management == 0) {
            mDataBinding.managementLinear.setVisibility(View.GONE);
        }
        if (mListRiliData.get(j).idle == 0) {
            mDataBinding.idleLinear.setVisibility(View.GONE);
        }

        // Amounts are written with the currency prefix, so shopping 45 shows as ￥45.
        mDataBinding.tvGouwu.setText(fuhao + mListRiliData.get(j).shopping);//购物
        mDataBinding.tvLvxing.setText(fuhao + mListRiliData.get(j).travel);//旅行
        mDataBinding.tvShouru.setText(fuhao + mListRiliData.get(j).other);//其他
        mDataBinding.tvFzsd.setText(fuhao + mListRiliData.get(j).rent);//房租
        mDataBinding.tvJiaotong.setText(fuhao + mListRiliData.get(j).traffic);//交通
        mDataBinding.tvCanyin.setText(fuhao + mListRiliData.get(j).rest);//餐饮
        // Each bar takes the raw amount as its progress. ProgressBar clamps it to the bar's range,
        // so how full it looks depends on the max set in the layout.
        mDataBinding.gouwuProgress.setProgress(mListRiliData.get(j).shopping);//购物
        mDataBinding.lvxingProgress.setProgress(mListRiliData.get(j).travel);//旅行
        mDataBinding.qitaProgress.setProgress(mListRiliData.get(j).other);//其他
        mDataBinding.fzsdProgress.setProgress(mListRiliData.get(j).rent);//房租
        mDataBinding.jiaotongProgress.setProgress(mListRiliData.get(j).traffic);//交通
        mDataBinding.canyinProgress.setProgress(mListRiliData.get(j).rest);//餐饮


        mDataBinding.wages.setText(fuhao + mListRiliData.get(j).wages);//工资
        mDataBinding.sideline.setText(fuhao + mListRiliData.get(j).sideline);//副业
        mDataBinding.othersr.setText(fuhao + mListRiliData.get(j).othersr);//其他收入
        mDataBinding.rentcollection.setText(fuhao + mListRiliData.get(j).rentcollection);//房租水电
        mDataBinding.management.setText(fuhao + mListRiliData.get(j).management);//报销
        mDataBinding.idle.setText(fuhao + mListRiliData.get(j).idle);//闲置

        mDataBinding.wagesProgress.setProgress(mListRiliData.get(j).wages);//工资
        mDataBinding.sidelineProgress.setProgress(mListRiliData.get(j).sideline);//副业
        mDataBinding.othersrProgress.setProgress(mListRiliData.get(j).othersr);//其他收入
        mDataBinding.rentcollectionProgress.setProgress(mListRiliData.get(j).rentcollection);//房租水电
        mDataBinding.managementProgress.setProgress(mListRiliData.get(j).management);//报销
        mDataBinding.idleProgress.setProgress(mListRiliData.get(j).idle);//闲置
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event. It
     * rebuilds the whole grid and totals for the book named by the event code.
     */
    @Subscribe
    public void onEvent(Event event) {
        Log.e("onEvent", "---------");
        // Clears the old cells first, because the new adapter is built on the same mList and the
        // loops below append to it.
        mList.clear();
        zongshouru = 0;
        zongzhichu = 0;
        // Code 0 selects the first diary list and any other code selects the second. The same code
        // is also used as the index into the bill list below, so it must be within that list's
        // size.
        if (event.getCode() == 0) {
            mListRiliData = SpUtils.getListStringShopBean(mContext, "shopBeanRiLiOne");//读取日记
        } else {
            mListRiliData = SpUtils.getListStringShopBean(mContext, "shopBeanRiLiTwo");//读取日记
        }
        // A new layout manager and adapter replace the old ones, so the previous click listener
        // goes with the old adapter.
        mDataBinding.riRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        riliAdapter = new RiliAdapter(mContext, mList);
        mDataBinding.riRecycle.setAdapter(riliAdapter);
        // Same fixed June 2023 layout as initData, so the grid shape does not change with the
        // book.
        int weekDay = getDayofWeek("2023-06-01");
        getDayofWeek("2023-0" + 6 + "-" + getMonthLastDay(2023, 6));

        mListZhangDan = SpUtils.getListStringShopBean(this.mContext, "shopBeanZhangdan");//读取数据
        zongzhichu = mListZhangDan.get(event.getCode()).zhichu;//总开支
        zongshouru = mListZhangDan.get(event.getCode()).shouru;//总收入
        mDataBinding.tvIncome.setText("income " + fuhao + zongshouru);
        mDataBinding.tvExpenditure.setText("expenditure " + fuhao + zongzhichu);
        mDataBinding.tvBalance.setText("balance " + fuhao + (zongshouru - zongzhichu));

        // 月初之前的空白格
        for (int i = 0; i < weekDay - 1; i++) {
            ShengRiBean zuorili = new ShengRiBean();
            zuorili.rili = "";
            mList.add(zuorili);
        }
        for (int i = 0; i < getMonthLastDay(2023, 6); i++) {
            ShengRiBean zuorili = new ShengRiBean();
            if (i + 1 <= 9) {
                zuorili.rili = "0" + (i + 1);
            } else {
                zuorili.rili = "" + (i + 1);
            }
            // Only the two day totals and the six spending amounts are copied into each cell here.
            // The click panel still reads every field from mListRiliData through setDat.
            for (int j = 0; j < mListRiliData.size(); j++) {//读取是否有存日记的日期
                Log.e("mListRiliData", "2023-6-" + (i+1) + "--" + mListRiliData.get(j).time);
                if (("2023-06-" + zuorili.rili).equals(mListRiliData.get(j).time)) {//时间
                    zuorili.rilishouru = mListRiliData.get(j).shouru; //收入、
                    zuorili.rizhizhichu = mListRiliData.get(j).zhichu; //支出
                    zuorili.shopping = mListRiliData.get(j).shopping;//购物
                    zuorili.travel = mListRiliData.get(j).travel;//旅行
                    zuorili.other = mListRiliData.get(j).other;//其他
                    zuorili.rent = mListRiliData.get(j).rent;//房租水电
                    zuorili.traffic = mListRiliData.get(j).traffic;//交通
                    zuorili.rest = mListRiliData.get(j).rest;//餐饮
                }
            }
            mList.add(zuorili);

        }
        riliAdapter.addData(mList);
        riliAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // In this listener a tap on a padding cell does nothing, since there is no else
                // branch.
                if (!TextUtils.isEmpty(mList.get(position).rili)) {
                    riliAdapter.setPosition(position);

                    mDataBinding.tvShijian.setText(checkYears + "-" + checkMonths + "-" + mList.get(position).rili);
                    // Same reset as in initData's listener, so rows stay hidden for days without a
                    // record.
                    mDataBinding.tvGouwu.setText(fuhao + "0");//购物
                    mDataBinding.tvLvxing.setText(fuhao + "0");//旅行
                    mDataBinding.tvShouru.setText(fuhao + "0");//收入
                    mDataBinding.tvFzsd.setText(fuhao + "0");//房子
                    mDataBinding.tvJiaotong.setText(fuhao + "0");//交通
                    mDataBinding.tvCanyin.setText(fuhao + "0");//餐饮
                    mDataBinding.gouwuProgress.setProgress(0);//购物百分比
                    mDataBinding.lvxingProgress.setProgress(0);//旅行百分比
                    mDataBinding.qitaProgress.setProgress(0);//其他百分比
                    mDataBinding.fzsdProgress.setProgress(0);//房子水电
                    mDataBinding.jiaotongProgress.setProgress(0);//交通
                    mDataBinding.canyinProgress.setProgress(0);//餐饮
                    mDataBinding.wages.setText(fuhao + "0");//工资
                    mDataBinding.sideline.setText(fuhao + "0");//副业
                    mDataBinding.othersr.setText(fuhao + "0");//其他收入
                    mDataBinding.rentcollection.setText(fuhao + "0");//房租水电
                    mDataBinding.management.setText(fuhao + "0");//报销
                    mDataBinding.idle.setText(fuhao + "0");//出售闲置
                    mDataBinding.wagesProgress.setProgress(0);
                    mDataBinding.sidelineProgress.setProgress(0);
                    mDataBinding.othersrProgress.setProgress(0);
                    mDataBinding.rentcollectionProgress.setProgress(0);
                    mDataBinding.managementProgress.setProgress(0);
                    mDataBinding.idleProgress.setProgress(0);

                    mDataBinding.linearGouwu.setVisibility(View.GONE);
                    mDataBinding.linearLvxing.setVisibility(View.GONE);
                    mDataBinding.linearShouru.setVisibility(View.GONE);
                    mDataBinding.linearFzsd.setVisibility(View.GONE);
                    mDataBinding.linearJiaotong.setVisibility(View.GONE);
                    mDataBinding.linearCanyin.setVisibility(View.GONE);

                    mDataBinding.wagesLinear.setVisibility(View.GONE);
                    mDataBinding.sidelineLinear.setVisibility(View.GONE);
                    mDataBinding.othersrLinear.setVisibility(View.GONE);
                    mDataBinding.rentcollectionLinear.setVisibility(View.GONE);
                    mDataBinding.managementLinear.setVisibility(View.GONE);
                    mDataBinding.idleLinear.setVisibility(View.GONE);
                    for (int j = 0; j < mListRiliData.size(); j++) {//读取是否有存的日期
                        if ((checkYears + "-" + checkMonths + "-" + mList.get(position).rili).equals(mListRiliData.get(j).time)) {//时间
                            setDat(j);
                        }
                    }

                }

            }
        });
        mDataBinding.tvRiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBirthdayPicker();//选择日期
            }
        });

        // Resets the date label to today, as at first load.
        getTime();



    }
}
