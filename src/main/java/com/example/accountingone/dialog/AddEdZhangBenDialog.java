/*
 * Shows a centered dialog, 80% of the screen wide, with one text field and a confirm button. When
 * a listener is registered, a non-empty entry goes to sureClick and the dialog closes. Everything
 * is wired in onCreate and the listener field is read at tap time, so setOnViewClickListener works
 * before or after show as long as it comes before the tap.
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

/**
 * Centered dialog that asks for a single name and hands it to sureClick.
 */
public class AddEdZhangBenDialog  extends Dialog {
    private Context context;
    private TextView tvSure;
    private ImageView tvCancel;
    public interface OnViewClickListener{
         void sureClick(String name);
        void cancelClick();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public OnViewClickListener onViewClickListener;
    EditText ed_name;
    public AddEdZhangBenDialog(Context mcontext) {
        super(mcontext, R.style.dialog_style);
        this.context=mcontext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置弹窗的布局
        setContentView(R.layout.dialog_ed);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is 80% of the screen width, truncated to int; for example 1080 px gives 864 px.
        // Height follows the content.
        attributes.width =(int) (SystemUtils.getScreenWidth(context)*0.8f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(attributes);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(R.color.trans);
        tvSure=findViewById(R.id.tv_suresss);
        ed_name=findViewById(R.id.ed_name);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap just closes the dialog, even with an empty field.
                // With a listener, an empty field shows a toast and keeps the dialog open.
                if (onViewClickListener!=null){
                    if (TextUtils.isEmpty(ed_name.getText().toString())){
                        ToastUtils.showToast(context,"Please enter your first name");
                        return;
                    }
                    // The text is passed exactly as typed, without trimming, because
                    // TextUtils.isEmpty only rejects zero length; a name of only spaces therefore
                    // passes.
                    onViewClickListener.sureClick(ed_name.getText().toString());
                }
                dismiss();
            }
        });

    }
}
