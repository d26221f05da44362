/*
 * Sheep sex coded as byte 0 for ewe and 1 for ram, with Chinese labels and code lookup through a
 * map built at class initialization.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum SheepGender {

    //羊性别枚举
    EWE(0,"母"),
    RAM(1,"公")
    ;private static final Map<Byte, SheepGender> codeMap = new HashMap<>();

    static {
        SheepGender[] values = SheepGender.values();
        for (SheepGender value : values) {
            codeMap.put(value.getCode(), value);
        }
    }

    private byte code;
    private String description;

    SheepGender(int code, String description) {
        this.code = (byte) code;
        this.description = description;
    }

    /**
     * Any byte other than 0 or 1 returns null, so callers must handle a missing gender.
     */
    public static SheepGender fromCode(byte code) {
        return codeMap.get(code);
    }

    public String getDescription() {
        return description;
    }

    public byte getCode() {
        return code;
    }
}
