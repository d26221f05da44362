/*
 * Shows a toast when a birth weight is not above 0 or exceeds 10; weights in range produce no
 * feedback.
 */
package com.synero.zhongsheng.util;

import android.content.Context;

public class DeliveryUtil {
    public static void judgeBirthWeight(Context context, float weight) {
        if (weight > 10.0f || weight <= 0) {
            ToastUtils.showToast(context.getApplicationContext(), "初生重输入超出限制范围");
        }
    }
}
