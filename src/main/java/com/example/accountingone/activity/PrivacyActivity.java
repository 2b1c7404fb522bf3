/*
 * Shows a titled text page chosen by the int extra type. A value of 0, which is also the default
 * when the extra is absent, gives the user agreement, and 2 gives the privacy policy; any other
 * value leaves title and text unchanged.
 */
package com.example.accountingone.activity;

import com.example.accountingone.BaseActivity;
import com.example.accountingone.R;
import com.example.accountingone.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setTitleText("User Agreement");
            mDataBinding.vContent.setText("User Agreement");
        } else if (type == 2) {
            setTitleText("privacy policy");
            mDataBinding.vContent.setText("privacy policy");
        }
    }
}
