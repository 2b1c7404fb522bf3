/*
 * A profile and settings screen. initData attaches a click handler to each bound row, fills the
 * profile header once from the list stored under "shopBeanInfo", and otherwise does no work. Most
 * rows open a dialog and then attach a listener that copies the dialog's result into a bound
 * TextView. Other rows start an activity or show a toast. Both logout rows follow the same order
 * of steps: open LoginActivity, store "is_login" as false through SpUtils, then finish the host
 * activity. createImageSaveFile creates a timestamped .jpg file in the app's external pictures
 * directory and records its path in imageSavePath.
 */
package com.example.accountingone.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.accountingone.BaseFragment;
import com.example.accountingone.R;
import com.example.accountingone.activity.FeedbackActivity;
import com.example.accountingone.activity.LoginActivity;
import com.example.accountingone.activity.PrivacyActivity;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.GlideUtil;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.databinding.FragmentMeBinding;
import com.example.accountingone.dialog.HuoBiDialog;
import com.example.accountingone.dialog.JiLuDialog;
import com.example.accountingone.dialog.LoginOutDialog;
import com.example.accountingone.dialog.LoginOutDialog2;
import com.example.accountingone.dialog.PeopleInfoDialog;
import com.example.accountingone.dialog.SetXiaoShuDialog;
import com.example.accountingone.dialog.ShengriDialog;
import com.example.accountingone.dialog.XinYuanDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeFragment extends BaseFragment<FragmentMeBinding> {
    private static int REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 0x03;
    private static int REQUEST_PICTURE_CODE = 0x01;
    private static int REQUEST_CAMERA_CODE = 0x02;
    private static final int FILE_CAMERA_RESULT_CODE = 0x81;
    private Uri imageUri;
    /**
     * Written by createImageSaveFile with the absolute path of the last file it created. It is
     * left unchanged if creation throws.
     */
    private String imageSavePath;
    private String fileName;
    private boolean isAdapter = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        mDataBinding.layoutPingjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });

        // This handler only shows a toast and resets the size label to "0B".
        mDataBinding.relativeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "成功清理", Toast.LENGTH_LONG).show();
                mDataBinding.tvKb.setText("0B");
            }
        });
        mDataBinding.relativeYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PrivacyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        mDataBinding.relativeLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dialog here is shown first and given its listener afterwards. Nothing is
                // passed back until one of its buttons fires a callback.
                LoginOutDialog dialog = new LoginOutDialog(mContext, R.style.custom_dialog);
                dialog.show();
                dialog.setDialogViewListener(new LoginOutDialog.DialogViewListener() {
                    @Override
                    public void setSureClick() {

                        // Both callbacks run the same three steps. The login flag is cleared even
                        // though LoginActivity has already been started, because startActivity
                        // only queues the launch.
                        startActivity(new Intent(mContext, LoginActivity.class));
                        SpUtils.putData(mContext,"is_login",false);

                        // Finishing the host activity takes it off the back stack, so pressing
                        // back on the login screen does not return here.
                        getActivity().finish();
                    }

                    @Override
                    public void setTextChange() {
                        startActivity(new Intent(mContext, LoginActivity.class));

                        SpUtils.putData(mContext,"is_login",false);
                        getActivity().finish();
                    }
                });
            }
        });
        // A second logout entry with the same callback steps, built on LoginOutDialog2.
        mDataBinding.relativeLogout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginOutDialog2 dialog = new LoginOutDialog2(mContext, R.style.custom_dialog);
                dialog.show();
                dialog.setDialogViewListener(new LoginOutDialog2.DialogViewListener() {
                    @Override
                    public void setSureClick() {

                        startActivity(new Intent(mContext, LoginActivity.class));
                        SpUtils.putData(mContext,"is_login",false);

                        getActivity().finish();
                    }

                    @Override
                    public void setTextChange() {
                        startActivity(new Intent(mContext, LoginActivity.class));

                        SpUtils.putData(mContext,"is_login",false);
                        getActivity().finish();
                    }
                });
            }
        });
        // Only the first stored entry is shown. A null or empty list leaves the header as laid
        // out. Each check re-reads the stored list.
        if (SpUtils.getListStringShopBean(mContext,"shopBeanInfo")!=null && SpUtils.getListStringShopBean(mContext,"shopBeanInfo").size()>0){
            mDataBinding.tvName.setText(SpUtils.getListStringShopBean(mContext,"shopBeanInfo").get(0).name);
            mDataBinding.tvQianming.setText(SpUtils.getListStringShopBean(mContext,"shopBeanInfo").get(0).biaoqian);
            GlideUtil.loadImageView(mContext,SpUtils.getListStringShopBean(mContext,"shopBeanInfo").get(0).path,mDataBinding.imageHead);
        }
        mDataBinding.tvGeren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback updates only the header views and writes nothing to SpUtils itself.
                // The dialog is dismissed from here after the values are applied.
                PeopleInfoDialog peopleInfoDialog = new PeopleInfoDialog(mContext, R.style.custom_dialog);
                peopleInfoDialog.show();
                peopleInfoDialog.setDialogViewListener(new PeopleInfoDialog.DialogViewListener() {

                    @Override
                    public void setSureClick(String name, String signature,String imageUrl) {
                        mDataBinding.tvName.setText(name);
                        mDataBinding.tvQianming.setText(signature);
                        // An empty imageUrl leaves the current avatar as it is, and only a
                        // non-empty one is reloaded through Glide.
                        if (!TextUtils.isEmpty(imageUrl))
                        GlideUtil.loadImageView(mContext,imageUrl,  mDataBinding.imageHead);
                        peopleInfoDialog.dismiss();
                    }

                    @Override
                    public void setTextChange() {
                    }
                });
            }
        });

        mDataBinding.relativeXiaoshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the returned text in tvXiaoshu, then closes the dialog from this callback.
                SetXiaoShuDialog setXiaoShuDialog = new SetXiaoShuDialog(mContext, R.style.custom_dialog);
                setXiaoShuDialog.show();
                setXiaoShuDialog.setDialogViewListener(new SetXiaoShuDialog.DialogViewListener() {
                    @Override
                    public void setSureClick(String text) {
                        mDataBinding.tvXiaoshu.setText(text);
                        setXiaoShuDialog.dismiss();
                    }

                    @Override
                    public void setTextChange() {
                    }
                });
            }
        });

        mDataBinding.relativeAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version text is a fixed string inside the toast and is not read from the
                // package info.
                Toast.makeText(mContext, "当前版本 1.0.0",Toast.LENGTH_SHORT).show();
            }
        });

        mDataBinding.relativeHuobi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first callback argument, biaozhu, is displayed, and bisha is ignored.
                // Unlike the profile and tvXiaoshu dialogs, this callback does not dismiss the
                // dialog.
                HuoBiDialog dialog = new HuoBiDialog(mContext, R.style.custom_dialog);
                dialog.show();
                dialog.setDialogViewListener(new HuoBiDialog.DialogViewListener() {
                    @Override
                    public void setSureClick(String biaozhu, String bisha) {
                        mDataBinding.tvHuobi.setText(biaozhu);

                    }

                    @Override
                    public void setTextChange() {
                    }
                });
            }
        });


        mDataBinding.linearShengri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener is attached to this dialog or to the two below it, so nothing from
                // them reaches this fragment's views.
                ShengriDialog dialog = new ShengriDialog(mContext, R.style.custom_dialog);
                dialog.show();

            }
        });
        mDataBinding.linearJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JiLuDialog dialog = new JiLuDialog(mContext, R.style.custom_dialog);
                dialog.show();
            }
        });
        mDataBinding.linearXinyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XinYuanDialog dialog = new XinYuanDialog(mContext, R.style.custom_dialog);
                dialog.show();
            }
        });


    }


    /**
     * 创建用于保存图片的文件
     */
    private File createImageSaveFile(Context context) {

        // Stays null and is returned as null if an IOException is thrown before createTempFile
        // succeeds.
        File file = null;

        try {

            //注意这里我们选择的是Pictures目录
            File pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/save");


            if (!pictureDir.exists()) {

                pictureDir.mkdirs();
            }

            //指定图片文件的名称


            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

            // A 14-digit stamp from year down to second. createTempFile adds random digits between
            // this prefix and ".jpg", so two calls within the same second still get distinct
            // names.
            String timeStamp = sdf.format(new Date());
            file = File.createTempFile(timeStamp, ".jpg", pictureDir);

            if (!file.exists()) {
                file.createNewFile();
            }


            // Recorded so that code reading imageSavePath later can find the file created here.
            imageSavePath = file.getAbsolutePath();

        } catch (IOException e) {

            // The exception is only printed, and the method still returns, giving whatever file
            // value was set before the failure.
            e.printStackTrace();
        }

        return file;
    }


}
