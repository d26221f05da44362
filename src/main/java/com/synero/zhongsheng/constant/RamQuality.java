/*
 * Ram quality grades with byte codes 0 to 2 and Chinese labels, looked up by code through a map
 * built once when the enum class initializes.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum RamQuality {
    //公羊品质
    SUPER(0,"特级"),
    FIRST(1,"一级"),
    SECOND(2,"二级")
    ; private static final Map<Byte, RamQuality> codeMap = new HashMap<>();

    static {
        RamQuality[] values = RamQuality.values();
        for (RamQuality value : values) {
            codeMap.put(value.getCode(), value);
        }
    }

    private byte code;
    private String description;

    RamQuality(int code, String description) {
        this.code = (byte) code;
        this.description = description;
    }

    /**
     * Returns null for a code outside 0 to 2; the byte argument is boxed to match the Byte keys.
     */
    public static RamQuality fromCode(byte code) {
        return codeMap.get(code);
    }

    public String getDescription() {
        return description;
    }

    public byte getCode() {
        return code;
    }
}
