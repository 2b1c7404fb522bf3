/*
 * Shows a bottom sheet of short notes stored through SpUtils under the key "shopBeanNote". If
 * nothing is stored or the stored list is empty, onCreate seeds three sample notes and saves them
 * at once; otherwise it loads the stored list. tv_add opens a NotePadDialog, and its confirmed
 * text becomes a new note at the top of mList. That list is then pushed to JiLuAdapter and written
 * back under the same key, so the notes survive between openings.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.accountingone.R;
import com.example.accountingone.adapter.JiLuAdapter;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.common.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class JiLuDialog extends Dialog {
    private Activity mContext;
    private DialogViewListener listener;
    RecyclerView recycle_jilu;
    /**
     * Notes in display order, with user-added notes first. When a stored list exists, it replaces
     * this list before the adapter is built, so the adapter is built from the same list that
     * sureClick later edits and saves.
     */
    public List<ShengRiBean> mList = new ArrayList<>();
    JiLuAdapter jiLuAdapter;
    ImageView tv_cancellation;
    private TextView tv_add;

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }
    public JiLuDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    public interface DialogViewListener {
        void setSureClick();
        void setTextChange();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_jilu, null));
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
        // Full width and two thirds of the screen height, with the division done first in integer
        // arithmetic.
        lp.height = heightDpi/ 3 * 2;
        window.setAttributes(lp);



        // The null test comes first, so size() is read only on a non-null result. The stored list
        // is fetched again in the else branch.
        if(SpUtils.getListStringShopBean(mContext,"shopBeanNote") == null ||
                SpUtils.getListStringShopBean(mContext,"shopBeanNote").size() == 0){
            // The seed notes use plain strings as time labels, not parsed dates. Because they are
            // saved right away, this branch runs only while the stored list is missing or empty.
            ShengRiBean shengRiBean1 = new ShengRiBean();
            shengRiBean1.jiluContent = "我今天看到了双虹！";
            shengRiBean1.jiluTime = "9:31";
            mList.add(shengRiBean1);
            ShengRiBean shengRiBean2 = new ShengRiBean();
            shengRiBean2.jiluContent = "今天，我看到了双虹唱片，一家超级美味的面馆";
            shengRiBean2.jiluTime = "yesterday";
            mList.add(shengRiBean2);
            ShengRiBean shengRiBean3 = new ShengRiBean();
            shengRiBean3.jiluContent = "全家人都要去旅行";
            shengRiBean3.jiluTime = "2023/3/17";
            mList.add(shengRiBean3);
            SpUtils.saveListStringShopBean(mContext,"shopBeanNote",mList);
        }else{
            mList = SpUtils.getListStringShopBean(mContext,"shopBeanNote");
        }


        tv_cancellation = findViewById(R.id.tv_cancellation);
        recycle_jilu = findViewById(R.id.recycle_jilu);
        recycle_jilu.setLayoutManager(new LinearLayoutManager(mContext));
        jiLuAdapter = new JiLuAdapter(mContext,mList);
        recycle_jilu.setAdapter(jiLuAdapter);

        tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotePadDialog notePadDialog = new NotePadDialog(mContext);notePadDialog.show();
                notePadDialog.setOnViewClickListener(new NotePadDialog.OnViewClickListener() {
                    @Override
                    public void sureClick(String content) {
                        // Every new note gets the fixed time label "now", which is saved as-is and
                        // never updated.
                        ShengRiBean shengRiBean1 = new ShengRiBean();
                        shengRiBean1.jiluContent = content;
                        shengRiBean1.jiluTime = "now";
                        // Inserted at index 0 so the new note comes first. The whole list is then
                        // handed to addData and saved under the same key.
                        mList.add(0,shengRiBean1);
                        jiLuAdapter.addData(mList);
                        SpUtils.saveListStringShopBean(mContext,"shopBeanNote",mList);
                    }
                    @Override
                    public void cancelClick() {

                    }
                });
            }
        });



        // Closing loses no notes, because each added note is saved as soon as it is confirmed.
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
