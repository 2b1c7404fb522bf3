package com.example.accountingone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.accountingone.activity.LoginActivity;
import com.example.accountingone.activity.MainActivity;
import com.example.accountingone.activity.ProiveActivity;
import com.example.accountingone.activity.SPUtil;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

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

    /** Launch, then Agree on the privacy gate unless it was agreed before: the login screen. */
    static LoginActivity loginScreen() {
        ProiveActivity gate = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        if (!gate.isFinishing()) {
            click(dialog(), R.id.btn_enter);
        }
        return next(gate, LoginActivity.class);
    }

    /** "Log in" on the login screen: the account, the password, the box if agreed, then log in. */
    static Dialog logIn(LoginActivity login, String account, String password, boolean agreed) {
        click(login, R.id.tv_logon);
        Dialog dialog = dialog();
        type(dialog, R.id.ed_loginname, account);
        type(dialog, R.id.ed_password, password);
        if (agreed) {
            click(dialog, R.id.checkbox);
        }
        click(dialog, R.id.tv_login);
        return dialog;
    }

    /** The login screen, then log in as the stored admin: the main screen. */
    static MainActivity mainScreen() {
        LoginActivity login = loginScreen();
        logIn(login, "admin", "123456", true);
        return next(login, MainActivity.class);
    }

    /**
     * Taps pictureArea and picks a small solid red PNG in PictureSelector's system gallery; the
     * crop engine hands it back. Returns the cropped file's path (the listener's getCutPath()).
     * Glide then loads it on its own threads: idle in a short loop before looking at the picture.
     */
    static String pickPicture(Activity activity, View pictureArea) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // PictureSelector ignores a call within 600 ms of the last one it took. That time is
        // static, so it outlives a test, while Robolectric's clock starts again: move past it.
        while (DoubleUtils.isFastDoubleClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(pictureArea);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        Bitmap red = Bitmap.createBitmap(8, 8,
                Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/1");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture,
                () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        idle();

        // PictureSelector names each crop CROP_ and the time: the newest is the last by name.
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String[] crops = pictures.list((dir, name) -> name.startsWith("CROP_"));
        Arrays.sort(crops);
        return new File(pictures, crops[crops.length - 1]).getPath();
    }

    /** The colour in the middle of the picture the view shows (0 while there is none). */
    private static int centreColour(ImageView view) {
        if (view.getDrawable() == null) {
            return 0;
        }
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 8, 8);
        view.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    /** pickPicture's red picture shows there, once Glide's threads have loaded it. */
    static void assertShowsPickedPicture(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && centreColour(view) != Color.RED; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(Color.RED, centreColour(view));
    }
}
