/*
 * Shows a bottom sheet listing six currencies. Tapping one passes that row's label text and a
 * matching symbol to the DialogViewListener, then closes the sheet; the close icon just closes it.
 * The sheet fills the screen width and two thirds of its height. AddZhiChuDialog opens it to set
 * its currency button text and the symbol it later reports.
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
import com.example.accountingone.common.SystemUtils;

public class HuoBiDialog extends Dialog {
    private Activity mContext;
    private DialogViewListener listener;
    ImageView tv_cancellation;
    /**
     * One view per currency. The label text comes from the layout, while the symbol sent with it
     * is fixed in each click handler below.
     */
    private TextView rmb,eur,usd,gbp,jpy,rub;

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }
    public HuoBiDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    /**
     * setSureClick receives the tapped row's label and the symbol written into that row's handler.
     */
    public interface DialogViewListener {
        void setSureClick(String tc,String fuhao);
        void setTextChange();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_huobi, null));
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        int widths = defaultDisplay.getWidth();
        int heightDpi = SystemUtils.getScreenHeight(mContext);
        lp.width = widths;
        // The integer division runs first: a 2400-pixel screen gives 2400 / 3 = 800, then 800 * 2
        // = 1600 pixels tall.
        lp.height = heightDpi/ 3 * 2;
        window.setAttributes(lp);

        tv_cancellation = findViewById(R.id.tv_cancellation);
        rmb = findViewById(R.id.rmb);
        eur = findViewById(R.id.eur);
        usd = findViewById(R.id.usd);
        gbp = findViewById(R.id.gbp);
        jpy = findViewById(R.id.jpy);
        rub = findViewById(R.id.rub);

        // Every currency handler follows the same pattern: report the choice if a listener is set,
        // then close whether or not one is set.
        rmb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                   listener.setSureClick(rmb.getText().toString(),"￥");
                }
                dismiss();
            }
        });
        eur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setSureClick(eur.getText().toString(),"€");
                }
                dismiss();
            }
        });
        usd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setSureClick(usd.getText().toString(),"$");
                }
                dismiss();
            }
        });
        gbp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setSureClick(gbp.getText().toString(),"£");
                }
                dismiss();
            }
        });
        jpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // This row sends the letters "jpy" as its symbol rather than a currency sign.
                    listener.setSureClick(jpy.getText().toString(),"jpy");
                }
                dismiss();
            }
        });
        rub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setSureClick(rub.getText().toString(),"₽");
                }
                dismiss();
            }
        });


        // Closes without calling the listener, so the caller keeps its current currency and
        // symbol.
        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
