/*
 * Launch gate that reads two SPUtil values, the accepted flag and the version code saved when the
 * prompt was last answered, and compares them with the installed version code. If the flag is set
 * and the codes match, it goes straight to LoginActivity. Otherwise it shows PrivacyDialog2 with
 * two linked phrases that open PrivacyActivity. Exit stores the flag as false and closes, while
 * enter stores it as true and opens LoginActivity, so the prompt returns on the next launch after
 * exit or after any version change.
 */
package com.example.accountingone.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.accountingone.R;

/**
 * Privacy gate: shows the prompt until it is accepted for this version, and leads either to exit
 * or to the next screen.
 */
public class ProiveActivity extends AppCompatActivity {
    /**
     * SPUtil keys for the accepted flag and for the version code at which the prompt was last
     * answered.
     */
    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";
    private long currentVersionCode;
    private long versionCode;
    private boolean isCheckPrivacy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proive);
        check();
    }

    private void check() {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // The 0L default makes SPUtil use getLong, so a Long comes back and the cast holds; the
        // buttons store currentVersionCode, a long, so the stored type matches.
        versionCode = (long) SPUtil.get(this, SP_VERSION_CODE, 0L);
        isCheckPrivacy = (boolean) SPUtil.get(this, SP_PRIVACY, false);

        // Example: accepted on version 5 and then updated to 6, the flag is true but 5 != 6, so
        // the dialog shows again.
        if (!isCheckPrivacy || versionCode != currentVersionCode) {
            // 当未记录或版本更新验证隐私协议
            showPrivacy();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * 显示隐私提示
     */
    private void showPrivacy() {
        final Dialog dialog = new PrivacyDialog2(this);
        final TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        final TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        final TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String string = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // Each span below runs from the first occurrence of its key for the key's length, so both
        // keys must appear in the tips text for the ranges to be valid.
        int start1 = string.indexOf(key1);
        int start2 = string.indexOf(key2);

        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start1, start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // With the dip flag true, the two key phrases are sized at 18 dp.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), start1, start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // No type extra is passed, so PrivacyActivity falls back to type 0 and shows the
                // user agreement; the second link passes 2 for the privacy policy.
                Intent intent = new Intent(ProiveActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the colour from the ForegroundColorSpan but drops the default link
                // underline.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1, start1, start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(ProiveActivity.this, PrivacyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan2, start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tap background; without LinkMovementMethod the
        // clickable spans would not receive taps.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
        tv_privacy_tips.setText(spannableString);
        // 获取屏幕的宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Dialog width is 80% of the display width, e.g. 1080 px gives 864 px, and the cast drops
        // any fraction.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Saving the current version with a false flag still makes check show the prompt
                // next time, because the flag alone fails the test.
                SPUtil.put(ProiveActivity.this, SP_VERSION_CODE, currentVersionCode);
                // 退出应用
                SPUtil.put(ProiveActivity.this, SP_PRIVACY, false);
                finish();
            }
        });

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both values are saved before leaving, so the next launch on the same version
                // skips the dialog.
                SPUtil.put(ProiveActivity.this, SP_VERSION_CODE, currentVersionCode);
                // 同意隐私协议
                SPUtil.put(ProiveActivity.this, SP_PRIVACY, true);
                Intent intent = new Intent();
                intent.setClass(ProiveActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
