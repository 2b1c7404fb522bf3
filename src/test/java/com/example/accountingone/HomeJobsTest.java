/*
 * Exercises the main screen's home tab: switching tabs, the seeded default ledger with its totals
 * and charts, adding expenses and incomes, setting a budget, and keeping a second ledger. Each
 * test logs in fresh through @Before and then acts on main through clicks and typed amounts.
 * Results are checked in three places that have to agree. These are the labels on screen, the
 * ledger list stored under shopBeanZhangdan, and the per-day records under shopBeanRiLiOne or
 * shopBeanRiLiTwo, all read back through SpUtils. The pie chart's two entries are compared with
 * the budget and with total spending.
 */
package com.example.accountingone;

import static com.example.accountingone.UserSteps.assertShowsPickedPicture;
import static com.example.accountingone.UserSteps.click;
import static com.example.accountingone.UserSteps.dialog;
import static com.example.accountingone.UserSteps.mainScreen;
import static com.example.accountingone.UserSteps.pickPicture;
import static com.example.accountingone.UserSteps.text;
import static com.example.accountingone.UserSteps.toast;
import static com.example.accountingone.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.accountingone.activity.MainActivity;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.fragment.HomeFragment;
import com.example.accountingone.fragment.MeFragment;
import com.example.accountingone.fragment.RiliFragment;
import com.example.accountingone.fragment.SheQuFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.ToIntFunction;

