/*
 * Shows a bottom-anchored dialog, full screen width and two thirds of screen height, where the
 * user fills in two text fields and may pick an image. Tapping the image row opens the system
 * gallery through PictureSelector in single mode. The picked image goes through a uCrop session
 * set up by ImageFileCropEngine and buildOptions, and the cropped file's path replaces the path
 * field and is shown in people_log. Tapping tv_add hands the two texts and path to the registered
 * DialogViewListener and saves them as a one-item ShengRiBean list under "shopBeanInfo".
 */
package com.example.accountingone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.accountingone.R;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.GlideUtil;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.common.SystemUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PeopleInfoDialog extends Dialog {
    private String cameraFielPath;
    /**
     * Request code sent with the chooser intent that takePhoto builds.
     */
    private static final int FILE_CAMERA_RESULT_CODE = 129;
    LinearLayout linear_touxiang;
    /**
     * 图片名称
     */
    private String fileName;
    /**
     * Kept as an Activity because PictureSelector.create, the crop toolbar colors and the screen
     * size are all resolved from it.
     */
    private Activity mContext;
    private EditText nicheng, ed_gexing;
    TextView tv_add;
    ImageView people_log;
    /**
     * Set by takePhoto to a file Uri in the public Pictures directory, and passed to the camera
     * intent as the place to write the photo.
     */
    private Uri imageUri;
    ImageView tv_cancellation;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private DialogViewListener listener;
    /**
     * Image reference sent to the listener and saved. It starts as the bundled asset and is
     * replaced by the crop output path after a successful pick.
     */
    String path = "file:///android_asset/people_log.png";

    /**
     * Must be set before the user taps tv_add; with no listener, that tap neither calls back nor
     * saves anything.
     */
    public void setDialogViewListener(DialogViewListener dialogViewListener) {
        this.listener = dialogViewListener;
    }

    public PeopleInfoDialog(Activity context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so root layout params from the XML are dropped; the window size
        // is set explicitly below instead.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_peopleinfo, null);
        setContentView(inflate);
        // 一些属性设置
        Window window = getWindow();
        // Bottom gravity, a transparent background and zero decor padding make the content sit
        // flush against the bottom and sides.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.trans);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the text fields are not
        // covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        layoutparams.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Integer division runs first: a 2340 px screen gives 2340 / 3 = 780, times 2 = 1560 px,
        // and 2341 px also gives 1560.
        layoutparams.height = SystemUtils.getScreenHeight(mContext) / 3 * 2;
        window.setAttributes(layoutparams);
        //初始化控件
        tv_cancellation = findViewById(R.id.tv_cancellation);
        nicheng = findViewById(R.id.nicheng);
        ed_gexing = findViewById(R.id.ed_gexing);
        tv_add = findViewById(R.id.tv_add);
        people_log = findViewById(R.id.people_log);
        linear_touxiang = findViewById(R.id.linear_touxiang);
        tv_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener check guards both the callback and the save, so without a listener
                // the entered data is dropped.
                if (listener != null) {
                    listener.setSureClick(nicheng.getText().toString(), ed_gexing.getText().toString(), path);
                    // A fresh one-element list is built on each tap, so the list passed to SpUtils
                    // holds only the current entry.
                    List<ShengRiBean> mList = new ArrayList<>();
                    ShengRiBean bean = new ShengRiBean();
                    bean.name = nicheng.getText().toString();
                    bean.biaoqian = ed_gexing.getText().toString();
                    bean.path = path;
                    mList.add(bean);
                    SpUtils.saveListStringShopBean(mContext, "shopBeanInfo", mList);
                }
            }
        });
        linear_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for images only, with single selection; the crop engine runs
                // on the picked image before onResultCallbackListener receives it.
                PictureSelector.create(mContext)
                        .openSystemGallery(SelectMimeType.ofImage())
                        .setCropEngine(new ImageFileCropEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forSystemResult(onResultCallbackListener);
            }
        });
    }

    /**
     * Created as a field initializer, so it already exists when the image-row click handler passes
     * it to PictureSelector.
     */
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty result leaves path and the shown image unchanged.
            if (result.size() > 0) {
                // getCutPath is the crop output written by ImageFileCropEngine; only the first
                // item is read because selection is single.
                path = result.get(0).getCutPath();
                GlideUtil.loadImageView(mContext, path, people_log);
                Log.e("path", path);
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Builds a chooser that offers the gallery pick intent and adds the camera intent as an extra
     * choice, with the camera told to write to imageUri.
     */
    private void takePhoto() {
        String fileDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // hh is the 12-hour field, so a capture at 14:05:09 gets the time part 020509.
        fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        imageUri = Uri.fromFile(new File(fileDir + fileName));
        //相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        //相册
        Intent localIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(localIntent, "");
        // EXTRA_INITIAL_INTENTS lists the camera next to the gallery apps in the same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        startActivityForResult(chooserIntent, FILE_CAMERA_RESULT_CODE);
    }

    private void startActivityForResult(Intent intent, int requestCode) {
    }

    /**
     * PictureSelector calls this with the source image and the destination Uri; the cropped file
     * written there is what getCutPath later returns.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // uCrop needs its own image loader; this one delegates both loads to Glide.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Images loaded by url are always sized to a fixed 180x180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Loads a bitmap bounded by uCrop's max size and hands it back through call.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When Glide clears the target, the callback is given null.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Starting with the fragment and PictureSelector's requestCode sends the crop result
            // back to that fragment.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }

    }

    /**
     * Fixed crop settings: bottom controls hidden, free-style frame allowed, frame shown without a
     * grid, no oval dim layer, white bars and black toolbar icons.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);//是否显示裁剪边框
        options.setShowCropGrid(false);//是否显示裁剪网格
        options.setCircleDimmedLayer(false);//是否是显示椭圆裁剪布局

        // The starting ratio 315:240 works out to 315 / 240 = 1.3125 wide per 1 high.
        options.withAspectRatio(315, 240);//比例
        options.isCropDragSmoothToCenter(false);//裁剪后/前图片是否平滑处于中心
        options.isForbidSkipMultipleCrop(true);//是否禁止多裁剪跳过
        options.setMaxScaleMultiplier(100);//图片最大缩放倍数
        options.isDarkStatusBarBlack(true);
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.white));
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.black));
        return options;
    }

    /**
     * This dialog calls only setSureClick, after tv_add is tapped; path is either the asset path
     * or the crop output path.
     */
    public interface DialogViewListener {
        void setTextChange();

        void setSureClick(String name, String biaoqian, String path);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
