/*
 * Maps the sheep origins (code 0 for self-bred, 1 for bought, 2 for external) to byte codes and
 * labels, and decodes a code through a static lookup map.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 羊只来源枚举
 *
 */
public enum SheepSource {

    SELF(0, "自产"),
    BUY(1, "购入"),
    FOREIGN(2, "外来");

    private static final Map<Byte, SheepSource> codeMap = new HashMap<>();

    static {
        for (SheepSource enu : SheepSource.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }

    /**
     * An unknown code gives null rather than an exception.
     */
    public static SheepSource fromCode(byte code) {
        return codeMap.get(code);
    }

    private String label;

    private byte code;

    SheepSource(int code, String label) {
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
