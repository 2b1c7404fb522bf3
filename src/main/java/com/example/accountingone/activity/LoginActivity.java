/*
 * Entry screen opened after the privacy gate; it marks the user as logged out and opens a register
 * or login dialog from its two buttons.
 */
package com.example.accountingone.activity;

import android.view.View;

import com.example.accountingone.BaseActivity;
import com.example.accountingone.R;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.databinding.ActiivtyLoginBinding;
import com.example.accountingone.dialog.LoginDialog;
import com.example.accountingone.dialog.RegisterDialog;

public class LoginActivity extends BaseActivity<ActiivtyLoginBinding> {
    RegisterDialog registerDialog;
    LoginDialog loginDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_login;
    }

    @Override
    public void initData() {
        // Set to false on every entry here, while MainActivity sets the same key back to true in
        // its own initData.
        SpUtils.putData(mContext,"is_login",false);
        hideTitleLayout();
        // Writes a fixed value under the admin key in SpUtils each time this screen opens,
        // replacing any earlier value.
        SpUtils.putData(this,"admin","123456");

        mDataBinding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and replaces the field, so the field refers
                // only to the most recently opened one.
                registerDialog=new RegisterDialog(mContext, R.style.custom_dialog);

                registerDialog.show();
            }
        });

        mDataBinding.tvLogon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog=new LoginDialog(mContext, R.style.custom_dialog);
                loginDialog.show();
            }
        });
    }
}
