package com.synero.zhongsheng.util;

import android.app.Activity;
import android.content.Context;

import ezy.boost.update.UpdateManager;

/**
 * 检查应用更新：向服务器的版本接口提交查询参数，有新版本时由更新库提示下载安装。
 */
public class AppUpdateUtil {

    /**
     * 版本查询接口（与 AppService 的 version/select 相同）
     */
    private static final String CHECK_URL = "http://api.example:8090/api/version/select";

    private AppUpdateUtil() {
    }

    /**
     * @param context  上下文
     * @param activity 显示更新提示框的界面
     * @param query    查询参数，如 "version=37&userId=1"
     * @param isManual true 为用户手动检查（没有新版本时也提示），false 为进入界面时自动检查
     */
    public static void check(Context context, Activity activity, String query, boolean isManual) {
        LogUtils.i("--检查更新=" + query);
        UpdateManager.create(activity != null ? activity : context)
                .setUrl(CHECK_URL)
                .setPostData(query)
                .setManual(isManual)
                .setWifiOnly(false)
                .check();
    }
}
