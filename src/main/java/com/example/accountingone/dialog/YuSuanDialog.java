/*
 * A dialog anchored at the bottom of the screen that collects an amount as text and hands it to a
 * registered listener. The caller constructs it with an Activity and a theme, registers a
 * DialogViewListener and shows it. onCreate inflates the layout, sizes the window to the full
 * display width and two-thirds of the screen height, and wires two views. The cancel view
 * dismisses the dialog. The confirm view passes the typed text on, but does not close the dialog
 * itself.
 */
package com.example.accountingone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.accountingone.R;
import com.example.accountingone.common.SystemUtils;

public class YuSuanDialog extends Dialog {
    private DialogViewListener listener;
    /**
     * Kept as an Activity so that onCreate can inflate the layout and read the window service and
     * screen height from it.
     */
    private Activity mContext;
    private ImageView tv_cancellation;
    private TextView tv_add;
    EditText ed_money;
    /**
     * The confirm handler reads this field when the view is clicked, so the listener can be set
     * before or after show(). While it is null, confirm does nothing.
     */
    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }

    public YuSuanDialog(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_yusuan, null));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the amount field
        // stays visible.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Zeroing the decor padding lets the display-wide lp.width reach both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        // The division runs before the multiplication and truncates. For example, 2341 / 3 = 780,
        // and 780 * 2 gives 1560.
        lp.height = SystemUtils.getScreenHeight(mContext) / 3 * 2;
        dialogWindow.setAttributes(lp);
        tv_cancellation = findViewById(R.id.tv_cancellation);
        tv_add = findViewById(R.id.tv_add);
        ed_money = findViewById(R.id.ed_money);
        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // Only empty text is filtered out. Whitespace is passed on as it is, and the
                    // text is never parsed as a number here.
                    if (!TextUtils.isEmpty(ed_money.getText().toString()))
                        listener.setSureClick(ed_money.getText().toString());
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();


    }

    /**
     * setSureClick receives the raw field text. This class calls only setSureClick, never
     * setTextChange.
     */
    public interface DialogViewListener {


        void setSureClick(String money);

        void setTextChange();
    }
}
