/*
 * Converts a byte body-condition score into a grade: 0 is 优, 1 is 良 and 2 is 差. A lookup table
 * built once when the enum loads does the conversion.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
  * @Function 根据体况分值对体况等级的转换
  *
  */
public enum BodyConditionValue {
    BETTER(0, "优"), GOOD(1, "良"), BAD(2, "差");

    /**
     * The static block below fills this from values(). fromCode returns null for any byte outside
     * 0–2.
     */
    private static final Map<Byte, BodyConditionValue> codeMap = new HashMap<>();

    static {
        for (BodyConditionValue bodyConditionValue : BodyConditionValue.values()) {
            codeMap.put(bodyConditionValue.getCode(), bodyConditionValue);
        }
    }

    private byte code;
    private String label;

    BodyConditionValue(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    public static BodyConditionValue fromCode(byte code) {
        return codeMap.get(code);
    }

    public String getLabel() {
        return label;
    }

    public byte getCode() {
        return code;
    }
}
