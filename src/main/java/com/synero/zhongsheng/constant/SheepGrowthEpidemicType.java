/*
 * Seven sheep growth groups, from lamb to breeding ewe, coded 1 to 7 with Chinese labels; fromCode
 * resolves a code through a map built at class initialization.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum SheepGrowthEpidemicType {
    LAMB(1,"羊羔", new Integer[]{1,2}),
    RAM_YONG(2,"育成公羊", new Integer[]{3}),
    EWE_YONG(3,"育成母羊", new Integer[]{4}),
    RAM_RESERVE(4,"后备公羊", new Integer[]{5}),
    EWE_RESERVE(5,"后备母羊", new Integer[]{6,7,19,8}),
    RAM_BREEDING(6,"种公羊", new Integer[]{9,10,11}),
    EWE_BREEDING(7,"基础母羊", new Integer[]{12,13,20,14,15,16}),
    ;private static final Map<Integer, SheepGrowthEpidemicType> codeMap = new HashMap<>();
    static {
        SheepGrowthEpidemicType[] values = SheepGrowthEpidemicType.values();
        for (SheepGrowthEpidemicType value : values) {
            codeMap.put(value.getCode(), value);
        }
    }

    private final Integer code;
    private final String description;

    SheepGrowthEpidemicType(int code, String description,Integer[] typeIds) {
        this.code = code;
        this.description = description;
    }

    /**
     * Takes a boxed Integer; a null or a code outside 1 to 7 returns null, and the map lookup uses
     * equals, so any boxed instance of a valid code matches.
     */
    public static SheepGrowthEpidemicType fromCode(Integer code) {
        return codeMap.get(code);
    }

    public String getDescription() {
        return description;
    }

    public Integer getCode() {
        return code;
    }
}
