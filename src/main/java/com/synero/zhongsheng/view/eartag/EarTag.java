/*
 * Holds an ear tag as a color plus a code and converts it to and from the "colorCode__code" string
 * form: "Y__123" parses to YELLOW and "123", and toString rebuilds "Y__123".
 */
package com.synero.zhongsheng.view.eartag;

import com.synero.zhongsheng.util.LogUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 综合管理耳标对象
 */
public class EarTag {

    private String code;
    private TagColor color;

    public static EarTag fromString(String tag) {
        EarTag et = new EarTag();
        et.parseTag(tag);
        return et;
    }

    public String getCode() {
        return code;
    }

    public TagColor getColor() {
        return color;
    }

    /**
     * 验证耳标
     */
    public boolean isValid() {
        // Valid only with a non-null color and a code accepted by StringUtils.isNotBlank.
        boolean isCodeOk = StringUtils.isNotBlank(this.code);
        boolean isColorOk = (this.color != null);
        return isCodeOk && isColorOk;
    }

    public void setCode(String code) {
        // Trims surrounding whitespace, so " 12 " is stored as "12"; a null code stays null.
        code = StringUtils.trim(code);
        this.code = code;
    }

    public void setColor(TagColor color) {
        this.color = color;
    }

    public void parseTag(String tag) {
        // Blank or null input clears both fields without logging.
        if (StringUtils.isBlank(tag)) {
            this.code = null;
            this.color = null;
            return;
        }
        if (tag != null) {
            String[] parts = tag.split("__");
            if (parts.length > 1) {
                this.color = TagColor.fromCode(parts[0]);
                this.setCode(parts[1]);
                return;
            } else if (parts.length == 1) {
                this.color = TagColor.fromCode(parts[0]);
                return;
            }
        }
        // Reached when split yields no parts, as with "__", so both fields are cleared and a
        // warning is logged.
        this.code = null;
        this.color = null;

        LogUtils.w("错误的标签：" + tag);
    }

    @Override
    public String toString() {
        // An unknown color code leaves color null, so such tags print as the empty string.
        if (!this.isValid()) {
            return "";
        }
        return this.color.getCode() +
                "__" +
                this.code;
    }
}
