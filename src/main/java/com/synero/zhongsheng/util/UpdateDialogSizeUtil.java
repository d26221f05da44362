/*
 * Sets an AlertDialog window's width from ScreenUtil's screen width and leaves its other window
 * attributes unchanged. A null dialog is skipped.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

public class UpdateDialogSizeUtil {

    public static void setSize(AlertDialog alertDialog, Context context) {

            if (null==alertDialog){
                return;
            }
            WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
            LogUtils.i("--dialog中显示width" + ScreenUtil.getScreenWidth(context) + "=height=" + ScreenUtil.getScreenHeight(context));
            //设置窗口宽度为手机屏幕的0.8
            params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
            // Writing the attributes back applies the width; for example, a 1080-pixel screen
            // gives 864.
            alertDialog.getWindow().setAttributes(params);

    }
}
