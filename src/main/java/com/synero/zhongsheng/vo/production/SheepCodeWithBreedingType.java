/*
 * Pairs a sheep code with a breeding type and a range length.
 */
package com.synero.zhongsheng.vo.production;

public class SheepCodeWithBreedingType {

    /**
     * This is a boxed Byte, so null means unset. Its values are not checked here.
     */
    private Byte breedingType;

    /**
     * This is a boxed Long and also null when unset.
     */
    private Long rangeLength;

    private String sheepCode;

    public Byte getBreedingType() {
        return breedingType;
    }

    public Long getRangeLength() {
        return rangeLength;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setRangeLength(Long rangeLength) {
        this.rangeLength = rangeLength;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

}
