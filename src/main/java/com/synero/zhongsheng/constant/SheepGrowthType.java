/*
 * Sheep growth types, each with a byte code, a group number from 1 to 5 and a Chinese label. Lambs
 * are group 1, young sheep 2, reserve sheep 3, breeding rams and ewes 4 and adults 5. Labels
 * repeat across groups, such as 待配种 for codes 6 and 12, so only the code identifies a constant.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum SheepGrowthType {
    RAM_LAMB(1, 1, "公羊羔"),
    EWE_LAMB(2, 1, "母羊羔"),
    RAM_YONG(3, 2, "育成公羊"),
    EWE_YONG(4, 2, "育成母羊"),
    RAM_RESERVE(5, 3, "后备公羊"),
    EWE_RESERVE_NO_BREEDING(6, 3, "待配种"),
    EWE_RESERVE_IN_BREEDING(7, 3, "配种期"),
    /**
     * Codes 19 and 20 sit inside groups 3 and 4 out of numeric order, so declaration order does
     * not follow code order.
     */
    EWE_RESERVE_PREGNANCY(19, 3, "待孕检"),
    EWE_RESERVE_BREEDING(8, 3, "待产"),
    RAM_BREEDING_CAN_BREED(9, 4, "可配种公羊"),
    RAM_BREEDING_IN_BREED(10, 4, "配种期公羊"),
    RAM_BREEDING_TRY(11, 4, "试情公羊"),
    EWE_BREEDING_STAY_BREED(12, 4, "待配种"),
    EWE_BREEDING_IN_BREED(13, 4, "配种期"),
    EWE_BREEDING_PREGNANCY(20, 4, "待孕检"),
    EWE_BREEDING_STAY_DELIVERY(14, 4, "待产"),
    EWE_BREEDING_IN_LACTATION(15, 4, "哺乳期"),
    EWE_BREEDING_IN_REST(16, 4, "休息期"),
    RAM_ADULT(17, 5, "成年公羊"),
    EWE_ADULT(18, 5, "成年母羊"),

    ;
    private static final Map<Byte, SheepGrowthType> codeMap = new HashMap<>();
    private static final Map<Byte, SheepGrowthType> groupMap = new HashMap<>();

    static {
        SheepGrowthType[] values = SheepGrowthType.values();
        for (SheepGrowthType value : values) {
            codeMap.put(value.getCode(), value);
            groupMap.put(value.getGroup(), value);
        }
    }

    private final Byte code;
    private final Byte group;
    private final String description;

    SheepGrowthType(int code, int group, String description) {
        this.code = (byte) code;
        this.group = (byte) group;
        this.description = description;
    }

    /**
     * A null or unknown code returns null.
     */
    public static SheepGrowthType fromCode(Byte code) {
        return codeMap.get(code);
    }


    public String getDescription() {
        return description;
    }

    public Byte getGroup() {
        return group;
    }

    public Byte getCode() {
        return code;
    }
}
