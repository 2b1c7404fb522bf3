/*
 * Reuses the privacy screen's layout to show one article, picking title and body string resources
 * from two parallel arrays.
 */
package com.example.accountingone.activity;

import com.example.accountingone.BaseActivity;
import com.example.accountingone.R;
import com.example.accountingone.databinding.ActivityPrivacyBinding;

/**
 * Community article: "type" 1 to 5 (the order of the community tab) picks the title and text.
 */
public class SheQuDetailActiivty extends BaseActivity<ActivityPrivacyBinding> {
    private static final int[] TITLES = {R.string.shequ_title_1, R.string.shequ_title_2,
            R.string.shequ_title_3, R.string.shequ_title_4, R.string.shequ_title_5};
    private static final int[] CONTENTS = {R.string.shequ_content_1, R.string.shequ_content_2,
            R.string.shequ_content_3, R.string.shequ_content_4, R.string.shequ_content_5};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData() {
        // A missing extra defaults to the first article; a type outside 1 to 5 indexes past the
        // arrays and throws.
        int type = getIntent().getIntExtra("type", 1);
        // For type 3, index 2 selects shequ_title_3 here and shequ_content_3 below.
        setTitleText(getString(TITLES[type - 1]));
        mDataBinding.vContent.setText(CONTENTS[type - 1]);
    }
}
