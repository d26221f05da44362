/*
 * Pairs a code string with a byte that tells which kind of code it is.
 */
package com.synero.zhongsheng.model.other;

import java.io.Serializable;

public class CodeQuickVo implements  Serializable {
    private  String code;
    /**
     * 1耳号，2电子码，3计数器号
     */
    private byte type;

    public String getCode() {
        return code;
    }

    /**
     * The field is a primitive byte, so an unset instance returns 0, which is none of the listed
     * codes.
     */
    public byte getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
