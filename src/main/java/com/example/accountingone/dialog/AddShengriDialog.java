/*
 * Shows a centered form dialog, 80% of the screen wide, with four text fields and a confirm
 * button. When a listener is registered, a confirm tap checks the fields in the order name, age,
 * birthday, animal. It stops at the first empty field with a toast naming it; otherwise it passes
 * all four strings to sureClick and closes. All values stay plain text, and nothing here parses
 * the age or birthday.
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
 * Centered dialog that collects name, age, birthday and zodiac animal, and passes all four to
 * sureClick.
 */
public class AddShengriDialog  extends Dialog {
    private Context context;
    private TextView tvSure;
    private ImageView tvCancel;
    public interface OnViewClickListener{
         /**
          * Arguments arrive in the same order the fields are validated: name, age, birthday,
          * animal.
          */
         void sureClick(String name ,String age ,String ntime,String animal);
        void cancelClick();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public OnViewClickListener onViewClickListener;
    EditText ed_name,ed_age,ed_ntime,ed_animal;
    public AddShengriDialog(Context mcontext) {
        super(mcontext, R.style.dialog_style);
        this.context=mcontext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置弹窗的布局
        setContentView(R.layout.dialog_add_shengri);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is 80% of the screen width, truncated; for example 1440 px gives 1152 px. Height
        // wraps the form.
        attributes.width =(int) (SystemUtils.getScreenWidth(context)*0.8f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.color.trans);
        tvSure=findViewById(R.id.tv_suresss);
      ed_name=findViewById(R.id.ed_name);
      ed_age=findViewById(R.id.ed_age);
      ed_ntime=findViewById(R.id.ed_ntime);
      ed_animal=findViewById(R.id.ed_animal);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener no validation runs and the tap only dismisses the dialog.
                if (onViewClickListener!=null){
                    if (TextUtils.isEmpty(ed_name.getText().toString())){
                        ToastUtils.showToast(context,"Please enter your name");
                        return;
                    }
                    // The checks run one at a time, so if age and birthday are both empty the user
                    // sees only the age toast and must tap again to hear about the birthday.
                    if (TextUtils.isEmpty(ed_age.getText().toString())){
                        ToastUtils.showToast(context,"Please enter your age");
                        return;
                    }
                    if (TextUtils.isEmpty(ed_ntime.getText().toString())){
                        ToastUtils.showToast(context,"Please enter your birthday");
                        return;
                    }
                    if (TextUtils.isEmpty(ed_animal.getText().toString())){
                        ToastUtils.showToast(context,"Please enter your any of the twelve animals");
                        return;
                    }
                    // Each field's text is read again here, untrimmed, so a field holding only
                    // spaces counts as filled.
                    onViewClickListener.sureClick(ed_name.getText().toString(),ed_age.getText().toString(),ed_ntime.getText().toString(),ed_animal.getText().toString());
                }
                // Reached after a successful sureClick or when no listener is set; an empty field
                // returns earlier and leaves the dialog open.
                dismiss();
            }
        });

    }
}
