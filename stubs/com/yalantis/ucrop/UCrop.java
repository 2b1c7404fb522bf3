/*
 * Stand-in for uCrop's UCrop (com.yalantis.ucrop, io.github.lucksiege:ucrop), which no registry
 * reached here serves. There is no crop screen: start() copies the source picture, whole, to the
 * destination and hands it to the fragment that asked as a finished crop, with the result code
 * and extras uCrop sets and PictureSelector reads (com.luck.picture.lib.config.Crop).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    private static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource lists the pictures of a multiple crop; the app crops one. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    /** The settings are the crop screen's; there is none (see Options). */
    public UCrop withOptions(Options options) {
        return this;
    }

    /** The engine loads the crop screen's pictures; there is none. */
    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * Writes the source picture to the destination (a file Uri, as PictureSelector passes) and
     * delivers the result to fragment.onActivityResult(requestCode, RESULT_OK, data) on the main
     * looper, as a closing crop screen would; a failed copy delivers uCrop's error result.
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            try (InputStream in = activity.getContentResolver().openInputStream(source)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    picture.write(buffer, 0, read);
                }
            }
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                picture.writeTo(out);
            }
            byte[] bytes = picture.toByteArray();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth);
            data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight);
            data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) bounds.outWidth / bounds.outHeight);
            resultCode = Activity.RESULT_OK;
        } catch (IOException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    /**
     * The crop screen's settings. With no crop screen the whole picture is handed on, so none of
     * them has anything to act on.
     */
    public static class Options {
        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void withAspectRatio(float x, float y) {
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void isDarkStatusBarBlack(boolean dark) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
