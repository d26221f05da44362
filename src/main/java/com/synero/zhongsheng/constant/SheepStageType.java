/*
 * Lists growth and breeding stages with signed codes from -4 to 5 and labels; codes are held as
 * boxed Byte, so the constructor, getCode and fromCode all use the map's key type.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 羊只生长阶段
 *
 */
public enum SheepStageType {

    /**
     * 弱羊阶段：-4
 *
     */
    RG(-4, "弱羊阶段"),

    /**
     * 流产阶段：-3
 *
     */
    LC(-3, "流产阶段"),

    /**
     * 淘汰阶段：-2
 *
     */
    TT(-2, "淘汰阶段"),

    /**
     * 空怀阶段：-1
 *
     */
    KH(-1, "空怀阶段"),

    /**
     * 断奶羊羔：0
 *
     */
    W(0, "断奶羊羔"),

    /**
     * 育成：1
 *
     */
    G(1, "育成"),

    /**
     * 后备：2
 *
     */
    R(2, "后备"),

    /**
     * 妊娠：3
 *
     */
    P(3, "妊娠"),

    /**
     * 人工授精：4
 *
     */
    AI(4, "人工授精"),

    /**
     * 本交配种：5
 *
     */
    B(5, "本交配种");

    private static final Map<Byte, SheepStageType> codeMap = new HashMap<>();

    private Byte code;

    private String label;

    SheepStageType(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    /**
     * A Byte key matches by value, so any boxed code from -4 to 5 finds its stage; other values,
     * including null, return null.
     */
    public static SheepStageType fromCode(Byte code) {
        return codeMap.get(code);
    }

    public String getLabel() {
        return label;
    }

    public Byte getCode() {
        return code;
    }

    static {
        // Static initializers run in text order after the constants, so codeMap is already created
        // when this loop fills it.
        for (SheepStageType enu : SheepStageType.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }
}
