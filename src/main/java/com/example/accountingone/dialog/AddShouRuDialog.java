/*
 * Bottom dialog for entering an income record. The user supplies an amount, picks a category from
 * a two-column grid and a recurrence from a horizontal list, can choose a currency through
 * HuoBiDialog, and can add an image picked from the system gallery and cropped with UCrop.
 * onCreate sizes the window, builds both lists, wires every click and shows today's date. Click
 * handlers and result callbacks update the fields holding the category index, the currency symbol
 * and the image path; the add button sends amount, category, symbol and date to the
 * DialogViewListener, then dismisses.
 */
package com.example.accountingone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.accountingone.R;
import com.example.accountingone.adapter.JingChangAdapter;
import com.example.accountingone.adapter.LeiBieAdapter;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.GlideUtil;
import com.example.accountingone.common.OnItemClickListener;
import com.example.accountingone.common.SystemUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddShouRuDialog extends Dialog {
    /**
     * Used for inflation, the adapters, the WindowManager lookup, PictureSelector.create and color
     * lookups in the crop options.
     */
    private Activity mContext;
    private TextView tv_name, tv_huobi,tv_shijian, tv_add;
    ConstraintLayout cl_add_layout,cl_image;
    public EditText ed_jine;
    ImageView tv_cancellation;
    RecyclerView recycle_leibie, recycle_jingchang;
    LeiBieAdapter leiBieAdapter;
    JingChangAdapter jingChangAdapter;
    RoundedImageView iv_image;
    private DialogViewListener listener;
    /**
     * Category rows shown in recycle_leibie; an item's index in this list is what selectPosition
     * stores.
     */
    public List<ShengRiBean> mList = new ArrayList<>();
    /**
     * Recurrence rows for recycle_jingchang, indexed from 0 for never to 3 for annually.
     */
    public List<ShengRiBean> mListJc = new ArrayList<>();

    /**
     * Index into mList of the chosen category; it stays 0, wages, if the user never taps the grid.
     */
    public int selectPosition = 0;
    /**
     * Currency symbol sent with the amount; it is replaced whenever HuoBiDialog reports a choice.
     */
    public String fuhaos = "\uffe5";
    /**
     * Cropped image path from the gallery result; it stays empty until an image is picked.
     */
    String path = "";

    public AddShouRuDialog(Activity context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_addzhichu, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        // The window resizes when the soft keyboard opens instead of keeping its full height.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Zero decor padding lets the layout span the full width at the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full display width, read through Display.getWidth.
        attributes.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Division happens before multiplication, so the height can come out slightly short; for
        // example 2338 / 5 = 467, times 4 = 1868 px, rather than 1870.
        attributes.height = SystemUtils.getScreenHeight(mContext)/5*4;
        window.setAttributes(attributes);
        //---------数据初始化-----
        ShengRiBean bean = new ShengRiBean();
        bean.leibie_image = "file:///android_asset/gongzi.png";
        bean.leibie_name = "wages";
        // List order defines the category index passed to setSureClick: 0 wages, 1 sideline, 2
        // other, 3 rent, 4 investment, 5 second-hand.
        mList.add(bean);
        ShengRiBean bean1 = new ShengRiBean();
        bean1.leibie_image = "file:///android_asset/fuye.png";
        bean1.leibie_name = "sideline";
        mList.add(bean1);
        ShengRiBean bean2 = new ShengRiBean();
        bean2.leibie_image = "file:///android_asset/qita.png";
        bean2.leibie_name = "other";
        mList.add(bean2);
        ShengRiBean bean3 = new ShengRiBean();
        bean3.leibie_image = "file:///android_asset/shouzu.png";
        bean3.leibie_name = "Rent collection";
        mList.add(bean3);
        ShengRiBean bean4 = new ShengRiBean();
        bean4.leibie_image = "file:///android_asset/licaitouzi.png";
        bean4.leibie_name = "Investment and wealth management";
        mList.add(bean4);
        ShengRiBean bean5 = new ShengRiBean();
        bean5.leibie_image = "file:///android_asset/xinzhiershou.png";
        bean5.leibie_name = "Idle second-hand";
        mList.add(bean5);
        ShengRiBean bean6 = new ShengRiBean();
        bean6.jiangchangName = "never";
        mListJc.add(bean6);
        ShengRiBean bean7 = new ShengRiBean();
        bean7.jiangchangName = "weekly";
        mListJc.add(bean7);
        ShengRiBean bean8 = new ShengRiBean();
        bean8.jiangchangName = "monthly";
        mListJc.add(bean8);
        ShengRiBean bean9 = new ShengRiBean();
        bean9.jiangchangName = "annually";
        mListJc.add(bean9);
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText("New revenue");
        tv_cancellation = findViewById(R.id.tv_cancellation);
        cl_add_layout=findViewById(R.id.cl_add_layout);
        cl_image = findViewById(R.id.cl_image);
        iv_image=findViewById(R.id.iv_image);
        tv_huobi = findViewById(R.id.tv_huobi);
        tv_add = findViewById(R.id.tv_add);
        ed_jine = findViewById(R.id.ed_jine);
        tv_shijian = findViewById(R.id.tv_shijian);
        recycle_leibie = findViewById(R.id.recycle_leibie);
        // Two columns, so the six categories form three rows.
        recycle_leibie.setLayoutManager(new GridLayoutManager(mContext, 2));
        leiBieAdapter = new LeiBieAdapter(mContext, mList);
        recycle_leibie.setAdapter(leiBieAdapter);
        recycle_jingchang = findViewById(R.id.recycle_jingchang);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_jingchang.setLayoutManager(linearLayoutManager);
        jingChangAdapter = new JingChangAdapter(mContext, mListJc);
        recycle_jingchang.setAdapter(jingChangAdapter);

        leiBieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int p) {
                // selectPosition is what the add button sends, and setPosition tells the adapter
                // which item is chosen.
                selectPosition = p;
                leiBieAdapter.setPosition(p);
            }
        });

        jingChangAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int p) {
                // The chosen recurrence is held by the adapter; this dialog keeps no copy of it.
                jingChangAdapter.setPosition(p);
            }
        });
        //取消
        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //货币
        tv_huobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new HuoBiDialog is created on each tap; its choice updates both the label text
                // and fuhaos.
                HuoBiDialog huoBiDialog = new HuoBiDialog(mContext, R.style.custom_dialog);
                huoBiDialog.show();
                huoBiDialog.setDialogViewListener(new HuoBiDialog.DialogViewListener() {
                    @Override
                    public void setTextChange() {

                    }

                    @Override
                    public void setSureClick(String info, String fhao) {
                        tv_huobi.setText(info);
                        fuhaos = fhao;
                    }
                });
            }
        });
        //图库
        cl_add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system gallery for a single image and routes it through
                // ImageFileCropEngine; the outcome arrives in onResultCallbackListener.
                PictureSelector.create(mContext)
                        .openSystemGallery(SelectMimeType.ofImage())
                        .setCropEngine(new ImageFileCropEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forSystemResult(onResultCallbackListener);
            }
        });
        //添加
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when there is no listener or the amount is empty, but the dialog
                // is dismissed either way; the amount goes out as raw text.
                if (listener!=null){
                    if (!TextUtils.isEmpty(ed_jine.getText().toString())){
                        // The date is computed at the moment of the tap rather than read from
                        // tv_shijian, so near midnight it can differ from the label set in
                        // onCreate.
                        listener.setSureClick(ed_jine.getText().toString(),selectPosition,fuhaos,getTimeText());
                    }
                }
                dismiss();
            }
        });
        getTime();
    }
    public void getTime() {
        // Zero-padded year-month-day in the default locale and time zone. getTimeText produces the
        // same string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tv_shijian.setText(format.format(date));
    }
    public String getTimeText() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }


    //图库
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first item is used, in line with single-selection mode; getCutPath gives
            // the cropped file, and the preview then replaces the add area.
            if (result.size() > 0) {
                path = result.get(0).getCutPath();
                cl_image.setVisibility(View.VISIBLE);
                cl_add_layout.setVisibility(View.GONE);
                GlideUtil.loadImageView(mContext,path,iv_image);
                Log.e("path",path);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    // 裁剪配置
    private UCrop.Options buildOptions() {
        // Options for the crop screen opened by ImageFileCropEngine.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);

        // The starting frame is 315:240, which reduces to 21:16, but free-style cropping lets the
        // user change it.
        options.withAspectRatio(315, 240);
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(true);
        // Allows zooming up to 100 times the initial scale.
        options.setMaxScaleMultiplier(100);
        // State bar color
        options.isDarkStatusBarBlack(true);
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.white));
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.black));
        return options;
    }

    public interface DialogViewListener {
        /**
         * jine is the amount text, category an index into mList, fuhao the currency symbol, and
         * time a yyyy-MM-dd date.
         */
        void setSureClick(String jine, int category,String fuhao,String time);

        void setTextChange();
    }


    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // PictureSelector calls this after a pick; it builds a UCrop request from the source
            // to the destination URI and gives the cropper a Glide-based image loader.
            UCrop.Options options = buildOptions();

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Images shown inside the cropper through this overload are loaded at 180 by
                    // 180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes the URI at no more than maxWidth by maxHeight and hands the bitmap
                    // to the callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When the load is cleared the callback receives null, so the receiver
                            // has to handle a null bitmap.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Starts the crop screen from the fragment, so the result comes back to that fragment
            // under the given requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
