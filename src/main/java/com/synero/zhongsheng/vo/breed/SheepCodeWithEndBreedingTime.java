/*
 * Pairs one sheep code with a Long end time; it mirrors SheepCodeWithBreedingTime but carries this
 * end value instead of the distance value.
 */
package com.synero.zhongsheng.vo.breed;

public class SheepCodeWithEndBreedingTime {

    /**
     * 结束配种时间
     */
    private Long endBreedingTime;

    /**
     * 耳号
     */
    private String sheepCode;

    public Long getEndBreedingTime() {
        return endBreedingTime;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setEndBreedingTime(Long endBreedingTime) {
        this.endBreedingTime = endBreedingTime;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
