/*
 * Builds a string of uppercase initials. ASCII letters and digits are kept as they are. Every
 * other character is encoded as GB2312, and its area-position code is looked up in sorted ranges
 * to find its pinyin initial.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import java.nio.charset.Charset;

/**
 * 汉字拼音首字母
 */
public class StringHelper {

    /**
     * GB2312 一级汉字按拼音排序，各声母首字在区位码中的起点，最后一个为结束位置
     */
    private static final int[] SECTION_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * There is one letter per range. The letter at index i covers codes from SECTION_START[i] up
     * to, but not including, SECTION_START[i + 1], so SECTION_START has one more entry than this
     * array. I, U and V have no range.
     */
    private static final char[] SECTION_LETTER = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private StringHelper() {
    }

    /**
     * 取每个字的拼音首字母（大写），字母和数字原样（字母转大写）保留，其余字符跳过。
     * 如 "青贮玉米2号" 得 "QZYM2H"。GB2312 二级汉字等查不到首字母的字跳过。
     */
    public static String getFirstPinYin(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(Character.toUpperCase(c));
            } else {
                char letter = getFirstLetter(c);
                if (letter != 0) {
                    sb.append(letter);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 一个汉字的拼音首字母，查不到时为 0
     */
    private static char getFirstLetter(char c) {
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        } catch (Exception e) {
            return 0;
        }
        // Single-byte results, such as ASCII punctuation, have no area-position code and are
        // skipped.
        if (bytes.length < 2) {
            return 0;
        }
        // 区位码 = (区号)*100 + 位号，区号、位号均由字节值减 0xA0 得到
        int code = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
        for (int i = 0; i < SECTION_LETTER.length; i++) {
            // A code below the first start, or at or beyond the last entry, matches no range and
            // returns 0.
            if (code >= SECTION_START[i] && code < SECTION_START[i + 1]) {
                return SECTION_LETTER[i];
            }
        }
        return 0;
    }
}
