/*
 * Sheep growth stages split into ewe stages 0 to 8, ram stages 9 to 13 and further stages 20 to
 * 23, plus -100 for all and -1 for newly arrived sheep. Each constant carries a byte code and a
 * Chinese label, and both are indexed in maps at class initialization.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum SheepGrowthStatus {
    All(-100, "全部"),
    UNKNOWN(-1, "新进羊"),

    EWE_LAMB(0, "母羊羔"),
    EWE_YOUTH(1, "后备母羊"),
    EWE_WAITING_BREED(2, "待配种"),
    EWE_BREEDING(3, "母羊配种期"),
    EWE_WAITING_NU(4, "待再本交配种母羊"),
    EWE_WAITING_PREGNANCY_DIAGNOSIS(5, "待孕检"),
    EWE_WAITING_DELIVERY(6, "待产"),
    EWE_WAITING_WEAN(7, "哺乳期母羊"),
    EWE_RESTING(8, "母羊休息期"),

    RAM_LAMB(9, "公羊羔"),
    RAM_YOUTH(10, "后备公羊"),
    RAM_WAITING_BREED(11, "可配种公羊"),
    RAM_BREEDING(12, "公羊配种期"),
    RAM_ADULT(13, "成年公羊"),

    RESERVE_EWES(22, "后备母羊"),
    BREEDING_RAMS(23, "育成公羊"),
    SHEEP_WAITING_WEAN_BREEDING(21, "待断奶配种期母羊"),
    SHEEP_FOREIGN(20, "外来羊"),
    ;

    private static final Map<Byte, SheepGrowthStatus> codeMap = new HashMap<>();

    private static final Map<String, SheepGrowthStatus> nameMap = new HashMap<>();

    static {
        SheepGrowthStatus[] values = SheepGrowthStatus.values();
        for (SheepGrowthStatus value : values) {
            codeMap.put(value.getCode(), value);
            nameMap.put(value.getDescription(), value);
        }
    }

    private byte code;
    private String description;

    SheepGrowthStatus(int code, String description) {
        this.code = (byte) code;
        this.description = description;
    }

    /**
     * Matches the exact label only; an unknown or null label returns null. The label 后备母羊 belongs
     * to both codes 1 and 22, and the later put wins, so that label yields RESERVE_EWES.
     */
    public static SheepGrowthStatus fromDescription(String description) {
        return nameMap.get(description);
    }


    public String getDescription() {
        return description;
    }

    public byte getCode() {
        return code;
    }
}
