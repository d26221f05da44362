package com.synero.zhongsheng.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Throwing here stops even reflective instantiation; only the static methods are meant to be
     * used.
     */
    private StringUtils() {
        /* cannot be instantiated */
        throw new AssertionError();
    }

    /**
     * <p>Checks if a CharSequence is empty ("") or null.</p>
     * <p>
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * <p>Checks if the string form of an object is not blank and the object is not null.</p>
     * <p>
     * <pre>
     * StringUtils.isNotBlank(null)      = false
     * StringUtils.isNotBlank("")        = false
     * StringUtils.isNotBlank(" ")       = false
     * StringUtils.isNotBlank("bob")     = true
     * StringUtils.isNotBlank("  bob  ") = true
     * </pre>
     *
     * @param object the object to check, may be null
     * @return {@code true} if the object is not null and its string form is not blank
     */
    public static boolean isNotBlank(final Object object) {
        if (object == null) {
            return false;
        } else {
            // Any object goes through String.valueOf, so Integer 0 gives "0" and counts as not
            // blank.
            return String.valueOf(object).trim().length() != 0;
        }
    }

    /**
     * <p>Checks if a CharSequence is whitespace, empty ("") or null.</p>
     * <p>
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is null, empty or whitespace
     */
    public static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        // trim strips only characters up to U+0020, so a string of full-width spaces (U+3000) is
        // not blank.
        return cs.toString().trim().length() == 0;
    }

    /**
     * 比较两个字符串是否相等
     */
    public static boolean equals(String actual, String expected) {
        // Two nulls count as equal; one null and one non-null do not.
        return actual != null ? actual.equals(expected) : expected == null;
    }

    /**
     * <p>Gets the length of a CharSequence.</p>
     * <p>
     * <pre>
     * StringUtils.length(null)       = 0
     * StringUtils.length("")         = 0
     * StringUtils.length("cat")      = 3
     * StringUtils.length(" ")        = 1
     * StringUtils.length("&#92;n")   = 1
     * StringUtils.length("abcd")     = 4
     * StringUtils.length("ab\n\ncd") = 6
     * </pre>
     *
     * @param cs the CharSequence to get the length of, may be null
     * @return the length of the CharSequence, 0 if null
     */
    public static int length(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * 去掉字符串中的所有数字
     */
    public static String removeNumber(String str) {
        // A null str throws NullPointerException here, unlike removeLetter, which returns "".
        // Example: "a1b2" -> "ab".
        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    /**
     * 去掉字符串中的所有英文字母
     */
    public static String removeLetter(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Only ASCII letters are removed, e.g. "A12b" -> "12".
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    public static String StringByObejct(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * Null, empty, "12.5", " 7" and values beyond int range such as "3000000000" all give 0, the
     * same as a real "0".
     */
    public static int stringToInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 去掉字符串中的所有英文字母和双下划线
     */
    public static String removeAndUnderLineLetter(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Letters go first, so underscores that become adjacent are removed too: "_x_1" -> "__1"
        // -> "1". An odd run keeps one: "___1" -> "_1".
        String s = str.replaceAll("[a-zA-Z]", "").replaceAll("__", "");
        return s;
    }

    public static String getStringByInt(Integer number) {
        // Both null and 0 show "-".
        if (number != null && number != 0) {
            return number + "";
        }

        return "-";
    }

    public static String getStringIsZeroByInt(Integer number) {
        // Both null and 0 give "0".
        if (number != null && number != 0) {
            return number + "";
        }

        return "0";
    }

}
