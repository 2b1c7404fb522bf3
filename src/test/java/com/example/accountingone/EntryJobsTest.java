/*
 * Drives the entry screens end to end under Robolectric: the consent gate and its prompt, the two
 * agreement pages, registering, logging in and logging out. Each test either builds an activity
 * directly or reaches one through the UserSteps helpers, then acts through clicks and typed text.
 * It then checks some of three things: the dialog or toast shown, the values kept in preferences
 * as read by stored(key, fallback), and which activity was started next. The private helpers fold
 * repeated sequences into one call, so each case table only lists inputs and the expected toast.
 */
package com.example.accountingone;

import static com.example.accountingone.UserSteps.click;
import static com.example.accountingone.UserSteps.dialog;
import static com.example.accountingone.UserSteps.logIn;
import static com.example.accountingone.UserSteps.loginScreen;
import static com.example.accountingone.UserSteps.mainScreen;
import static com.example.accountingone.UserSteps.next;
import static com.example.accountingone.UserSteps.stored;
import static com.example.accountingone.UserSteps.text;
import static com.example.accountingone.UserSteps.toast;
import static com.example.accountingone.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.accountingone.activity.LoginActivity;
import com.example.accountingone.activity.MainActivity;
import com.example.accountingone.activity.PrivacyActivity;
import com.example.accountingone.activity.ProiveActivity;
import com.example.accountingone.activity.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Privacy gate, agreement pages, register, log in, log out. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {

    /**
     * Gathers every ClickableSpan over the whole text of tips. The cast needs the TextView to hold
     * Spanned text, as the gate's tip text does once its links are set. Callers index the result
     * as the first and second link.
     */
    private static ClickableSpan[] links(TextView tips) {
        Spanned text = (Spanned) tips.getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    @Test
    public void launchShowsPrivacyDialogWithTipsAndBothLinks() {
        // setup() takes the activity through create, start and resume, so the prompt is already up
        // before dialog() is read.
        ProiveActivity activity = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        String text = tips.getText().toString();
        assertEquals(activity.getString(R.string.privacy_tips), text);
        // Each link must cover exactly its key phrase: the substring between the span's start and
        // end is compared with privacy_tips_key1, then privacy_tips_key2.
        ClickableSpan[] links = links(tips);
        assertEquals(2, links.length);
        Spanned spanned = (Spanned) tips.getText();
        assertEquals(activity.getString(R.string.privacy_tips_key1),
                text.substring(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])));
        assertEquals(activity.getString(R.string.privacy_tips_key2),
                text.substring(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])));
    }

    @Test
    public void exitStoresRefusalAndClosesTheScreen() {
        ProiveActivity gate = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        click(dialog(), R.id.btn_exit);
        // The fallback passed to stored is the opposite of the expected value, so the check fails
        // if the key was never written at all.
        assertEquals(false, stored("sp_privacy", true));
        assertTrue(gate.isFinishing());
        // getNextStartedActivity gives null when nothing was started, so refusing must not move on
        // to any screen.
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void agreeStoresConsentAndOpensLogin() {
        ProiveActivity gate = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        click(dialog(), R.id.btn_enter);
        assertEquals(true, stored("sp_privacy", false));
        // Agreeing records version code 1; the later test writes 0 here to make the gate prompt
        // again.
        assertEquals(1L, stored("sp_version_code", 0L));
        assertTrue(gate.isFinishing());
        next(gate, LoginActivity.class);
    }

    @Test
    public void agreedGateOpensLoginWithoutPromptUntilTheVersionChanges() {
        loginScreen();
        // The latest dialog after reaching the login screen is kept; a gate built afterwards that
        // shows no new prompt leaves dialog() returning this same object.
        Dialog agreed = dialog();
        ProiveActivity gate = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        assertSame(agreed, dialog());
        assertTrue(gate.isFinishing());
        next(gate, LoginActivity.class);

        // Writing 0 makes the stored version differ from the 1 that agreeing stores, so a fresh
        // gate treats consent as stale and shows a new prompt.
        SPUtil.put(gate, "sp_version_code", 0L);
        Robolectric.buildActivity(ProiveActivity.class).setup();
        assertNotSame(agreed, dialog());
        assertTrue(dialog().isShowing());
    }

    /**
     * next(from, ...) yields the started page; each agreement page must show the same string in
     * both its title and its content view.
     */
    private static void assertPrivacyPage(Activity from, String title) {
        PrivacyActivity page = next(from, PrivacyActivity.class);
        assertEquals(title, text(page, R.id.tv_title));
        assertEquals(title, text(page, R.id.v_content));
    }

    @Test
    public void linksOpenUserAgreementAndPrivacyPolicy() {
        ProiveActivity gate = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        TextView tips = dialog().findViewById(R.id.tv_privacy_tips);
        // The spans are invoked directly with the tips view, as a tap on the link text would
        // invoke them.
        links(tips)[0].onClick(tips);
        assertPrivacyPage(gate, "User Agreement");
        links(tips)[1].onClick(tips);
        assertPrivacyPage(gate, "privacy policy");

        LoginActivity login = loginScreen();
        // The log-in and register dialogs carry the same two agreement links, so the loop repeats
        // both page checks for each button.
        for (int button : new int[]{R.id.tv_logon, R.id.register}) {
            click(login, button);
            click(dialog(), R.id.yonghu);
            assertPrivacyPage(login, "User Agreement");
            click(dialog(), R.id.yinsi);
            assertPrivacyPage(login, "privacy policy");
        }
    }

    /**
     * Fills account, password and confirmation in that order, ticks the agreement checkbox only
     * when agreed is true, then submits. The dialog is returned so callers can check whether it
     * closed.
     */
    private static Dialog registerDialog(LoginActivity login, String account, String password,
            String again, boolean agreed) {
        click(login, R.id.register);
        Dialog dialog = dialog();
        type(dialog, R.id.ed_loginname, account);
        type(dialog, R.id.ed_password, password);
        type(dialog, R.id.ed_password_again, again);
        if (agreed) {
            click(dialog, R.id.checkbox);
        }
        click(dialog, R.id.tv_register);
        return dialog;
    }

    @Test
    public void registerStoresTheAccountAndItLogsIn() {
        LoginActivity login = loginScreen();
        Dialog dialog = registerDialog(login, "lily", "pw1", "pw1", true);
        assertEquals("成功", toast());
        assertFalse(dialog.isShowing());
        // The password is kept under the account name as its key, so it reads back as pw1 under
        // lily.
        assertEquals("pw1", stored("lily", ""));

        assertLogsIn(login, "lily", "pw1");
    }

    @Test
    public void registerRejectsEachMissingOrMismatchedInput() {
        LoginActivity login = loginScreen();
        // Each row is account, password, confirmation, agreed flag and expected toast. Every row
        // differs from the valid input in exactly one place, so each rejection is reached on its
        // own.
        String[][] cases = {
                {"lily", "pw1", "pw1", "no", "请同意本服务条款及隐私政策"},
                {"", "pw1", "pw1", "yes", "帐户不能为空"},
                {"lily", "", "pw1", "yes", "密码不能为空"},
                {"lily", "pw1", "", "yes", "“确认密码”不能为空"},
                {"lily", "pw1", "pw2", "yes", "密码不一致"},
        };
        for (String[] c : cases) {
            Dialog dialog = registerDialog(login, c[0], c[1], c[2], c[3].equals("yes"));
            assertEquals(c[4], toast());
            assertTrue(dialog.isShowing());
            // One login screen serves all rows, so a stray write from any earlier row would also
            // fail this check on later rows.
            assertEquals("", stored("lily", ""));
        }
    }

    private static void assertLogsIn(LoginActivity login, String account, String password) {
        // Success means the dialog closes, the login screen finishes and MainActivity is the next
        // started activity.
        Dialog dialog = logIn(login, account, password, true);
        assertFalse(dialog.isShowing());
        assertTrue(login.isFinishing());
        next(login, MainActivity.class);
    }

    @Test
    public void storedAdminLogsInToTheMainScreen() {
        LoginActivity login = loginScreen();
        // With true as the fallback, this passes only if is_login was actually written as false.
        assertEquals(false, stored("is_login", true));
        // admin with 123456 logs in without any prior registration, so that account is present
        // from the first start.
        assertLogsIn(login, "admin", "123456");
    }

    @Test
    public void logInRejectsEachMissingInputAndUnknownAccount() {
        LoginActivity login = loginScreen();
        String[][] cases = {
                {"admin", "123456", "no", "请同意本服务条款及隐私政策"},
                {"", "123456", "yes", "用户名不能为空"},
                {"admin", "", "yes", "密码不能为空"},
                {"nobody", "123456", "yes", "帐户不存在"},
                {"admin", "654321", "yes", "密码错误"},
        };
        for (String[] c : cases) {
            Dialog dialog = logIn(login, c[0], c[1], c[2].equals("yes"));
            assertEquals(c[3], toast());
            assertTrue(dialog.isShowing());
            assertFalse(login.isFinishing());
            // No failure case may start any activity.
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void eachLogoutRowAndButtonReturnsToLogin() {
        // Pairs of a Me-tab row and a button in the dialog it opens; all four pairs must log out.
        int[][] rowsAndButtons = {
                {R.id.relative_logout, R.id.tv_tuichu},
                {R.id.relative_logout, R.id.tv_zhuxiao},
                {R.id.relative_logout2, R.id.tv_tuichu},
                {R.id.relative_logout2, R.id.tv_zhuxiao},
        };
        for (int[] rowAndButton : rowsAndButtons) {
            // A fresh main screen is needed for each pair, because the previous one finished when
            // it logged out.
            MainActivity main = mainScreen();
            assertEquals(true, stored("is_login", false));
            click(main, R.id.fl_me);
            click(main, rowAndButton[0]);
            click(dialog(), rowAndButton[1]);
            assertEquals(false, stored("is_login", true));
            assertTrue(main.isFinishing());
            next(main, LoginActivity.class);
        }
    }
}
