/*
 * Converts flag values to booleans: only the int 1 and the exact string "1" give true, while 2,
 * -1, null, empty or " 1" all give false.
 */
package com.synero.zhongsheng.ui.util;

import android.text.TextUtils;

public class BooleUtil {
    /**
     * 0 对应 false
     * 1 对应 true
     */
    public static final boolean intToBoolean(int isOpen) {
        if (isOpen == 0) {
            return false;
        } else if (isOpen == 1) {
            return true;
        }
        return false;
    }

    public static final boolean stringToBoolean(String isClickStr) {
        if (TextUtils.isEmpty(isClickStr)) {
            return false;
        }
        if (TextUtils.equals(isClickStr, "1")) {
            return true;
        }
        return false;
    }
}
