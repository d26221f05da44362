/*
 * Maps sheep categories from lamb to adult onto codes 1 to 5, stored as final boxed Byte values
 * with labels, and decodes codes through a static map.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 羊只类型枚举
 * 羔羊为1-后备为3
 *
 */
public enum SheepType {

    LAMB(1, "羊羔"),
    YOUTH(2, "育成羊"),
    RESERVE(3, "后备羊"),
    BREEDING(4, "种羊"),
    ADULT(5, "成年羊");

    private static final Map<Byte, SheepType> codeMap = new HashMap<>();

    static {
        for (SheepType enu : SheepType.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }

    /**
     * Returns null for null or for any code outside 1–5, such as 0.
     */
    public static SheepType fromCode(Byte code) {
        return codeMap.get(code);
    }

    private final String label;

    private final Byte code;

    SheepType(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Byte getCode() {
        return code;
    }
}
