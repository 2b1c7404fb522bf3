/*
 * Shows a bottom-anchored sign-up dialog, full width and four fifths of screen height, that checks
 * the form and stores the new account through SpUtils. Each account is one entry whose key is the
 * login name and whose value is the password, so an existing value under a name means that name is
 * taken. Two text links open PrivacyActivity: yonghu with no extra, and yinsi with the extra type
 * set to 2.
 */
package com.example.accountingone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.accountingone.R;
import com.example.accountingone.activity.PrivacyActivity;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.common.SystemUtils;

/**
 * 注册
 */
public class RegisterDialog extends Dialog {
    private TextView tv_cancellation, tv_register, yonghu, yinsi;
    private EditText ed_loginname, ed_password, ed_password_again;
    private CheckBox checkbox;
    /**
     * Kept as an Activity because toasts, the screen size and the PrivacyActivity launches all use
     * it.
     */
    private Activity mContext;
    private DialogViewListener listener;

    public void setDialogViewListener(DialogViewListener dialogViewListener) {
        this.listener = dialogViewListener;
    }

    public RegisterDialog(Activity context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_register, null);
        setContentView(inflate);
        // 一些属性设置
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        layoutparams.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Integer division runs first: 2340 / 5 = 468, times 4 = 1872 px.
        layoutparams.height = SystemUtils.getScreenHeight(mContext) / 5 * 4;
        window.setAttributes(layoutparams);
        //初始化控件
        yonghu = findViewById(R.id.yonghu);
        yinsi = findViewById(R.id.yinsi);
        checkbox = findViewById(R.id.checkbox);
        tv_cancellation = findViewById(R.id.tv_cancellation);
        tv_register = findViewById(R.id.tv_register);
        ed_loginname = findViewById(R.id.ed_loginname);
        ed_password = findViewById(R.id.ed_password);
        ed_password_again = findViewById(R.id.ed_password_again);
        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order and stop at the first failure with a long toast:
                // the terms box, the login name, the password, the confirmation, whether the name
                // is taken, and finally whether the passwords match.
                if (checkbox.isChecked()) {
                    if (TextUtils.isEmpty(ed_loginname.getText().toString())) {
                        Toast.makeText(mContext, "帐户不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(ed_password.getText().toString())) {
                        Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(ed_password_again.getText().toString())) {
                        Toast.makeText(mContext, "“确认密码”不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // An account counts as existing when the value stored under the typed login
                    // name, turned into a string, is non-empty; an empty default is given for
                    // names never saved.
                    if (!TextUtils.isEmpty(SpUtils.getData(mContext, ed_loginname.getText().toString(), "") + "")) {
                        Toast.makeText(mContext, "帐户已存在", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The comparison is exact, with no trimming, so "abc" and "abc " count as
                    // different. Only on a match is the password written under the login name,
                    // after which the dialog closes.
                    if (ed_password.getText().toString().equals(ed_password_again.getText().toString())) {
                        SpUtils.putData(mContext, ed_loginname.getText().toString(), ed_password.getText().toString());
                        Toast.makeText(mContext, "成功", Toast.LENGTH_LONG).show();
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "密码不一致", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // An unchecked box blocks registration before any field is checked.
                    Toast.makeText(mContext, "请同意本服务条款及隐私政策", Toast.LENGTH_LONG).show();
                }

            }
        });
        yonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, PrivacyActivity.class);
                mContext.startActivity(mIntent);
            }
        });
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, PrivacyActivity.class);
                // This extra is the only difference from the yonghu link's launch.
                mIntent.putExtra("type", 2);
                mContext.startActivity(mIntent);
            }
        });
    }

    public interface DialogViewListener {
        void setTextChange(String s);

        void setSureClick(String password);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
