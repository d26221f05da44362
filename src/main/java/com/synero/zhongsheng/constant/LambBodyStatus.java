/*
 * Lamb body status, 1 for 优 and 2 for 弱, with a byte-keyed map of the constants filled when the
 * enum loads.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 羔羊身体状态
 */
public enum LambBodyStatus {
    EXCELLENT(1,"优"),
    WEAK(2,"弱");


    private static final Map<Byte, LambBodyStatus> codeMap = new HashMap<>();

    static {
        for (LambBodyStatus lambBodyStatus : LambBodyStatus.values()) {
            codeMap.put(lambBodyStatus.getCode(), lambBodyStatus);
        }
    }

    private byte code;
    /**
     * Only the code is kept. The label text is not retained, so getCode is the only value a
     * constant exposes.
     */
    LambBodyStatus(int code, String label) {
        this.code = (byte) code;
    }



    public byte getCode() {
        return code;
    }
}
