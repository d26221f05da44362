/*
 * Compares SDK_INT with LOLLIPOP_MR1 so callers can choose the older page version for API 22 and
 * below.
 */
package com.synero.zhongsheng.util;

import android.os.Build;

/**
 * WebView 加载页面时的系统版本判断
 */
public class WebviewLoadUtil {

    private WebviewLoadUtil() {
    }

    /**
     * Android 5.x 及以下（API 22 及以下）加载低版本页面
     */
    public static boolean isAndroid5Down() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }
}
