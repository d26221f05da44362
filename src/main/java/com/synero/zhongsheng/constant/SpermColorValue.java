/*
 * Maps the two semen colours to byte codes 0 and 1 with Chinese labels, and resolves stored codes
 * back through codeMap, which the static block fills once when the class loads.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 精液颜色值
 *
 */
public enum SpermColorValue {
    WHITE(0, "乳白色"),
    YELLOW(1, "浅黄色");

    private static final Map<Byte, SpermColorValue> codeMap = new HashMap<>();

    static {
        for (SpermColorValue enu : SpermColorValue.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }

    /**
     * Any code other than 0 or 1 yields null.
     */
    public static SpermColorValue fromCode(byte code) {
        return codeMap.get(code);
    }

    private String label;

    private byte code;

    SpermColorValue(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public byte getCode() {
        return code;
    }
}
