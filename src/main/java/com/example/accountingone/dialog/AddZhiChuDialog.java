/*
 * Shows a bottom sheet for entering an expense. The user types an amount, picks a category from a
 * two-column grid and a frequency from a horizontal strip, and can optionally choose a currency
 * through HuoBiDialog and an image through the system gallery and a crop screen. The click
 * handlers keep their choices in fields (selectPosition, fuhaos, path) that live as long as the
 * dialog. onCreate builds the lists, wires every handler and shows today's date. Tapping tv_add
 * hands the amount, the category index, the currency symbol and a freshly computed date to the
 * DialogViewListener, which is read only at that moment.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class AddZhiChuDialog extends Dialog {
    /**
     * Holds the Activity passed in. It inflates the layout, sizes the window, and is handed to
     * both adapters, the nested currency dialog and the picture picker.
     */
    private Activity mContext;
    private DialogViewListener listener;
    RecyclerView recycle_leibie;
    RecyclerView recycle_jingchang;
    /**
     * Category entries filled in onCreate. Each entry's position is the category number passed to
     * setSureClick, so changing the order of the additions changes what those numbers mean. For
     * example, index 2 is "other" and index 3 is the rent entry, because shengRiBean3 is added
     * before shengRiBean2.
     */
    public List<ShengRiBean> mList = new ArrayList<>();
    /**
     * Frequency entries shown by jingChangAdapter; each one sets only jiangchangName.
     */
    public List<ShengRiBean> mListJc = new ArrayList<>();
    LeiBieAdapter leiBieAdapter;
    JingChangAdapter jingChangAdapter;
    /**
     * Index into mList, reported as the "category" argument of setSureClick. It stays 0
     * ("shopping") if the user never taps a category.
     */
    public int selectPosition = 0;
    /**
     * Currency symbol reported with the amount. It starts as "￥" and is replaced by whatever
     * symbol HuoBiDialog sends back.
     */
    public String fuhaos = "￥";
    ImageView tv_cancellation;
    ConstraintLayout cl_add_layout;
    ConstraintLayout cl_image;
    RoundedImageView iv_image;
    private TextView tv_huobi;
    private TextView tv_add;
    public EditText ed_jine;
    private TextView tv_shijian;

    public void setDialogViewListener(DialogViewListener listener) {
        this.listener = listener;
    }
    public AddZhiChuDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    /**
     * setSureClick receives the amount text exactly as typed, the index into mList, the currency
     * symbol and a yyyy-MM-dd date string.
     */
    public interface DialogViewListener {
        void setSureClick(String jine,int category,String fuhaos,String shijian);
        void setTextChange();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_addzhichu, null));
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
        // The window spans the full display width and four fifths of the screen height. The
        // division runs first in integer arithmetic, so a 2340-pixel screen gives 2340 / 5 = 468,
        // then 468 * 4 = 1872 pixels.
        lp.width = widths;
        lp.height = heightDpi/ 5 * 4;
        window.setAttributes(lp);

        ShengRiBean shengRiBean = new ShengRiBean();
        shengRiBean.leibie_image = "file:///android_asset/gouwu.png";
        shengRiBean.leibie_name = "shopping";
        mList.add(shengRiBean);
        ShengRiBean shengRiBean1 = new ShengRiBean();
        shengRiBean1.leibie_image = "file:///android_asset/lvxing.png";
        shengRiBean1.leibie_name = "travel";
        mList.add(shengRiBean1);
        ShengRiBean shengRiBean2 = new ShengRiBean();
        shengRiBean2.leibie_image = "file:///android_asset/fzsd.png";
        shengRiBean2.leibie_name = "Rent, water and electricity";
        ShengRiBean shengRiBean3 = new ShengRiBean();
        shengRiBean3.leibie_image = "file:///android_asset/qita.png";
        shengRiBean3.leibie_name = "other";
        mList.add(shengRiBean3);
        mList.add(shengRiBean2);
        ShengRiBean shengRiBean4 = new ShengRiBean();
        shengRiBean4.leibie_image = "file:///android_asset/jiaotong.png";
        shengRiBean4.leibie_name = "traffic";
        mList.add(shengRiBean4);
        ShengRiBean shengRiBean5 = new ShengRiBean();
        shengRiBean5.leibie_image = "file:///android_asset/canyin.png";
        shengRiBean5.leibie_name = "Restaurant";
        mList.add(shengRiBean5);

        // Four fixed frequency options, shown in the order they are added.
        ShengRiBean shengRiBeanJC1 = new ShengRiBean();
        shengRiBeanJC1.jiangchangName = "never";
        mListJc.add(shengRiBeanJC1);
        ShengRiBean shengRiBeanJC2 = new ShengRiBean();
        shengRiBeanJC2.jiangchangName = "weekly";
        mListJc.add(shengRiBeanJC2);
        ShengRiBean shengRiBeanJC3 = new ShengRiBean();
        shengRiBeanJC3.jiangchangName = "monthly";
        mListJc.add(shengRiBeanJC3);
        ShengRiBean shengRiBeanJC4 = new ShengRiBean();
        shengRiBeanJC4.jiangchangName = "annually";
        mListJc.add(shengRiBeanJC4);

        tv_cancellation = findViewById(R.id.tv_cancellation);
        cl_add_layout = findViewById(R.id.cl_add_layout);
        cl_image = findViewById(R.id.cl_image);
        iv_image = findViewById(R.id.iv_image);
        tv_huobi = findViewById(R.id.tv_huobi);
        tv_add = findViewById(R.id.tv_add);
        ed_jine = findViewById(R.id.ed_jine);
        tv_shijian = findViewById(R.id.tv_shijian);

        recycle_leibie = findViewById(R.id.recycle_leibie);
        recycle_leibie.setLayoutManager(new GridLayoutManager(mContext,2));
        leiBieAdapter = new LeiBieAdapter(mContext,mList);
        recycle_leibie.setAdapter(leiBieAdapter);

        recycle_jingchang = findViewById(R.id.recycle_jingchang);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_jingchang.setLayoutManager(linearLayoutManager);
        jingChangAdapter = new JingChangAdapter(mContext,mListJc);
        recycle_jingchang.setAdapter(jingChangAdapter);

        // Stores the tapped index for setSureClick and moves the adapter's highlight. Both steps
        // are needed, or the category shown as selected and the category reported would differ.
        leiBieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                selectPosition = position;
                leiBieAdapter.setPosition(position);
            }
        });

        // Only the adapter's highlight changes here; this dialog keeps no field for the chosen
        // frequency.
        jingChangAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                jingChangAdapter.setPosition(position);
            }
        });

        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_huobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the currency picker on top of this dialog. The listener is attached after
                // show(), which works because HuoBiDialog reads its listener field only when a
                // currency row is tapped.
                HuoBiDialog huoBiDialog = new HuoBiDialog(mContext,R.style.custom_dialog);
                huoBiDialog.show();
                huoBiDialog.setDialogViewListener(new HuoBiDialog.DialogViewListener() {
                    @Override
                    public void setSureClick(String tc,String fhao) {
                        // tc is the tapped row's label, shown on the currency button; fhao is the
                        // symbol kept for setSureClick.
                        tv_huobi.setText(tc);
                        fuhaos = fhao;
                    }
                    @Override
                    public void setTextChange() {

                    }
                });
            }
        });

        cl_add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system gallery for a single image and passes it through
                // ImageFileCropEngine. The cropped result arrives in onResultCallbackListener.
                PictureSelector.create(mContext)
                        .openSystemGallery(SelectMimeType.ofImage())
                        .setCropEngine(new ImageFileCropEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forSystemResult(onResultCallbackListener);
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty amount skips the callback, but the dialog still closes. Any non-empty
                // text is passed on as typed, with no number parsing here, and the date comes from
                // getTimeText at the moment of the tap.
                if (listener != null) {
                    if(!TextUtils.isEmpty(ed_jine.getText().toString())) {
                        listener.setSureClick(ed_jine.getText().toString(),selectPosition,fuhaos,getTimeText());
                    }
                }
                dismiss();
            }
        });

        // Writes today's date into tv_shijian once, when the dialog is created.
        getTime();
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Connects PictureSelector's crop step to UCrop. It applies buildOptions, lets Glide load the
     * images UCrop displays, and starts the crop screen from the fragment PictureSelector
     * supplies, so the result returns to that fragment under requestCode.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Thumbnail loads are fixed at 180 by 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Loads a bitmap within the bounds UCrop asks for and passes it to UCrop's
                    // callback. When Glide clears the target, the callback receives null instead.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
    /**
     * Path of the last cropped image. It stays empty until onResult sets it.
     */
    String path = "";
    /**
     * Sets up the crop screen: an aspect ratio of 315:240 (which reduces to 21:16), a frame the
     * user can drag freely, a frame shown without a grid, and a white status bar and toolbar with
     * black controls.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);// 是否显示uCrop工具栏，默认不显示
        options.setFreeStyleCropEnabled(true);// 裁剪框是否可拖拽
        options.setShowCropFrame(true);// 是否显示裁剪边框(截图区域边框)
        options.setShowCropGrid(false);// 是否有9宫格辅助线
        options.setCircleDimmedLayer(false);// 设置为圆形裁剪
        options.withAspectRatio(315, 240);// 裁剪比例，例如：16:9 1:1 3:4
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        options.isDarkStatusBarBlack(true);
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.white));
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.black));
        return options;
    }
    /**
     * Receives the picker's result. Only the first item is used; its crop output path (getCutPath)
     * is loaded into the preview, which replaces the add-image placeholder.
     */
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty result changes nothing, so the placeholder stays visible.
            if (result.size()>0) {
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

    //获取当前时间
    public void getTime(){
        // Formats the current moment as year-month-day with a four-digit year, using the device's
        // default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        tv_shijian.setText(formatter.format(curDate));
    }
    //获取当前时间
    public String getTimeText(){
        // Uses the same format as getTime but returns the string. It is recomputed on each call
        // rather than read from tv_shijian, so a dialog left open past midnight reports the new
        // day while its label still shows the old one.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }
}
