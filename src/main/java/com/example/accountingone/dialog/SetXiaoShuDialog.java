/*
 * Shows a bottom sheet with three decimal-place options and a cancel control. onCreate inflates
 * the layout and pins the window to the bottom edge at full display width with a transparent
 * background. It then wires the views: each option sends its displayed text to the listener, and
 * cancel only dismisses. The listener field is read at tap time, so it may be set before or after
 * the dialog is shown; if none is set, option taps do nothing.
 */
package com.example.accountingone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.accountingone.R;

/**
 * Decimal-places picker. A tap reports the option's text; the caller dismisses the dialog.
 */
public class SetXiaoShuDialog extends Dialog {
    /**
     * Used both to inflate the layout and to reach the window service for the display width.
     */
    private Activity mContext;
    private DialogViewListener listener;
    ImageView tv_cancellation;
    private TextView xiaoshu0, xiaoshu1, xiaoshu2;

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }
    public SetXiaoShuDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    public interface DialogViewListener {
        void setSureClick(String text);
        void setTextChange();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_xiaoshu, null));
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Removes the decor view's padding, so the sheet can span the full width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // The width comes from the display rather than the parent, so the sheet stretches from
        // edge to edge.
        lp.width = defaultDisplay.getWidth();
        // Three short options: the sheet is as tall as its content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_cancellation = findViewById(R.id.tv_cancellation);
        xiaoshu0 = findViewById(R.id.xiaoshu_0);
        xiaoshu1 = findViewById(R.id.xiaoshu_1);
        xiaoshu2 = findViewById(R.id.xiaoshu_2);

        // One listener serves all three options. It sends whatever text the tapped view shows at
        // that moment, and the cast holds because only the three TextView fields use it.
        View.OnClickListener optionClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setSureClick(((TextView) v).getText().toString());
                }
            }
        };
        xiaoshu0.setOnClickListener(optionClick);
        xiaoshu1.setOnClickListener(optionClick);
        xiaoshu2.setOnClickListener(optionClick);

        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without calling the listener, so the caller receives no choice.
                dismiss();
            }
        });
    }
}
