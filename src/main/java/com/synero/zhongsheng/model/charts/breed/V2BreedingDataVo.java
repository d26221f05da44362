/*
 * Holds one breeding type with its counts for a batch chart, and BreedingChartBatchResult carries
 * a list of these. Every field is a primitive, so unset values read as 0. The setters are
 * independent: nothing derives totalCount from the other counts or checks that they agree.
 */
package com.synero.zhongsheng.model.charts.breed;

public class V2BreedingDataVo {
    /**
     * 总数
     * */
    private int totalCount;

    /**
     * 配种类型
     * */
    private byte breedType ;
    /**
     * 配种羊数
     * */
    private  int barrenBreedingCount;
    /**
     * 配种母羊总数
     * */
    private int breedingCount ;
    /**
     * 返情羊数
     * */
    private int returnBreedingCount ;

    public int getBarrenBreedingCount() {
        return barrenBreedingCount;
    }

    public byte getBreedType() {
        return breedType;
    }

    public int getBreedingCount() {
        return breedingCount;
    }

    public int getReturnBreedingCount() {
        return returnBreedingCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setBarrenBreedingCount(int barrenBreedingCount) {
        this.barrenBreedingCount = barrenBreedingCount;
    }

    /**
     * A byte, so the type ranges from -128 to 127, and a type that was never set cannot be told
     * apart from 0.
     */
    public void setBreedType(byte breedType) {
        this.breedType = breedType;
    }

    public void setBreedingCount(int breedingCount) {
        this.breedingCount = breedingCount;
    }

    public void setReturnBreedingCount(int returnBreedingCount) {
        this.returnBreedingCount = returnBreedingCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
