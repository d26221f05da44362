/*
 * Breeding methods with display labels: 0 is natural mating, 1 is artificial insemination and 2 is
 * embryo transfer. fromCode resolves a stored byte to its method.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 配种方式
 */
public enum BreedingType {

    NATURAL_BREEDING(0, "本交配种"),
    ARTIFICIALLY_INSEMINATE(1, "人工授精"),
    EMBRYO_TRANSFER(2, "胚胎移植");

    private byte code;
    private String label;

    /**
     * This must be declared above the static block. Static initializers run in text order, so a
     * map declared later would still be null when the loop fills it.
     */
    private static final Map<Byte, BreedingType> codeMap = new HashMap<>();

    static {
        for (BreedingType breedingType : BreedingType.values()) {
            codeMap.put(breedingType.getCode(), breedingType);
        }
    }

    BreedingType(int code, String label) {
        this.code = (byte) code;
        this.label = label;
    }

    /**
     * The byte is boxed to look up the map. Unknown codes give null.
     */
    public static BreedingType fromCode(byte code) {
        return codeMap.get(code);
    }

    public String getLabel() {
        return label;
    }

    public byte getCode() {
        return code;
    }

}
