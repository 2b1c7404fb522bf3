/*
 * Shows a bottom-anchored dialog, full screen width and two thirds of screen height, whose content
 * comes from the dialog_xinyuan layout. The only control wired here is tv_cancellation, which
 * closes the dialog. A listener can be stored through setDialogViewListener.
 */
package com.example.accountingone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.accountingone.R;
import com.example.accountingone.common.SystemUtils;

public class XinYuanDialog extends Dialog {
    private Activity mContext;
    private DialogViewListener listener;
    ImageView tv_cancellation;
    private TextView tv_zhuxiao, tv_tuichu;

    public void setDialogViewListener(DialogViewListener dialogViewListener) {
        this.listener = dialogViewListener;
    }

    /**
     * The theme is passed straight to Dialog; the Activity is kept for inflating and measuring the
     * screen.
     */
    public XinYuanDialog(Activity context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_xinyuan, null);
        setContentView(inflate);
        // 一些属性设置
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        // ADJUST_RESIZE shrinks the window when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        // A tap outside the window or the back key also closes the dialog.
        setCancelable(true);
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        layoutparams.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Integer division runs first: 2340 / 3 = 780, times 2 = 1560 px.
        layoutparams.height = SystemUtils.getScreenHeight(mContext) / 3 * 2;
        window.setAttributes(layoutparams);
        //初始化控件
        tv_cancellation = findViewById(R.id.tv_cancellation);

        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface DialogViewListener {
        void setTextChange();

        void setSureClick();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
