/*
 * Pen types with integer codes 0 to 22 and Chinese labels; fromCode resolves a code through a map
 * filled at class initialization.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum SheepFoldStatus {
    NOTICE_ANNOUNCEMENT(0, "待配种栏"),
    STAYING_MATCHING(1, "配种栏"),
    STAYING_PREGNANCY(2, "待孕检栏"),
    ALREADY_PREGNANCY(3, "已孕检栏"),
    PRE_PREGNANCY(4, "妊娠前期栏"),
    LATE_PREGNANCY(5, "妊娠后期栏"),
    LACTATION(6, "哺乳栏"),
    EMPTY_YOUTH_EWE(7, "空怀母羊栏"),
    YOUTH_EWE(8, "青年母羊栏"),
    YOUTH_ERAM(9, "青年公羊栏"),
    ADULT_RAM(10, "成年公羊栏"),
    BREEDING_RAM(11, "种公羊栏"),
    TRIAL_ESTRUS(12, "试情栏"),
    INSEMINATION_ESTRUS(13, "授精栏"),
    /**
     * Constants are not declared in code order: 15 and 16 come before 14, so ordinal() differs
     * from getCode() and lookups go through the map.
     */
    RESERVE_EWES(15, "后备母羊栏"),
    BREEDING_RAMS(16, "育成公羊栏"),
    NOTHINGESTRUS(14, "空栏"),
    SUPPLEMENTARY_FEEDING(17, "补饲栏"),
    EMILI_SHEEP(18, "淘汰羊栏"),
    YOUNG_SHEEP(19, "青年羊栏"),
    PREGNANCY(20, "妊娠期栏"),
    EXCEPTION(21, "异常羊栏"),
    ELIMINI(22, "淘汰羊栏"),
    ;

    private static final Map<Integer, SheepFoldStatus> codeMap = new HashMap<>();

    private static final Map<String, SheepFoldStatus> nameMap = new HashMap<>();

    static {
        SheepFoldStatus[] values = SheepFoldStatus.values();
        for (SheepFoldStatus value : values) {
            codeMap.put(value.getCode(), value);
            nameMap.put(value.getDescription(), value);
        }
    }

    private int code;
    private String description;

    SheepFoldStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Returns null for codes outside 0 to 22; every code in that range belongs to exactly one
     * constant.
     */
    public static SheepFoldStatus fromCode(int code) {
        return codeMap.get(code);
    }


    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
