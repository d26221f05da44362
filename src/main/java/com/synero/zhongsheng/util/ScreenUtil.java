/*
 * Reads the screen size and converts dp to pixels from the current DisplayMetrics, so dp2px
 * follows any density that Density has rewritten.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10.5 dp at
        // density 3 gives 31.5 + 0.5, which truncates to 32. Negative values round toward zero
        // instead.
        return (int) (dpValue * density + 0.5f);
    }
}
