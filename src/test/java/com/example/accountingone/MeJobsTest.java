/*
 * Covers the community tab and the Me tab: community detail pages, the profile, the birthday and
 * note lists, wishes, decimal places, currency, cache clearing, the about toast and feedback. Most
 * tests start from meTab() and then drive dialogs through clicks and typed text. Lists are checked
 * twice, once as the rows a dialog's RecyclerView shows and once as the ShengRiBean list stored
 * under a key. Several tests reopen a dialog or a screen to see that what was saved comes back.
 */
package com.example.accountingone;

import static com.example.accountingone.UserSteps.assertShowsPickedPicture;
import static com.example.accountingone.UserSteps.click;
import static com.example.accountingone.UserSteps.dialog;
import static com.example.accountingone.UserSteps.idle;
import static com.example.accountingone.UserSteps.mainScreen;
import static com.example.accountingone.UserSteps.next;
import static com.example.accountingone.UserSteps.pickPicture;
import static com.example.accountingone.UserSteps.text;
import static com.example.accountingone.UserSteps.toast;
import static com.example.accountingone.UserSteps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.accountingone.activity.FeedbackActivity;
import com.example.accountingone.activity.MainActivity;
import com.example.accountingone.activity.SheQuDetailActiivty;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.dialog.XinYuanDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The community tab and the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Calling this again builds a new main screen, which the profile test uses to check that saved
     * data shows on the next start.
     */
    private static MainActivity meTab() {
        MainActivity main = mainScreen();
        click(main, R.id.fl_me);
        return main;
    }

    private static List<ShengRiBean> storedList(String key) {
        // Can return null when nothing was ever stored under key, as the closed-profile test
        // expects.
        return SpUtils.getListStringShopBean(RuntimeEnvironment.getApplication(), key);
    }

    /** The texts of the given views in one row of a dialog's list, scrolled into view. */
    private static String[] row(Dialog dialog, int listId, int position, int... textIds) {
        RecyclerView list = dialog.findViewById(listId);
        // Scrolling followed by idle() lets the list lay out the row. Without it,
        // findViewHolderForAdapterPosition can return null for a row off screen, such as position
        // 5. The texts come back in textIds order.
        list.scrollToPosition(position);
        idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        String[] texts = new String[textIds.length];
        for (int i = 0; i < textIds.length; i++) {
            texts[i] = ((TextView) item.findViewById(textIds[i])).getText().toString();
        }
        return texts;
    }

    private static int rows(Dialog dialog, int listId) {
        // Counts the adapter's items rather than the laid-out rows, so rows off screen are counted
        // too.
        return ((RecyclerView) dialog.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void eachCommunityEntryOpensTheDetailOfItsType() {
        MainActivity main = mainScreen();
        click(main, R.id.fl_order);
        // The three arrays run in parallel: the i-th entry must open a detail showing the i-th
        // title and content strings.
        int[] entries = {R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four,
                R.id.linear_five};
        int[] titles = {R.string.shequ_title_1, R.string.shequ_title_2, R.string.shequ_title_3,
                R.string.shequ_title_4, R.string.shequ_title_5};
        int[] contents = {R.string.shequ_content_1, R.string.shequ_content_2, R.string.shequ_content_3,
                R.string.shequ_content_4, R.string.shequ_content_5};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // The same main screen is reused for every entry; next() reads the activity that each
            // click started.
            SheQuDetailActiivty detail = next(main, SheQuDetailActiivty.class);
            assertEquals(main.getString(titles[i]), text(detail, R.id.tv_title));
            assertEquals(main.getString(contents[i]), text(detail, R.id.v_content));
        }
    }

    private static void assertHeader(MainActivity main, String name, String signature)
            throws InterruptedException {
        assertEquals(name, text(main, R.id.tv_name));
        assertEquals(signature, text(main, R.id.tv_qianming));
        // The avatar is checked with the same helper as a freshly picked picture, so the header
        // must show the picked image.
        assertShowsPickedPicture(main.findViewById(R.id.image_head));
    }

    /**
     * Native graphics mode so the picked picture can be decoded, cropped and shown.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileStoresNameSignatureAndPickedAvatarAndShowsThemAgainOnNextStart()
            throws InterruptedException {
        MainActivity main = meTab();
        click(main, R.id.tv_geren);
        Dialog profile = dialog();
        // pickPicture returns the cropped file's path, which must match the path later stored in
        // the profile.
        String cutPath = pickPicture(main, profile.findViewById(R.id.linear_touxiang));
        assertShowsPickedPicture(profile.findViewById(R.id.people_log));
        type(profile, R.id.nicheng, "Lily");
        type(profile, R.id.ed_gexing, "Save first");
        click(profile, R.id.tv_add);
        assertFalse(profile.isShowing());
        assertHeader(main, "Lily", "Save first");
        ShengRiBean stored = storedList("shopBeanInfo").get(0);
        assertEquals("Lily", stored.name);
        assertEquals("Save first", stored.biaoqian);
        assertEquals(cutPath, stored.path);

        // A new main screen must read the profile back from shopBeanInfo and show it again in the
        // header.
        assertHeader(meTab(), "Lily", "Save first");
    }

    @Test
    public void profileClosedStoresNothingAndSavedWithoutPictureKeepsTheDefaultAvatar() {
        MainActivity main = meTab();
        click(main, R.id.tv_geren);
        type(dialog(), R.id.nicheng, "Lily");
        // Cancelling closes the dialog without saving, so the typed name is lost and nothing is
        // stored under shopBeanInfo.
        click(dialog(), R.id.tv_cancellation);
        assertFalse(dialog().isShowing());
        assertNull(storedList("shopBeanInfo"));
        assertEquals("Accounting user", text(main, R.id.tv_name));

        click(main, R.id.tv_geren);
        type(dialog(), R.id.nicheng, "Lily");
        click(dialog(), R.id.tv_add);
        assertEquals("Lily", text(main, R.id.tv_name));
        // With no picture picked, the stored path is the bundled default avatar asset.
        assertEquals("file:///android_asset/people_log.png", storedList("shopBeanInfo").get(0).path);
    }

    /**
     * Parallel arrays: the add dialog's input fields and the matching row views, ordered name,
     * age, date, animal.
     */
    private static final int[] BIRTHDAY_FIELDS = {R.id.ed_name, R.id.ed_age, R.id.ed_ntime, R.id.ed_animal};
    private static final int[] BIRTHDAY_ROW = {R.id.tv_name, R.id.tv_age, R.id.tv_time, R.id.tv_shuxiang};

    private static Dialog birthdays(MainActivity main) {
        click(main, R.id.linear_shengri);
        return dialog();
    }

    /** tv_added, then the four fields in order and OK: the add dialog. */
    private static Dialog addBirthday(Dialog birthdays, String... fields) {
        // Only the values given are typed, in BIRTHDAY_FIELDS order; any later fields stay blank.
        click(birthdays, R.id.tv_added);
        Dialog add = dialog();
        for (int i = 0; i < fields.length; i++) {
            type(add, BIRTHDAY_FIELDS[i], fields[i]);
        }
        click(add, R.id.tv_suresss);
        return add;
    }

    @Test
    public void birthdaysShowTheStoredListAndAnAddedOneIsShownAndStored() {
        MainActivity main = meTab();
        Dialog birthdays = birthdays(main);
        // Five birthdays are seeded, both in the list and in storage.
        assertEquals(5, rows(birthdays, R.id.recycle_shengri));
        assertArrayEquals(new String[]{"爷爷", "(76 years old)", "1947-10-13", "pig"},
                row(birthdays, R.id.recycle_shengri, 0, BIRTHDAY_ROW));
        assertEquals(5, storedList("shopBeanShrngri").size());

        String[] lily = {"Lily", "(30 years old)", "1993-05-20", "rooster"};
        // A new birthday is appended at position 5, while a new note goes to the top of its list.
        assertFalse(addBirthday(birthdays, lily).isShowing());
        assertArrayEquals(lily, row(birthdays, R.id.recycle_shengri, 5, BIRTHDAY_ROW));
        ShengRiBean stored = storedList("shopBeanShrngri").get(5);
        assertArrayEquals(lily, new String[]{stored.name, stored.age, stored.time, stored.shuxiang});

        click(birthdays, R.id.tv_cancellation);
        // Reopening the dialog must read all six rows back from storage.
        Dialog again = birthdays(main);
        assertEquals(6, rows(again, R.id.recycle_shengri));
        assertArrayEquals(lily, row(again, R.id.recycle_shengri, 5, BIRTHDAY_ROW));
    }

    @Test
    public void birthdayWithAnEmptyFieldToastsAndAddsNothing() {
        Dialog birthdays = birthdays(meTab());
        // Each row blanks exactly one field, and the expected toast names that field.
        String[][] cases = {
                {"", "(30 years old)", "1993-05-20", "rooster", "Please enter your name"},
                {"Lily", "", "1993-05-20", "rooster", "Please enter your age"},
                {"Lily", "(30 years old)", "", "rooster", "Please enter your birthday"},
                {"Lily", "(30 years old)", "1993-05-20", "", "Please enter your any of the twelve animals"},
        };
        for (String[] c : cases) {
            Dialog add = addBirthday(birthdays, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], toast());
            assertTrue(add.isShowing());
            for (int i = 0; i < 4; i++) {
                // A failed OK keeps every typed value in the add dialog.
                assertEquals(c[i], text(add, BIRTHDAY_FIELDS[i]));
            }
            // cancel() closes the add dialog, so the next case opens a new one from the same
            // birthday list.
            add.cancel();
            assertEquals(5, rows(birthdays, R.id.recycle_shengri));
            assertEquals(5, storedList("shopBeanShrngri").size());
        }
    }

    private static final int[] NOTE_ROW = {R.id.jilu_content, R.id.jilu_time};

    private static Dialog addNote(Dialog notes, String note) {
        click(notes, R.id.tv_add);
        Dialog add = dialog();
        type(add, R.id.ed_name, note);
        click(add, R.id.tv_suresss);
        return add;
    }

    @Test
    public void notesShowTheStoredListAndANewNoteComesFirstAndIsStored() {
        MainActivity main = meTab();
        click(main, R.id.linear_jilu);
        Dialog notes = dialog();
        // Three notes are seeded, and the first row shows its text and time.
        assertEquals(3, rows(notes, R.id.recycle_jilu));
        assertArrayEquals(new String[]{"我今天看到了双虹！", "9:31"},
                row(notes, R.id.recycle_jilu, 0, NOTE_ROW));
        assertEquals(3, storedList("shopBeanNote").size());

        assertFalse(addNote(notes, "Buy milk").isShowing());
        assertEquals(4, rows(notes, R.id.recycle_jilu));
        // A new note is inserted at position 0, with its time shown as now, and it is also stored
        // first.
        assertArrayEquals(new String[]{"Buy milk", "now"}, row(notes, R.id.recycle_jilu, 0, NOTE_ROW));
        assertEquals("Buy milk", storedList("shopBeanNote").get(0).jiluContent);

        click(notes, R.id.tv_cancellation);
        click(main, R.id.linear_jilu);
        assertEquals(4, rows(dialog(), R.id.recycle_jilu));
        assertArrayEquals(new String[]{"Buy milk", "now"}, row(dialog(), R.id.recycle_jilu, 0, NOTE_ROW));
    }

    @Test
    public void emptyNoteToastsAndAddsNothing() {
        MainActivity main = meTab();
        click(main, R.id.linear_jilu);
        Dialog notes = dialog();
        // An empty note keeps the add dialog open and adds no row and no stored note.
        assertTrue(addNote(notes, "").isShowing());
        assertEquals("Please enter your notepad", toast());
        assertEquals(3, rows(notes, R.id.recycle_jilu));
        assertEquals(3, storedList("shopBeanNote").size());
    }

    @Test
    public void wishesOpenAndClose() {
        MainActivity main = meTab();
        click(main, R.id.linear_xinyuan);
        Dialog wishes = dialog();
        assertTrue(wishes instanceof XinYuanDialog);
        assertTrue(wishes.isShowing());
        click(wishes, R.id.tv_cancellation);
        assertFalse(wishes.isShowing());
    }

    @Test
    public void chosenDecimalPlacesShowInMeAndTheDialogCloses() {
        MainActivity main = meTab();
        String[] options = {"0", "1", "2"};
        int[] ids = {R.id.xiaoshu_0, R.id.xiaoshu_1, R.id.xiaoshu_2};
        // A choice closes the dialog, so it is reopened on each round.
        for (int i = 0; i < ids.length; i++) {
            click(main, R.id.relative_xiaoshu);
            Dialog dialog = dialog();
            click(dialog, ids[i]);
            assertEquals(options[i], text(main, R.id.tv_xiaoshu));
            assertFalse(dialog.isShowing());
        }
        // Cancelling keeps the last choice, so the label still reads 2.
        click(main, R.id.relative_xiaoshu);
        click(dialog(), R.id.tv_cancellation);
        assertFalse(dialog().isShowing());
        assertEquals("2", text(main, R.id.tv_xiaoshu));
    }

    @Test
    public void chosenCurrencyShowsInMe() {
        MainActivity main = meTab();
        // Parallel arrays: each currency button and the label text it sets.
        String[] options = {"EUR €", "USD $", "GBP £", "JPY ¥", "RUB ₽", "RMB ￥"};
        int[] ids = {R.id.eur, R.id.usd, R.id.gbp, R.id.jpy, R.id.rub, R.id.rmb};
        for (int i = 0; i < ids.length; i++) {
            click(main, R.id.relative_huobi);
            Dialog dialog = dialog();
            click(dialog, ids[i]);
            assertEquals(options[i], text(main, R.id.tv_huobi));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void clearCacheToastsAndShowsZeroSize() {
        MainActivity main = meTab();
        click(main, R.id.relative_clear);
        assertEquals("成功清理", toast());
        assertEquals("0B", text(main, R.id.tv_kb));
    }

    @Test
    public void aboutToastsTheVersion() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.relative_ab);
        // The expected text comes from the package manager, so the toast must follow the app's
        // versionName.
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        assertEquals("当前版本 " + version, toast());
    }

    @Test
    public void feedbackNeedsTextThenToastsSuccessAndCloses() {
        MainActivity main = meTab();
        click(main, R.id.layout_pingjie);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        // Sending with no text only toasts, and the screen stays open.
        click(feedback, R.id.v_next);
        assertEquals("请输入内容", toast());
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.et_content)).setText("More charts, please");
        click(feedback, R.id.v_next);
        assertEquals("发表成功", toast());
        // Once text is set, sending finishes the feedback screen.
        assertTrue(feedback.isFinishing());
    }
}