/** Tabs, overview, expenses, income, budget, ledgers, period tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private MainActivity main;

    @Before
    public void logIn() {
        main = mainScreen();
    }

    private static List<ShengRiBean> stored(String key) {
        // Reads straight from the application's preferences, so the checks see what was saved
        // rather than what is on screen.
        return SpUtils.getListStringShopBean(RuntimeEnvironment.getApplication(), key);
    }

    private static ShengRiBean ledger(int index) {
        // Index 0 is the default ledger and index 1 the ledger made by addLedger, as the ledger
        // tests show.
        return stored("shopBeanZhangdan").get(index);
    }

    /** Today's day record under key, as the calendar finds it (the last one of that date). */
    private static ShengRiBean today(String key) {
        // The date comes from the current clock, so the records checked are the ones dated the day
        // the test runs. Later matches overwrite earlier ones; if none matches, null is returned.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ShengRiBean found = null;
        for (ShengRiBean record : stored(key)) {
            if (date.equals(record.time)) {
                found = record;
            }
        }
        return found;
    }

    private float[] pie() {
        PieDataSet set = ((PieChart) main.findViewById(R.id.v_pie_chart)).getData().getDataSet();
        // Entry 0 is compared with the budget and entry 1 with spending; on first start they are
        // 15000 and 11600.
        return new float[]{set.getEntryForIndex(0).getValue(), set.getEntryForIndex(1).getValue()};
    }

    /** "+", then the category at index (or -1 to leave the default), the amount, save. */
    private Dialog add(int category, String amount) {
        click(main, R.id.image_add);
        Dialog dialog = dialog();
        if (category >= 0) {
            RecyclerView categories = dialog.findViewById(R.id.recycle_leibie);
            // The row at that position must already be laid out, since
            // findViewHolderForAdapterPosition returns null for rows that are not.
            click(categories.findViewHolderForAdapterPosition(category).itemView);
        }
        type(dialog, R.id.ed_jine, amount);
        click(dialog, R.id.tv_add);
        // Returned so callers can check whether saving closed the dialog or left it open.
        return dialog;
    }

    /** "+", the amount in the default category, the currency picked in its dialog, save. */
    private void addInCurrency(String amount, int currency) {
        click(main, R.id.image_add);
        Dialog dialog = dialog();
        type(dialog, R.id.ed_jine, amount);
        click(dialog, R.id.tv_huobi);
        // tv_huobi opens a second dialog, so dialog() now gives the currency picker, while the
        // entry dialog stays in dialog for the final save.
        click(dialog(), currency);
        click(dialog, R.id.tv_add);
    }

    private void addLedger(String name) {
        // The left image opens the ledger list, add_zhangben asks for a name, and tv_suresss
        // confirms it.
        click(main, R.id.image_left);
        click(dialog(), R.id.add_zhangben);
        type(dialog(), R.id.ed_name, name);
        click(dialog(), R.id.tv_suresss);
    }

    @Test
    public void tabsShowTheirScreensAndHighlightTheChosenOne() {
        // The four arrays run in parallel: tab, its label, and the fragment that tab must show.
        int[] tabs = {R.id.fl_home, R.id.fl_rili, R.id.fl_order, R.id.fl_me};
        int[] labels = {R.id.tv_home, R.id.tv_rili, R.id.tv_order, R.id.tv_me};
        Class<?>[] screens = {HomeFragment.class, RiliFragment.class, SheQuFragment.class, MeFragment.class};
        for (int chosen = 0; chosen < tabs.length; chosen++) {
            click(main, tabs[chosen]);
            int shown = 0;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (!fragment.isHidden()) {
                    shown++;
                    assertEquals(screens[chosen], fragment.getClass());
                }
            }
            // Exactly one fragment may be visible after each tap, and its class must belong to the
            // chosen tab.
            assertEquals(1, shown);
            for (int i = 0; i < labels.length; i++) {
                // Only the chosen tab's label takes colour them; every other label takes
                // color_939fac.
                int colour = main.getColor(i == chosen ? R.color.them : R.color.color_939fac);
                TextView label = main.findViewById(tabs[i]).findViewById(labels[i]);
                assertEquals(colour, label.getCurrentTextColor());
            }
        }
    }

    @Test
    public void firstStartShowsTheSeededLedgerAndItsCharts() {
        // Seeded default ledger: spending 11600, income 15000, budget 15000, shopping 1200,
        // restaurant 3500, wages 8000.
        assertEquals("￥11600", text(main, R.id.tv_zhichu));
        assertEquals("￥15000", text(main, R.id.tv_shouru_z));
        assertEquals("￥1200", text(main, R.id.tv_gouwu));
        assertEquals("￥3500", text(main, R.id.tv_canyin));
        assertEquals("￥8000", text(main, R.id.wages));
        assertEquals("￥15000", text(main, R.id.tv_yusuan));
        assertEquals("￥11600", text(main, R.id.tv_yusuanzhichu));
        assertEquals(15000f, pie()[0], 0);
        assertEquals(11600f, pie()[1], 0);
        assertEquals(3, ((LineChart) main.findViewById(R.id.v_line_chart)).getData().getDataSetCount());
    }

    @Test
    public void expensesInAPickedCurrencyGrowTheirCategoryOneDayRecordAndCalendar() {
        // The entry is made after a round trip through the calendar tab, so the checks below also
        // cover the home tab once it has been hidden and shown again.
        click(main, R.id.fl_rili);
        click(main, R.id.fl_home);
        addInCurrency("120", R.id.eur);

        // Trace: shopping 1200 + 120 = 1320 and spending 11600 + 120 = 11720, both shown with the
        // picked € sign, which is also kept in the ledger's fuhao.
        assertEquals("€1320", text(main, R.id.tv_gouwu));
        assertEquals("€11720", text(main, R.id.tv_zhichu));
        assertEquals(11720f, pie()[1], 0);
        assertEquals(1320, ledger(0).shopping);
        assertEquals(11720, ledger(0).zhichu);
        assertEquals("€", ledger(0).fuhao);
        // The day record holds only today's amount, 120, not the ledger's running total.
        assertEquals(120, today("shopBeanRiLiOne").shopping);
        assertEquals(120, today("shopBeanRiLiOne").zhichu);
        assertEquals("expenditure ￥11720", text(main, R.id.tv_expenditure));

        add(0, "30");
        // 120 + 30 = 150. Since today() reads the last record of the date, 150 shows the second
        // entry was merged into today's record rather than written as a new one with 30.
        assertEquals(150, today("shopBeanRiLiOne").shopping);
        assertEquals(150, today("shopBeanRiLiOne").zhichu);
        assertEquals(5, stored("shopBeanRiLiOne").size());
    }

    @Test
    public void incomesAfterReceivedGrowTheirCategoryAndOneDayRecord() {
        // Choosing received makes wages the default category: wages 8000 + 300 = 8300 and income
        // 15000 + 300 = 15300.
        click(main, R.id.linear_received);
        add(-1, "300");
        assertEquals("￥8300", text(main, R.id.wages));
        assertEquals("￥15300", text(main, R.id.tv_shouru_z));
        assertEquals(8300, ledger(0).wages);
        assertEquals(15300, ledger(0).shouru);
        assertEquals(300, today("shopBeanRiLiOne").wages);
        assertEquals(300, today("shopBeanRiLiOne").shouru);

        add(-1, "200");
        // 300 + 200 = 500, in the same day record as before.
        assertEquals(500, today("shopBeanRiLiOne").wages);
        assertEquals(500, today("shopBeanRiLiOne").shouru);
        assertEquals(5, stored("shopBeanRiLiOne").size());
    }

    @Test
    public void eachCategoryIndexGoesToItsOwnCategoryAndAnEmptyAmountToNone() {
        // Labels, views and getters run in parallel by index, first for expenses and then for
        // incomes.
        String[] expenseLabels = {"shopping", "travel", "other", "Rent, water and electricity", "traffic", "Restaurant"};
        int[] expenseViews = {R.id.tv_gouwu, R.id.tv_lvxing, R.id.tv_shouru, R.id.tv_fzsd, R.id.tv_jiaotong, R.id.tv_canyin};
        List<ToIntFunction<ShengRiBean>> expenses = List.of(b -> b.shopping, b -> b.travel, b -> b.other,
                b -> b.rent, b -> b.traffic, b -> b.rest);
        String[] incomeLabels = {"wages", "sideline", "other", "Rent collection", "Investment and wealth management", "Idle second-hand"};
        int[] incomeViews = {R.id.wages, R.id.sideline, R.id.othersr, R.id.rentcollection, R.id.management, R.id.idle};
        List<ToIntFunction<ShengRiBean>> incomes = List.of(b -> b.wages, b -> b.sideline, b -> b.othersr,
                b -> b.rentcollection, b -> b.management, b -> b.idle);
        for (int mode = 0; mode < 2; mode++) {
            click(main, mode == 0 ? R.id.linear_expended : R.id.linear_received);
            String[] labels = mode == 0 ? expenseLabels : incomeLabels;
            int[] views = mode == 0 ? expenseViews : incomeViews;
            List<ToIntFunction<ShengRiBean>> fields = mode == 0 ? expenses : incomes;
            for (int i = 0; i < 6; i++) {
                // before is read fresh each round, so the test needs no seeded value. After adding
                // 10, both the label and the ledger show before + 10, while today's record shows
                // exactly 10 because it is that category's only entry today.
                int before = fields.get(i).applyAsInt(ledger(0));
                Dialog dialog = add(i, "10");
                RecyclerView categories = dialog.findViewById(R.id.recycle_leibie);
                assertEquals(labels[i], ((TextView) categories.findViewHolderForAdapterPosition(i)
                        .itemView.findViewById(R.id.leibie_name)).getText().toString());
                assertEquals("￥" + (before + 10), text(main, views[i]));
                assertEquals(before + 10, fields.get(i).applyAsInt(ledger(0)));
                assertEquals(10, fields.get(i).applyAsInt(today("shopBeanRiLiOne")));
            }
            String total = text(main, mode == 0 ? R.id.tv_zhichu : R.id.tv_shouru_z);
            int records = stored("shopBeanRiLiOne").size();
            // An empty amount still closes the dialog, but it must change neither the total nor
            // the number of day records.
            Dialog dialog = add(-1, "");
            assertFalse(dialog.isShowing());
            assertEquals(total, text(main, mode == 0 ? R.id.tv_zhichu : R.id.tv_shouru_z));
            assertEquals(records, stored("shopBeanRiLiOne").size());
        }
    }

    /**
     * Native graphics mode gives real bitmaps, so the picked picture can be cropped and drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureIsCroppedAndShowsInTheEntryDialog() throws InterruptedException {
        click(main, R.id.image_add);
        Dialog dialog = dialog();
        pickPicture(main, dialog.findViewById(R.id.cl_add_layout));
        // Once a picture is picked, the picture area is shown in place of the add button.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cl_image).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cl_add_layout).getVisibility());
        assertShowsPickedPicture(dialog.findViewById(R.id.iv_image));
    }

    @Test
    public void budgetSetsTheLabelStoresItAndRedrawsThePieButNotWhenEmpty() {
        click(main, R.id.linear_yusuan);
        Dialog dialog = dialog();
        // Saving with no amount keeps the dialog open and leaves the budget at 15000, both on
        // screen and in the ledger.
        click(dialog, R.id.tv_add);
        assertTrue(dialog.isShowing());
        assertEquals("￥15000", text(main, R.id.tv_yusuan));
        assertEquals(15000, ledger(0).yusuan);

        type(dialog, R.id.ed_money, "20000");
        click(dialog, R.id.tv_add);
        assertFalse(dialog.isShowing());
        // A budget set here is shown with a leading "/ ", unlike the seeded label, and it also
        // becomes pie entry 0.
        assertEquals("/ ￥20000", text(main, R.id.tv_yusuan));
        assertEquals(20000, ledger(0).yusuan);
        assertEquals(20000f, pie()[0], 0);
    }

    @Test
    public void aLedgerKeepsItsOwnTotalsAndRecordsUntilDeleted() {
        click(main, R.id.image_left);
        click(dialog(), R.id.add_zhangben);
        Dialog name = dialog();
        // Confirming an empty name only toasts, and the default ledger stays active.
        click(name, R.id.tv_suresss);
        assertEquals("Please enter your first name", toast());
        assertEquals("Default ledger", text(main, R.id.tv_zb_name));

        // A new ledger becomes active and starts empty, with spending 0 and pie entry 1 at 0.
        addLedger("Trip");
        assertEquals("Trip", text(main, R.id.tv_zb_name));
        assertEquals("￥0", text(main, R.id.tv_zhichu));
        assertEquals(0f, pie()[1], 0);
        // The 50 goes to ledger 1 and to shopBeanRiLiTwo, while ledger 0 keeps 11600.
        add(0, "50");
        assertEquals("￥50", text(main, R.id.tv_zhichu));
        assertEquals(50, ledger(1).zhichu);
        assertEquals(50, today("shopBeanRiLiTwo").shopping);
        assertEquals(11600, ledger(0).zhichu);

        click(main, R.id.image_left);
        // moren_zhangben switches back to the default ledger.
        click(dialog(), R.id.moren_zhangben);
        assertEquals("￥11600", text(main, R.id.tv_zhichu));
        assertEquals(11600f, pie()[1], 0);
        click(main, R.id.image_left);
        // Once the second ledger exists, add_zhangben switches to it instead of asking for a name,
        // as the 50 shows.
        click(dialog(), R.id.add_zhangben);
        assertEquals("￥50", text(main, R.id.tv_zhichu));

        click(main, R.id.image_left);
        // Deleting returns to the default ledger, zeroes ledger 1's spending and leaves no day
        // record for today under shopBeanRiLiTwo.
        click(dialog(), R.id.image_delect);
        assertEquals("Default ledger", text(main, R.id.tv_zb_name));
        assertEquals("￥11600", text(main, R.id.tv_zhichu));
        assertEquals(0, ledger(1).zhichu);
        assertEquals(null, today("shopBeanRiLiTwo"));
    }

    @Test
    public void symbolAndBudgetGoToTheActiveLedger() {
        // Currency and budget are set while Trip is active, so they land on ledger 1, and the
        // default ledger keeps ￥ and 15000.
        addLedger("Trip");
        addInCurrency("30", R.id.usd);
        click(main, R.id.linear_yusuan);
        type(dialog(), R.id.ed_money, "900");
        click(dialog(), R.id.tv_add);

        assertEquals("$", ledger(1).fuhao);
        assertEquals(900, ledger(1).yusuan);
        assertEquals("￥", ledger(0).fuhao);
        assertEquals(15000, ledger(0).yusuan);
        assertEquals(900f, pie()[0], 0);
    }

    @Test
    public void periodTabsHighlightTheTappedOne() {
        // The tapped tab turns white and the others color_939fac; spending stays at 11600
        // whichever period is chosen.
        int[] tabs = {R.id.tv_nian, R.id.tv_yue, R.id.tv_ri};
        for (int tapped : tabs) {
            click(main, tapped);
            for (int tab : tabs) {
                int colour = main.getColor(tab == tapped ? R.color.white : R.color.color_939fac);
                assertEquals(colour, ((TextView) main.findViewById(tab)).getCurrentTextColor());
            }
            assertEquals("￥11600", text(main, R.id.tv_zhichu));
        }
    }
}
