/*
 * Shows a login form as a bottom sheet that checks the entered name and password against values
 * kept by SpUtils and, on success, opens MainActivity and closes the host activity. onCreate sizes
 * the window to the full width and four fifths of the screen height, finds the views and wires
 * four click handlers. The login handler requires the agreement checkbox before any field check,
 * then runs its checks in order and stops at the first failure with a toast. The two text links
 * open PrivacyActivity, one with an extra type value of 2 and one without.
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
import com.example.accountingone.activity.MainActivity;
import com.example.accountingone.activity.PrivacyActivity;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.common.SystemUtils;

public class LoginDialog extends Dialog {
    /**
     * Kept as an Activity rather than a plain Context because a successful login calls finish on
     * it.
     */
    private Activity mContext;

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }

    private DialogViewListener listener;
    private TextView tv_cancellation, tv_login, yonghu, yinsi;
    private CheckBox checkbox;
    private EditText ed_loginname, ed_password;

    public LoginDialog(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        attributes.width = wm.getDefaultDisplay().getWidth();
        // Integer division happens first: a 2400-pixel-tall screen gives 2400 / 5 = 480, times 4 =
        // 1920.
        attributes.height = (SystemUtils.getScreenHeight(mContext) / 5) * 4;
        window.setAttributes(attributes);
        yonghu = findViewById(R.id.yonghu);
        yinsi = findViewById(R.id.yinsi);
        checkbox = findViewById(R.id.checkbox);
        tv_cancellation = findViewById(R.id.tv_cancellation);
        tv_login = findViewById(R.id.tv_login);

        ed_loginname = findViewById(R.id.ed_loginname);
        ed_password = findViewById(R.id.ed_password);

        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the checkbox is not ticked, no field is checked and only the agreement toast
                // is shown.
                if (checkbox.isChecked()) {
                    if (TextUtils.isEmpty(ed_loginname.getText().toString())) {
                        Toast.makeText(mContext, "用户名不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(ed_password.getText().toString())) {
                        Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The entered name is used directly as the storage key, with an empty default.
                    // Appending an empty string turns the returned value into text, so a missing
                    // key gives an empty string and counts as no account.
                    if (TextUtils.isEmpty(SpUtils.getData(mContext,ed_loginname.getText().toString(),"")+"")){
                        Toast.makeText(mContext, "帐户不存在", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The login passes only if the password equals, character for character, the
                    // value stored under the entered name.
                    if (!ed_password.getText().toString().equals(SpUtils.getData(mContext,ed_loginname.getText().toString(),"")+"")){
                        Toast.makeText(mContext, "密码错误", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The dialog is dismissed before its activity finishes, so its window is
                    // removed while the owning activity still exists.
                    dismiss();
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                    // Finishing the host removes it from the back stack, so Back from MainActivity
                    // does not return to this screen.
                    mContext.finish();
                } else {
                    Toast.makeText(mContext, "请同意本服务条款及隐私政策", Toast.LENGTH_LONG).show();
                }

            }
        });

        yonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户协议
                Intent intent = new Intent(mContext, PrivacyActivity.class);
                mContext.startActivity(intent);
            }
        });

        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐私政策
                Intent intent = new Intent(mContext, PrivacyActivity.class);
                // This extra, type set to 2, is the only difference from the link above, which
                // sends no extra.
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public interface DialogViewListener {
        void setSureClick(String text);

        void setTextChange(String text);
    }


}
