package com.synero.zhongsheng.util;

import android.content.Context;

/**
 * dp 与 px 换算，与 ScreenUtil.dp2px 相同
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtil.dp2px(context, dpValue);
    }
}
