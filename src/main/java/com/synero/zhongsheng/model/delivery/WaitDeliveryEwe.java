/*
 * Holds one ewe waiting for delivery: its id and code, the id of its fold, a rangeLength and a
 * breedingType.
 */
package com.synero.zhongsheng.model.delivery;

public class WaitDeliveryEwe {
    private String sheepId;
    private String sheepCode;
    private String foldId;
    /**
     * rangeLength and breedingType are boxed, so either reads as null when unset, and unboxing a
     * null one into long or byte throws NullPointerException.
     */
    private Long rangeLength;
    private Byte breedingType;

    public Byte getBreedingType() {
        return breedingType;
    }

    public String getFoldId() {
        return foldId;
    }

    public Long getRangeLength() {
        return rangeLength;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setRangeLength(Long rangeLength) {
        this.rangeLength = rangeLength;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
