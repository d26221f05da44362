/*
 * Pairs the two isolation states with byte codes 0 and 1 and Chinese labels, and keeps a static
 * code-to-constant map for decoding stored values.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 是否隔离枚举
 *
 */
public enum SheepIsolatedStatus {

    NOT_ISOLATED(0, "未隔离"),
    ISOLATED(1, "隔离");

    private static final Map<Byte, SheepIsolatedStatus> codeMap = new HashMap<>();

    static {
        for (SheepIsolatedStatus enu : SheepIsolatedStatus.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }

    /**
     * Returns null for any code other than 0 or 1, so callers must handle a missing match.
     */
    public static SheepIsolatedStatus fromCode(byte code) {
        return codeMap.get(code);
    }

    private String label;

    private byte code;

    SheepIsolatedStatus(int code, String label) {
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
