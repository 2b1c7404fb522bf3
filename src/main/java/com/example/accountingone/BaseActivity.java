/*
 * Subclasses give a layout id and an initData step. onCreate runs the shared setup in a fixed
 * order and hands over only once the binding exists.
 */
package com.example.accountingone;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Screen with a plain title bar (back button and title) above the subclass's own layout, which is
 * inflated into fl_content and bound to mDataBinding before initData runs.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected T mDataBinding;
    protected Activity mContext;
    private View titleLayout;
    private TextView tvTitle;

    protected abstract int getLayoutId();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initData so subclasses can already use mContext there.
        mContext = this;
        setContentView(R.layout.activity_base);
        titleLayout = findViewById(R.id.title_layout);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control closes this screen without setting any result.
                finish();
            }
        });
        FrameLayout content = findViewById(R.id.fl_content);
        // Attaching to fl_content puts the subclass layout under the title bar. getLayoutId must
        // name a layout that DataBinderMapperImpl maps, or the binding comes back null.
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), content, true);
        initData();
    }

    /**
     * tvTitle is only found in onCreate, so calling this earlier throws NullPointerException.
     */
    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void hideTitleLayout() {
        titleLayout.setVisibility(View.GONE);
    }
}
