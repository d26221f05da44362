/*
 * Core herd levels 1 to 3 with Chinese labels, resolved from a code through a map filled when the
 * enum initializes.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum SheepCore {
    //羊只核心群枚举
    ONE(1,"一级"),
    TWO(2,"二级"),
    THREE(3,"三级"),
    ;private static final Map<Byte, SheepCore> codeMap = new HashMap<>();

    static {
        SheepCore[] values = SheepCore.values();
        for (SheepCore value : values) {
            codeMap.put(value.getCode(), value);
        }
    }

    private final Byte code;
    private final String description;

    SheepCore(int code, String description) {
        this.code = (byte) code;
        this.description = description;
    }

    /**
     * Takes a boxed Byte, so a null argument or a code outside 1 to 3 returns null from the
     * HashMap.
     */
    public static SheepCore fromCode(Byte code) {
        return codeMap.get(code);
    }

    public String getDescription() {
        return description;
    }

    public Byte getCode() {
        return code;
    }
}
