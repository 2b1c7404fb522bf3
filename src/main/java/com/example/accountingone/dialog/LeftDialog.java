/*
 * Shows a side panel anchored to the left edge, with a default ledger entry and one slot for a
 * ledger the user adds. Taps are reported to a DialogViewListener with position 0 for the default
 * ledger and 1 for the added one. onCreate sizes the window, wires three click handlers, then
 * loads the saved ledger list and styles the add slot as empty or filled from the name at index 1.
 * Adding goes through AddEdZhangBenDialog, while deleting resets index 1 to a zeroed bean,
 * rewrites two stored lists and notifies the listener. The stored list must hold at least two
 * entries for the reads and writes at index 1.
 */
package com.example.accountingone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.accountingone.R;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.common.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class LeftDialog extends Dialog {
    /**
     * Host activity, used for inflation, resources, the system window service and as the context
     * of the nested add dialog.
     */
    private Activity mContext;

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;

    }

    /**
     * Optional; every callback site checks it for null, so with no listener the dialog still works
     * but reports nothing.
     */
    private DialogViewListener listener;
    private TextView add_zhangben, moren_zhangben;
    ImageView image_delect;
    /**
     * Replaced by the stored list at the end of onCreate; the delete handler edits index 1 of that
     * loaded list and writes the whole list back, keeping the other entries as they were.
     */
    List<ShengRiBean> mList = new ArrayList<>();

    public LeftDialog(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_left, null);
        setContentView(view);


        Window window = getWindow();
        window.setGravity(Gravity.LEFT);
        window.setBackgroundDrawableResource(R.color.trans);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Integer division happens first: a 1080-pixel-wide screen gives 1080 / 3 = 360, times 2 =
        // 720, and a 1081-pixel screen also gives 720.
        attributes.width = (SystemUtils.getScreenWidth(mContext) / 3) * 2;
        // Full display height, so the panel spans the screen from top to bottom.
        attributes.height = wm.getDefaultDisplay().getHeight();
        window.setAttributes(attributes);

        moren_zhangben = findViewById(R.id.moren_zhangben);
        add_zhangben = findViewById(R.id.add_zhangben);
        image_delect = findViewById(R.id.image_delect);
        // A visible delete icon marks that slot 1 already holds a ledger; a tap then just reports
        // its name with position 1, otherwise it opens the name entry dialog.
        add_zhangben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加账本
                if (image_delect.getVisibility() == View.VISIBLE) {
                    //显示的话
                    if (listener != null) {
                        listener.setSureClick(add_zhangben.getText().toString(), 1);
                    }


                } else {
                    AddEdZhangBenDialog addEdZhangBenDialog = new AddEdZhangBenDialog(mContext);
                    addEdZhangBenDialog.show();
                    // On confirm the slot switches to the filled style and the name is reported
                    // with position 1; this path itself writes nothing to storage.
                    addEdZhangBenDialog.setOnViewClickListener(new AddEdZhangBenDialog.OnViewClickListener() {
                        @Override
                        public void sureClick(String name) {
                            image_delect.setVisibility(View.VISIBLE);
                            add_zhangben.setText(name);
                            add_zhangben.setTextColor(mContext.getResources().getColor(R.color.white));
                            add_zhangben.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_bf42fd_corne16));
                            if (listener != null) {
                                listener.setSureClick(add_zhangben.getText().toString(), 1);
                            }

                        }

                        // Cancelling leaves the slot unchanged, so it keeps its empty style and
                        // hidden delete icon.
                        @Override
                        public void cancelClick() {

                        }
                    });


                }
            }
        });

        // Restores the same empty style that onCreate uses for an unnamed slot, so the next tap on
        // the add slot opens the name dialog again.
        image_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除账本
                image_delect.setVisibility(View.GONE);
                add_zhangben.setText("Add ledger");
                add_zhangben.setTextColor(mContext.getResources().getColor(R.color.color_bf41fd));
                add_zhangben.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_fffff_corner16));
                // Slot 1 is overwritten with a bean whose names are empty and every amount is
                // zero; the empty name is what onCreate tests to show the slot as empty next time.
                ShengRiBean shengRiBean = new ShengRiBean();
                shengRiBean.name = "";
                shengRiBean.zdName = "";
                shengRiBean.zhichu = 0;
                shengRiBean.shouru = 0;
                shengRiBean.shopping = 0;
                shengRiBean.travel = 0;
                shengRiBean.other = 0;
                shengRiBean.rent = 0;
                shengRiBean.traffic = 0;
                shengRiBean.rest = 0;
                shengRiBean.yusuan = 0;
                shengRiBean.wages = 0;
                shengRiBean.sideline = 0;
                shengRiBean.othersr = 0;
                shengRiBean.rentcollection = 0;
                shengRiBean.management = 0;
                shengRiBean.idle = 0;
                // Throws if the loaded list has fewer than two entries.
                mList.set(1, shengRiBean);
                SpUtils.saveListStringShopBean(mContext, "shopBeanZhangdan", mList);
                // The list stored under shopBeanRiLiTwo is replaced outright, not edited, by a
                // one-entry list whose amounts are all zero.
                List<ShengRiBean> mRiLiList = new ArrayList<>();
                ShengRiBean shengRiBean2 = new ShengRiBean();
                shengRiBean2.time = "2023-06-01";
                shengRiBean2.zhichu = 0;
                shengRiBean2.shouru = 0;
                shengRiBean2.shopping = 0;
                shengRiBean2.travel = 0;
                shengRiBean2.other = 0;
                shengRiBean2.rent = 0;
                shengRiBean2.traffic = 0;
                shengRiBean2.rest = 0;
                shengRiBean2.fuhao = "￥";
                shengRiBean2.wages = 0;
                shengRiBean2.sideline = 0;
                shengRiBean2.othersr = 0;
                shengRiBean2.rentcollection = 0;
                shengRiBean2.management = 0;
                shengRiBean2.idle = 0;
                mRiLiList.add(shengRiBean2);
                SpUtils.saveListStringShopBean(mContext, "shopBeanRiLiTwo", mRiLiList);
                if (listener != null) {
                    // After deletion the listener is told to switch to the default ledger, using
                    // its displayed text and position 0.
                    listener.setTextChange(moren_zhangben.getText().toString(), 0);
                }

            }
        });

        moren_zhangben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 默认账本
                if (listener != null) {
                    // Position 0 marks the default ledger.
                    listener.setSureClick(moren_zhangben.getText().toString(), 0);
                }
            }
        });

        // Runs after the listeners are set but before any tap can be handled, so the handlers work
        // on the stored list rather than the initial empty one.
        mList = SpUtils.getListStringShopBean(mContext, "shopBeanZhangdan");
        // A null or empty name at index 1 means no added ledger: the delete icon is hidden and the
        // placeholder style is used. Otherwise the stored name is shown in the filled style with
        // the delete icon.
        if (TextUtils.isEmpty(mList.get(1).name)) {

            image_delect.setVisibility(View.GONE);
            add_zhangben.setText("Add ledger");
            add_zhangben.setTextColor(mContext.getResources().getColor(R.color.color_bf41fd));
            add_zhangben.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_fffff_corner16));


        } else {
            image_delect.setVisibility(View.VISIBLE);
            add_zhangben.setText(mList.get(1).name);
            add_zhangben.setTextColor(mContext.getResources().getColor(R.color.white));
            add_zhangben.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_bf42fd_corne16));
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * position is 0 for the default ledger and 1 for the added slot; setSureClick reports a
     * selection or a newly entered name, and setTextChange reports the switch back to the default
     * after a deletion.
     */
    public interface DialogViewListener {
        void setSureClick(String text, int position);

        void setTextChange(String text, int position);
    }


}
