/*
 * Static helpers that read the app version and device identity from the platform, and show or hide
 * the soft keyboard for an EditText.
 */
package com.synero.zhongsheng.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 系统、设备信息和软键盘工具
 */
public class SystemUtils {

    private SystemUtils() {
    }

    /**
     * 应用版本号，取不到时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return 0;
        }
    }

    /**
     * 设备 IMEI；没有电话服务时为 null，没有权限时抛出 SecurityException
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        // getDeviceId needs the phone-state permission at run time; the lint suppressions only
        // silence build checks and don't grant it.
        return tm.getDeviceId();
    }

    /**
     * 系统版本，如 "9"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static void hideInputMethod(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            // The keyboard is hidden through the field's window token. A field that isn't attached
            // to a window has a null token, and nothing is hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showInputMethod(Context context, EditText editText) {
        if (editText == null) {
            return;
        }
        // Focus is requested first because showSoftInput acts only on the view that currently has
        // input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not directly asked for by the user, so the system
            // may decline it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
