package com.example.accountingone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.accountingone.activity.LoginActivity;
import com.example.accountingone.activity.MainActivity;
import com.example.accountingone.activity.ProiveActivity;
import com.example.accountingone.activity.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does in the tests: start screens the way the app starts them, tap, type, read. */
final class UserSteps {
    private UserSteps() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Object stored(String key, Object defaultValue) {
        return SPUtil.get(RuntimeEnvironment.getApplication(), key, defaultValue);
    }

    /** The screen that activity started, created from its intent as the system would. */
    static <T extends Activity> T next(Activity activity, Class<T> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Launch, then Agree on the privacy gate: the login screen. */
    static LoginActivity loginScreen() {
        ProiveActivity gate = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        click(dialog(), R.id.btn_enter);
        return next(gate, LoginActivity.class);
    }

    /** The login screen, then log in as the stored admin: the main screen. */
    static MainActivity mainScreen() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_logon);
        Dialog dialog = dialog();
        type(dialog, R.id.ed_loginname, "admin");
        type(dialog, R.id.ed_password, "123456");
        click(dialog, R.id.checkbox);
        click(dialog, R.id.tv_login);
        return next(login, MainActivity.class);
    }
}
