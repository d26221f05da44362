/*
 * Thin wrappers around android.util.Log that log every message under one fixed tag.
 */
package com.synero.zhongsheng.util;

import android.util.Log;

/**
 * 日志工具。i/d 只在 isDebug 为 true 时输出；e/w 总是输出，参数是 Throwable 时连同堆栈一起输出。
 */
public class LogUtils {

    private static final String TAG = "zhongsheng";

    /**
     * 调试日志开关
     */
    public static boolean isDebug = true;

    private LogUtils() {
    }

    public static void i(String msg) {
        if (isDebug) {
            // String.valueOf prints a null message as "null" instead of passing null to Log.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void w(Object msg) {
        if (msg instanceof Throwable) {
            // A throwable without a message logs a null message, but the stack trace still carries
            // the details.
            Log.w(TAG, ((Throwable) msg).getMessage(), (Throwable) msg);
        } else {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, ((Throwable) msg).getMessage(), (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
