/*
 * Turns numeric values into display text, with zero and null giving empty text.
 */
package com.synero.zhongsheng.util;

public class TextContentUtil {
    public static String getStringByIntFilter(Integer value) {
        if (value != null && value != 0) {
            return value + "";
        } else {
            return "";
        }
    }

    /**
     * A non-null value must be a Double, or this throws ClassCastException.
     */
    public static String getStringByIntLineFilter(Object value) {
        if (value == null) {
            return "-";
        } else {
            // intValue truncates toward zero, so 3.7 gives "3" and -2.9 gives "-2".
            return ((Double) value).intValue() + "";
        }

    }

    public static String getStringByFloatFilter(Float value) {
        if (value != null && value != 0) {
            // Uses Float's own string form, so 2.5f gives "2.5" and 3f gives "3.0".
            return value + "";
        } else {
            return "";
        }
    }

    public static String getStringByDoubleFilter(Double value) {
        if (value != null && value != 0) {
            return value + "";
        } else {
            return "";
        }
    }

}
