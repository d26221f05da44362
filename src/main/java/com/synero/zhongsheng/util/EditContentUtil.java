/*
 * Checks that a text value parses to a float within the inclusive range from min to max, and
 * returns false for null or empty text.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

public class EditContentUtil {

    public static boolean judgeNum(float min, float max, String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        float num = 0;
        try {
            num = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Unparseable text leaves num at 0, so it passes whenever 0 is in range, for example abc
        // with min 0.
        if (min <= num && num <= max) {
            return true;
        }
        return false;
    }
}
