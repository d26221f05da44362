/*
 * Material categories: 1 is feed, 2 is veterinary drugs and 3 is sundries. Each has a label and
 * can be resolved from its stored byte through fromCode.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 物资分类
 *
 */
public enum MaterialCategory {

    FEED(1, "饲料"),
    DRUG(2, "兽药"),
    SUNDRIES(3, "物品");

    private byte code;

    private String label;

    private static final Map<Byte, MaterialCategory> codeMap = new HashMap<>();

    static {
        for (MaterialCategory materialCategory : MaterialCategory.values()) {
            codeMap.put(materialCategory.getCode(), materialCategory);
        }
    }

    MaterialCategory(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    /**
     * Reads the map built in the static block. 0 or any code above 3 returns null.
     */
    public static MaterialCategory fromCode(byte code) {
        return codeMap.get(code);
    }

    public String getLabel() {
        return label;
    }

    public byte getCode() {
        return code;
    }
}
