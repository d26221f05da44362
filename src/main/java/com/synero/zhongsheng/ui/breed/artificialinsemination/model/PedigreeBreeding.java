/*
 * Groups one pedigree code with three int values, read and written only through getters and
 * setters; RamMatingDisResult holds lists of these.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

public class PedigreeBreeding {
    private String pedigreeCode;//品种
    private int pedigreeNum;//品系
    private int breedingNum;//配种公羊数量
    /**
     * An int code with no range check here; unset, it reads as 0, the same as the two counts
     * above.
     */
    private int breedingType;//配种方式

    public int getBreedingNum() {
        return breedingNum;
    }

    public int getBreedingType() {
        return breedingType;
    }

    public String getPedigreeCode() {
        return pedigreeCode;
    }

    public int getPedigreeNum() {
        return pedigreeNum;
    }

    public void setBreedingNum(int breedingNum) {
        this.breedingNum = breedingNum;
    }

    public void setBreedingType(int breedingType) {
        this.breedingType = breedingType;
    }

    public void setPedigreeCode(String pedigreeCode) {
        this.pedigreeCode = pedigreeCode;
    }

    public void setPedigreeNum(int pedigreeNum) {
        this.pedigreeNum = pedigreeNum;
    }
}
