/*
 * Shows a bottom-anchored list dialog, full width and two thirds of screen height, listing
 * ShengRiBean entries stored through SpUtils under "shopBeanShrngri". On creation it loads that
 * list; when nothing or an empty list is stored, it builds five fixed entries and saves them
 * first. tv_added opens AddShengriDialog, and each confirmed entry is appended to mList, handed to
 * the adapter, and the whole list is saved again. mList must be settled before the adapter is
 * built, because the adapter is constructed from it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.accountingone.R;
import com.example.accountingone.adapter.ShengriDialogAdapter;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.common.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class ShengriDialog extends Dialog {
    private Activity mContext;
    private DialogViewListener listener;
    ImageView tv_cancellation;
    private TextView tv_added;
    RecyclerView recycle_shengri;
    ShengriDialogAdapter shengriDialogAdapter;

    public void setDialogViewListener(DialogViewListener dialogViewListener) {
        this.listener = dialogViewListener;
    }

    public ShengriDialog(Activity context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    /**
     * Public and shared: the adapter is built from this reference, and the add handler appends to
     * it before saving it whole.
     */
    public List<ShengRiBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_shengri, null);
        setContentView(inflate);
        // 一些属性设置
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        layoutparams.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // A 1920 px screen gives 1920 / 3 = 640, times 2 = 1280 px.
        layoutparams.height = SystemUtils.getScreenHeight(mContext) / 3 * 2;
        window.setAttributes(layoutparams);
        //查询
        if (SpUtils.getListStringShopBean(mContext, "shopBeanShrngri") == null || SpUtils.getListStringShopBean(mContext, "shopBeanShrngri").size() == 0) {
            // Each seed entry fills name, age text, time and shuxiang. They are saved at once, so
            // later openings take the else branch.
            ShengRiBean bean = new ShengRiBean();
            bean.name = "爷爷";
            bean.age = "(76 years old)";
            bean.time = "1947-10-13";
            bean.shuxiang = "pig";
            mList.add(bean);
            ShengRiBean bean1 = new ShengRiBean();
            bean1.name = "奶奶";
            bean1.age = "（70 years old）";
            bean1.time = "1953-5-29";
            bean1.shuxiang = "snake";
            mList.add(bean1);
            ShengRiBean bean2 = new ShengRiBean();
            bean2.name = "父亲";
            bean2.age = "(53 years old)";
            bean2.time = "1970-12-13";
            bean2.shuxiang = "dog";
            mList.add(bean2);
            ShengRiBean bean3 = new ShengRiBean();
            bean3.name = "母亲";
            bean3.age = "(47 years old)";
            bean3.time = "1976-06-04";
            bean3.shuxiang = "dragon";
            mList.add(bean3);
            ShengRiBean bean4 = new ShengRiBean();
            bean4.name = "我";
            bean4.age = "(22 years old)";
            bean4.time = "2001-01-23";
            bean4.shuxiang = "snake";
            mList.add(bean4);
            SpUtils.saveListStringShopBean(mContext, "shopBeanShrngri", mList);
        } else {
            // Replaces the field's initial empty list, which is why the adapter is created only
            // further down.
            mList = SpUtils.getListStringShopBean(mContext, "shopBeanShrngri");
        }
        //初始化控件
        tv_cancellation = findViewById(R.id.tv_cancellation);
        tv_added = findViewById(R.id.tv_added);
        tv_added.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is registered right after show(), before any user tap can reach it.
                AddShengriDialog addShengriDialog = new AddShengriDialog(mContext);
                addShengriDialog.show();
                addShengriDialog.setOnViewClickListener(new AddShengriDialog.OnViewClickListener() {
                    @Override
                    public void sureClick(String name, String age, String time, String shuxiang) {
                        // name, age, time and shuxiang are stored exactly as AddShengriDialog
                        // hands them over, with no format check here.
                        ShengRiBean bean1 = new ShengRiBean();
                        bean1.name = name;
                        bean1.age = age;
                        bean1.time = time;
                        bean1.shuxiang = shuxiang;
                        mList.add(bean1);
                        // The adapter gets the whole mList, not just the new item.
                        // shengriDialogAdapter is assigned later in onCreate, which still comes
                        // before any tap can run this.
                        shengriDialogAdapter.addData(mList);
                        // The full list is rewritten on each add, so afterwards the stored copy
                        // holds the same entries as mList.
                        SpUtils.saveListStringShopBean(mContext, "shopBeanShrngri", mList);
                        addShengriDialog.dismiss();

                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }
        });
        recycle_shengri = findViewById(R.id.recycle_shengri);
        // LinearLayoutManager gives a single vertical column of entries.
        recycle_shengri.setLayoutManager(new LinearLayoutManager(mContext));
        shengriDialogAdapter = new ShengriDialogAdapter(mContext, mList);
        recycle_shengri.setAdapter(shengriDialogAdapter);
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
