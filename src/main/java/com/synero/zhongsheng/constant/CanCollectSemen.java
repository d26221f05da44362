/*
 * Yes/no flag for semen collection, stored as byte 0 (否) or 1 (是), with labels and a reverse
 * lookup from the stored byte.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 是否采精
 *
 */
public enum CanCollectSemen {

    NO(0, "否"), YES(1, "是");

    private byte code;

    private String label;

    private static final Map<Byte, CanCollectSemen> codeMap = new HashMap<>();

    static {
        for (CanCollectSemen canCollectSemen : CanCollectSemen.values()) {
            codeMap.put(canCollectSemen.getCode(), canCollectSemen);
        }
    }

    CanCollectSemen(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    /**
     * Any byte other than 0 or 1 returns null, so callers reading unchecked data must handle that.
     */
    public static CanCollectSemen fromCode(byte code) {
        return codeMap.get(code);
    }

    public String getLabel() {
        return label;
    }

    public byte getCode() {
        return code;
    }
}
