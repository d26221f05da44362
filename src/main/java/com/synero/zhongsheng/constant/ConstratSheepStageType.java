/*
 * Stage-distribution row types coded 1 to 13. They cover sheep categories plus a total row (9, 合计)
 * and an average-weaned-lambs figure (13). Each type can be resolved from its Byte code.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 阶段分布类型
 *
 */
public enum ConstratSheepStageType {
    L(1, "羊羔"),
    EH(2, "育成母羊"),
    RH(3, "育成公羊"),
    RB(4, "种公羊"),
    EB(5, "基础母羊"),
    RR(6, "后备公羊"),
    ER(7, "后备母羊"),
    E(8, "待淘汰羊"),
    TT(9, "合计"),
    WE(10, "断奶母羊"),
    WLR(11, "断奶公羔"),
    WLE(12, "断奶母羔"),
    A_W_NUM(13, "平均断奶供羔数");

    private static final Map<Byte, ConstratSheepStageType> codeMap = new HashMap<>();

    static {
        for (ConstratSheepStageType constratSheepStageType : ConstratSheepStageType.values()) {
            codeMap.put(constratSheepStageType.getCode(), constratSheepStageType);
        }
    }

    /**
     * Held as a boxed Byte so getCode feeds the Byte-keyed map directly. The (byte) cast keeps
     * every value from 1 to 13 unchanged.
     */
    private Byte code;
    private String label;

    ConstratSheepStageType(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    /**
     * Takes a boxed Byte. A null argument or an unknown code both come back as null from the
     * HashMap instead of throwing.
     */
    public static ConstratSheepStageType fromCode(Byte code) {
        return codeMap.get(code);
    }

    public String getLabel() {
        return label;
    }

    public Byte getCode() {
        return code;
    }
}
