/*
 * Shows a centred text entry dialog at 80 percent of the screen width and hands the typed text to
 * an OnViewClickListener when the confirm button is tapped. With a listener set, empty text is
 * refused with a toast and the dialog stays open; otherwise the text is passed on and the dialog
 * closes.
 */
package com.example.accountingone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.accountingone.R;
import com.example.accountingone.common.SystemUtils;
import com.luck.picture.lib.utils.ToastUtils;

public class NotePadDialog extends Dialog {

    private ImageView tvCancel;
    private Context context;
    private TextView tvSure;
    EditText ed_name;

    public OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public NotePadDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_note);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = SystemUtils.getScreenWidth(context);
        // For a 1080-pixel-wide screen, 1080 * 0.8 = 864 pixels; the cast drops any fraction.
        params.width = (int) (width * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(R.color.trans);
        tvSure = findViewById(R.id.tv_suresss);
        ed_name = findViewById(R.id.ed_name);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the empty check is skipped and the tap just dismisses the
                // dialog.
                if (onViewClickListener != null) {
                    if(TextUtils.isEmpty(ed_name.getText().toString())){
                        ToastUtils.showToast(context,"Please enter your notepad");
                        return;
                    }
                    // The listener runs before dismiss, so it receives the text while the dialog
                    // is still showing.
                    onViewClickListener.sureClick(ed_name.getText().toString());
                }
                dismiss();
            }
        });


    }


    /**
     * sureClick receives the non-empty text entered before the confirm tap.
     */
    public interface OnViewClickListener {
        void sureClick(String content);
        void cancelClick();
    }

}
