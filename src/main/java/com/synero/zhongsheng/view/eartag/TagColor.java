/*
 * Lists the ear tag colors, each with a short code used in the "colorCode__code" tag string and an
 * ARGB color value, and looks colors up by either one through two maps. The constant order
 * matters, because ColorViewAdapter uses ordinals as list positions and hides the last constant.
 */
package com.synero.zhongsheng.view.eartag;

import java.util.HashMap;
import java.util.Map;

/**
 * 耳标色
 */
public enum TagColor {

    YELLOW("Y", 0xFFFFFF00),
    BLUE("B", 0xFF00BFFF),
    GREEN("G", 0xFF00FF00),
    PINK("P", 0xFFFFC0CB),
    WHITE("W", 0xFFFFFFFF),
    PURPLE("PU", 0xFFA020F0),
    RED("R", 0xFFFF0000),
    ORANGE("O", 0xFFFFA500),
    BLACK("K", 0xFF000000);

    /**
     * Codes are matched exactly, so "P" and "PU" are separate keys.
     */
    private static final Map<String, TagColor> codeMap = new HashMap<String, TagColor>();
    private static final Map<Integer, TagColor> colorValueMap = new HashMap<Integer, TagColor>();

    static {
        // Runs after all constants exist, so both maps hold every constant.
        TagColor[] values = TagColor.values();
        for (TagColor tagColor : values) {
            codeMap.put(tagColor.getCode(), tagColor);
        }

        for (TagColor tagColor : values) {
            colorValueMap.put(tagColor.getColorValue(), tagColor);
        }
    }


    /**
     * 从colorValue得到颜色
     * @param colorValue 颜色值
     * @return 颜色，没有时为null
     */
    public static TagColor fromColorValue(int colorValue) {
        // Returns null when no constant has exactly this value.
        return colorValueMap.get(colorValue) == null ? null : colorValueMap.get(colorValue);
    }

    /**
     * 从CODE得到颜色
     *
     * @param code 代码
     * @return 颜色，没有时为null
     */
    public static TagColor fromCode(String code) {
        return codeMap.get(code);
    }

    /**
     * 从colorValue得到code
     * @param color 颜色值
     * @return 代码，没有时为空字符串
     */
    public static String codeOfColorValue(int color) {
        // Returns "" instead of null for an unknown value.
        return colorValueMap.get(color) == null ? "" : colorValueMap.get(color).getCode();
    }

    private String code;
    private int colorValue;

    /**
     * 耳标颜色
     * @param code  代码
     * @param value 颜色
     */
    TagColor(String code, int value) {
        this.code = code;
        this.colorValue = value;
    }

    /**
     * 获取颜色值
     * @return 颜色值
     */
    public int getColorValue() {
        return colorValue;
    }

    /**
     * 获取代码
     * @return 代码
     */
    public String getCode() {
        return code;
    }

}
