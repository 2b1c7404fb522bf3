/*
 * Drives the app through Robolectric as a user would, checking the calendar tab against the seeded
 * ledger for June 2023. Helpers read the screen back as text: shown flattens the visible TextViews
 * under a view, cells lists the grid's day cells, and details and totals read the areas beside the
 * grid. Each test reaches the calendar from the main screen. It then checks what is shown after
 * taps, new entries, ledger switches, a picked month, or the activity's destruction.
 */
package com.example.accountingone;

import static com.example.accountingone.UserSteps.click;
import static com.example.accountingone.UserSteps.dialog;
import static com.example.accountingone.UserSteps.logIn;
import static com.example.accountingone.UserSteps.loginScreen;
import static com.example.accountingone.UserSteps.mainScreen;
import static com.example.accountingone.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.accountingone.activity.LoginActivity;
import com.example.accountingone.activity.MainActivity;
import com.example.accountingone.fragment.RiliFragment;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The calendar tab's month grid, ledger totals, day details, date picker and rebuilds. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {
    /** What seeded day 2023-06-01 shows below the grid when tapped. */
    private static final String JUNE_1 = "expenditure shopping ￥1000 travel ￥200 other ￥2000"
            + " Rent, water and electricity ￥800 traffic ￥1000 income wages ￥8000 sideline ￥1500"
            + " other ￥1000 Rent collection ￥2000 Investment and wealth management ￥2000"
            + " Idle second-hand ￥500";
    private static final String NOTHING = "expenditure income";

    /**
     * Returns with the calendar tab selected, so later helpers find the grid inside this activity.
     */
    private static MainActivity calendar() {
        MainActivity main = mainScreen();
        click(main, R.id.fl_rili);
        return main;
    }

    private static RecyclerView grid(MainActivity main) {
        return main.findViewById(R.id.ri_recycle);
    }

    /** The calendar's own views: the home tab holds views with the same ids. */
    private static String text(MainActivity main, int id) {
        return ((TextView) ((View) grid(main).getParent()).findViewById(id)).getText().toString();
    }

    /** The texts shown in each cell, as the user reads them: "01 +15000 -5000", "" for a blank. */
    private static List<String> cells(MainActivity main) {
        RecyclerView grid = grid(main);
        // Every adapter item must be laid out as a child. That keeps the child index equal to the
        // grid position, so no cell is skipped.
        assertEquals(grid.getAdapter().getItemCount(), grid.getChildCount());
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(shown(grid.getChildAt(i)));
        }
        return cells;
    }

    private static void tap(MainActivity main, int cell) {
        click(grid(main).getChildAt(cell));
    }

    private static boolean highlighted(MainActivity main, int cell) {
        View view = grid(main).getChildAt(cell);
        // Compares the background colour with the selection colour; a background that is not a
        // ColorDrawable makes the cast throw.
        return ((ColorDrawable) view.getBackground()).getColor() == main.getColor(R.color.color_bf41fd_1a);
    }

    /** The texts on screen under a view, in order, joined by spaces. */
    private static String shown(View view) {
        if (view instanceof TextView) {
            // Hidden texts count as empty, so a cell whose amounts are hidden reads as its day
            // alone, for example "05".
            return view.isShown() ? ((TextView) view).getText().toString() : "";
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = shown(((ViewGroup) view).getChildAt(i));
            // Empty results are dropped, so a blank cell yields "" and no double spaces appear in
            // the joined text.
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join(" ", texts);
    }

    /** The tapped day's categories below the grid. */
    private static String details(MainActivity main) {
        View screen = (View) grid(main).getParent();
        // When no category rows are shown, only the texts "expenditure" and "income" remain, which
        // is NOTHING.
        return shown(screen.findViewById(R.id.linearone)) + " " + shown(screen.findViewById(R.id.lineartwo));
    }

    /** Income, expenditure and balance of the ledger, without their labels. */
    private static String totals(MainActivity main) {
        StringBuilder totals = new StringBuilder();
        for (int id : new int[]{R.id.tv_income, R.id.tv_expenditure, R.id.tv_balance}) {
            String text = text(main, id);
            // Keeps the text from the ￥ sign onward. A text without ￥ makes indexOf return -1, and
            // substring then throws.
            totals.append(' ').append(text.substring(text.indexOf('￥')));
        }
        return totals.toString().trim();
    }

    /** Home tab, "+", an amount in the default category (shopping), add: an expense for today. */
    private static void recordExpense(MainActivity main, String amount) {
        click(main, R.id.fl_home);
        click(main, R.id.image_add);
        type(dialog(), R.id.ed_jine, amount);
        click(dialog(), R.id.tv_add);
        // Ends back on the calendar tab, so callers can read it directly.
        click(main, R.id.fl_rili);
    }

    @Test
    public void calendarShowsTheMonthTheLedgerTotalsAndATappedDaysCategories() {
        MainActivity main = calendar();
        List<String> cells = cells(main);
        // 34 cells: four leading blanks plus June's 30 days.
        assertEquals(34, cells.size());
        assertEquals(Arrays.asList("", "", "", "", "01 +15000 -5000", "02 -1200", "03 -1200", "04 -4200",
                "05"), cells.subList(0, 9));
        assertEquals("30", cells.get(33));
        // Income is June 1's six entries: 8000+1500+1000+2000+2000+500 = 15000. Expenditure is
        // 5000+1200+1200+4200 = 11600 over the first four days. The balance is 15000 - 11600 =
        // 3400.
        assertEquals("￥15000 ￥11600 ￥3400", totals(main));
        // Before any tap, no day's categories are shown.
        assertEquals(NOTHING, details(main));

        tap(main, 4);
        assertEquals(true, highlighted(main, 4));
        assertEquals("2023-06-01", text(main, R.id.tv_shijian));
        assertEquals(JUNE_1, details(main));

        // The highlight moves instead of a second one being added. The details switch to June 2's
        // two expenses, 1000 + 200 = 1200, which matches its cell.
        tap(main, 5);
        assertEquals(false, highlighted(main, 4));
        assertEquals(true, highlighted(main, 5));
        assertEquals("2023-06-02", text(main, R.id.tv_shijian));
        assertEquals("expenditure shopping ￥1000 travel ￥200 income", details(main));
    }

    @Test
    public void blankCellChangesNothingAndADayWithoutRecordShowsNoCategory() {
        MainActivity main = calendar();
        tap(main, 4);
        // Cell 0 is a leading blank, so June 1's highlight, date and details all stay.
        tap(main, 0);
        assertEquals(true, highlighted(main, 4));
        assertEquals(false, highlighted(main, 0));
        assertEquals("2023-06-01", text(main, R.id.tv_shijian));
        assertEquals(JUNE_1, details(main));

        // Cell 8 is day 5 (8 - 3). It shows no amounts, and so no categories either.
        tap(main, 8);
        assertEquals(true, highlighted(main, 8));
        assertEquals("2023-06-05", text(main, R.id.tv_shijian));
        assertEquals(NOTHING, details(main));
    }

    @Test
    public void pickedMonthIsWhereATappedDayIsLookedUp() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The grid has June's 30 days (left as it is): on a 31st the 30th is tapped, which has
        // no record.
        String day = today.endsWith("31") ? "30" : today.substring(8);
        MainActivity main = mainScreen();
        // Records 30 in shopping under today's date, not under the grid's month.
        recordExpense(main, "30");

        // Four blanks precede day 1, so day "15", for example, is cell 18.
        int cell = 3 + Integer.parseInt(day);
        tap(main, cell);
        // Before a month is picked, the tapped day is dated in June 2023.
        assertEquals("2023-06-" + day, text(main, R.id.tv_shijian));

        click(main, R.id.tv_riqi);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        Calendar calendar = Calendar.getInstance();
        // Picks the current month. Day 1 does not matter, since the assertion below reads only the
        // year and month.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(today.substring(0, 7), text(main, R.id.tv_riqi));

        tap(main, cell);
        // The same cell now resolves to the picked month, so day d gets today's year-month prefix.
        assertEquals(today.substring(0, 8) + day, text(main, R.id.tv_shijian));
        // The ￥30 expense appears only when the tapped day is today.
        assertEquals(day.equals(today.substring(8)) ? "expenditure shopping ￥30 income" : NOTHING, details(main));
    }

    @Test
    public void newEntryAndLedgerSwitchRebuildTheCalendar() {
        MainActivity main = calendar();
        recordExpense(main, "30");
        // The ￥30 expense raises expenditure from 11600 to 11630 and lowers the balance from 3400
        // to 3370. June 1's cell is unchanged because the expense is dated today.
        assertEquals("￥15000 ￥11630 ￥3370", totals(main));
        assertEquals("01 +15000 -5000", cells(main).get(4));

        click(main, R.id.fl_home);
        click(main, R.id.image_left);
        click(dialog(), R.id.add_zhangben);
        type(dialog(), R.id.ed_name, "Trip");
        click(dialog(), R.id.tv_suresss);
        click(main, R.id.fl_rili);
        // The new ledger, Trip, has no records, so its totals are zero and its cells show days
        // without amounts.
        assertEquals("￥0 ￥0 ￥0", totals(main));
        assertEquals(Arrays.asList("", "", "", "", "01", "02"), cells(main).subList(0, 6));
        tap(main, 4);
        assertEquals(NOTHING, details(main));

        click(main, R.id.fl_home);
        click(main, R.id.image_left);
        // Switching back to the default ledger restores its totals, including the ￥30 entry, and a
        // tap on the rebuilt grid still highlights and shows details.
        click(dialog(), R.id.moren_zhangben);
        click(main, R.id.fl_rili);
        assertEquals("￥15000 ￥11630 ￥3370", totals(main));
        assertEquals("01 +15000 -5000", cells(main).get(4));
        tap(main, 4);
        assertEquals(true, highlighted(main, 4));
        assertEquals(JUNE_1, details(main));
    }

    @Test
    public void aClosedMainScreensCalendarNoLongerTakesLedgerChanges() {
        LoginActivity login = loginScreen();
        logIn(login, "admin", "123456", true);
        // Builds the main activity from the intent the login started, keeping the controller so
        // the test can drive its lifecycle through to destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        click(main.get(), R.id.fl_rili);
        Fragment rili = null;
        // The last RiliFragment found wins; rili stays null if no RiliFragment was created.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RiliFragment) {
                rili = fragment;
            }
        }
        assertTrue(EventBus.getDefault().isRegistered(rili));
        // Pausing, stopping and destroying must unregister the fragment from the default EventBus,
        // so that it no longer receives ledger change events.
        main.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(rili));
    }
}
