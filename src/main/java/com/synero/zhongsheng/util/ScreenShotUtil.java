/*
 * Draws an activity's window into a bitmap and saves bitmaps as PNG images through MediaStore,
 * showing a toast with the result.
 */
package com.synero.zhongsheng.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * 截屏并保存到相册
 */
public class ScreenShotUtil {

    private ScreenShotUtil() {
    }

    /**
     * 截取当前界面（DecorView）为位图
     */
    public static Bitmap screenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // A view that hasn't been laid out yet has a width or height of 0, which createBitmap
        // rejects, so both dimensions are raised to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view tree is drawn synchronously; before layout the result is a blank 1×1 image.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 以 PNG 存入系统相册，成功后提示"已保存到相册"
     */
    public static void saveImageToGallerys(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // A millisecond timestamp gives each call a distinct display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert returns null when the provider refuses the row; the failure toast then shows and
        // nothing is written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils.showToast(context.getApplicationContext(), "保存失败");
            return;
        }
        OutputStream out = null;
        try {
            out = context.getContentResolver().openOutputStream(uri);
            // PNG is lossless, so the quality value of 100 has no effect. A null stream from
            // openOutputStream makes compress throw, which goes to the failure branch.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.showToast(context.getApplicationContext(), "已保存到相册");
        } catch (Exception e) {
            LogUtils.e(e);
            ToastUtils.showToast(context.getApplicationContext(), "保存失败");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignore) {
                }
            }
        }
    }
}
