/*
 * Embryo kind for embryo transfer: frozen is stored as 0 and fresh as 1. Each has a label, and a
 * byte-to-constant lookup is built when the enum loads.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 胚胎移植-胚胎类型
 *
 */
public enum EmbryoType {

    FROZEN_EMBRYO(0, "冻胚"), FRESH_EMBRYO(1, "鲜胚");

    private byte code;
    private String label;

    private static final Map<Byte, EmbryoType> codeMap = new HashMap<>();

    static {
        for (EmbryoType embryoType : EmbryoType.values()) {
            codeMap.put(embryoType.getCode(), embryoType);
        }
    }

    EmbryoType(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    /**
     * Any code other than 0 or 1 gives null.
     */
    public static EmbryoType fromCode(byte code) {
        return codeMap.get(code);
    }

    public String getLabel() {
        return label;
    }

    public byte getCode() {
        return code;
    }
}
