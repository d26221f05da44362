/*
 * Gives the alive and dead states byte codes 0 and 1; each constant stores only its code, and the
 * static block indexes every constant by code in codeMap.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 羊只生存状态
 *
 */
public enum SheepSurvivalStatus {


    SHEEP_EXISTENCE(0, "生存"),
    SHEEP_DEATE(1, "死亡");

    private static final Map<Byte, SheepSurvivalStatus> codeMap = new HashMap<>();

    static {
        for (SheepSurvivalStatus enu : SheepSurvivalStatus.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }
    private byte code;

    SheepSurvivalStatus(int code, String label) {
        this.code = (byte) code;
    }


    public byte getCode() {
        return code;
    }
}
