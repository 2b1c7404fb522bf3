/*
 * Feedback screen that checks one text field when the next view is tapped. Empty input only shows
 * a toast, while any text shows a success toast and closes the screen; this code neither stores
 * nor sends the text.
 */
package com.example.accountingone.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.accountingone.BaseActivity;
import com.example.accountingone.R;
import com.example.accountingone.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        setTitleText("呼应与建议");
        mDataBinding.vNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty checks only length, so whitespace-only input counts as content.
                if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())){
                    Toast.makeText(mContext,"请输入内容",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(mContext,"发表成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
