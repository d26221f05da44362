/*
 * Maps each health state to a fixed byte code, 0 for healthy through 3, and a Chinese label, and
 * resolves a stored code back to its constant.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康状态枚举
 *
 */
public enum SheepHealthStatus {

    HEALTHY(0, "健康"),
    ABNORMAL(1, "异常"),
    ILL(2, "生病"),
    ElIMIN(3, "待淘汰");

    private static final Map<Byte, SheepHealthStatus> codeMap = new HashMap<>();

    static {
        for (SheepHealthStatus enu : SheepHealthStatus.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }

    /**
     * Looks the code up in codeMap, which the static block fills from values(); a code outside 0–3
     * yields null.
     */
    public static SheepHealthStatus fromCode(byte code) {
        return codeMap.get(code);
    }

    private String label;

    private byte code;

    SheepHealthStatus(int code, String label) {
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
