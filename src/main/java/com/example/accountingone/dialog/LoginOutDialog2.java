/*
 * Shows a bottom sheet that spans the display width, built from the dialog_logout layout, with a
 * close icon and two action buttons. The close icon dismisses the dialog, while tv_tuichu calls
 * setSureClick and tv_zhuxiao calls setTextChange on the listener without closing anything. A
 * listener that should end the dialog after an action has to call dismiss itself.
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

public class LoginOutDialog2 extends Dialog {
    private Activity mContext;

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setDialogViewListener is called; the null checks make the action taps do nothing
     * in that case.
     */
    private DialogViewListener listener;
    private TextView tv_tuichu, tv_zhuxiao;
    ImageView tv_cancellation;


    public LoginOutDialog2(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_logout, null);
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
        // WRAP_CONTENT lets the sheet be only as tall as the inflated layout, anchored to the
        // bottom by the gravity above.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);


        tv_cancellation = findViewById(R.id.tv_cancellation);
        tv_tuichu = findViewById(R.id.tv_tuichu);
        tv_zhuxiao = findViewById(R.id.tv_zhuxiao);

        // Closing happens only here or through an outside tap or Back, which the cancel settings
        // above allow.
        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setSureClick();
                }
            }
        });

        tv_zhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setTextChange();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Both methods take no arguments, so the listener tells the two buttons apart only by which
     * method is called.
     */
    public interface DialogViewListener {
        void setSureClick();

        void setTextChange();
    }


}
