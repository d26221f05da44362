package com.synero.zhongsheng.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.junmu.zy.R;

/**
 * 用于展示Toast
 */
public class ToastUtils {
    // 私有化构造方法
    private ToastUtils() {
        // Throws even if reached through reflection, so the class is never instantiated.
        throw new AssertionError();
    }

    /**
     * One Toast is reused for all calls, so a new message replaces the text instead of queueing.
     * Its view is inflated from the application context, so no Activity is kept.
     */
    private static Toast toast;
    private static TextView mTextView;
    private static ImageView mImageView;

    /**
     * 短时间显示Toast
     *
     * @param context 上下文
     * @param message 显示内容
     */
    public static void showToast(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getResources().getString(resId));
    }

    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getResources().getString(resId), duration);
    }

    /**
     * 自定义显示Toast时间
     *
     * @param context  上下文
     * @param message  显示内容
     * @param duration 显示时长
     */
    public static void showToast(Context context, CharSequence message, int duration) {
        // Empty messages and the literal text "null" are dropped silently.
        if (TextUtils.isEmpty(message) || TextUtils.equals(message, "null")) {
            return;
        }
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
            View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast, null);
            mTextView = (TextView) view.findViewById(R.id.message);
            mTextView.setText(message);
            toast.setDuration(duration);
            int screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            view.invalidate();
            // A freshly inflated view has not been laid out, so height is 0 the first time. The
            // offset is then half the screen height, e.g. 960 on a 1920 screen. Later calls use
            // the measured height.
            int height = view.getHeight();
            toast.setGravity(Gravity.TOP, 0, screenHeight / 2 - height / 2);

            toast.setView(view);
        } else {
            int screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            int height = toast.getView().getHeight();
            toast.setGravity(Gravity.TOP, 0, screenHeight / 2 - height / 2);
            mTextView.setText(message);
            toast.setDuration(duration);
        }
        toast.show();
    }


    /**
     * 上下文在activit中 ：this
     *
     * @param context  上下文
     * @param s        格式字符串
     * @param duration 显示时长
     * @param ss       格式参数
     */
    public static void showToast(Context context, String s, int duration, Object... ss) {
        // Uses String.format with the default locale. A pattern that does not match the arguments
        // throws.
        String newString = String.format(s, ss);

        showToast(context, newString, duration); //时长
    }

}
