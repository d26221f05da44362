/*
 * Tests whether a string is an 11-digit mobile number: null or any other length fails at once, and
 * otherwise the whole string must match the pattern.
 */
package com.synero.zhongsheng.ui.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 手机号正则表达式
     */
    private static Pattern phonePattern = Pattern.compile("((13|15|17|18)\\d{9})|(14[57]\\d{8})");

    /**
     * 判定输入是否不是手机号
     */
    public static boolean isNotPhone(String name) {
        return !isPhone(name);
    }

    public static boolean isPhone(String name) {
        if (name == null) {
            return false;
        }
        if (name.length() != 11) {
            return false;
        }
        // matches needs the entire string to fit the pattern, so 14512345678 passes but
        // 14612345678 fails.
        Matcher matcher = phonePattern.matcher(name);
        boolean matches = matcher.matches();
        return matches;
    }
}
