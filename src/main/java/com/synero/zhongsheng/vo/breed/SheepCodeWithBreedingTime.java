/*
 * Pairs one sheep code with a Long time figure; both start null and are set independently, so a
 * consumer may see either one without the other.
 */
package com.synero.zhongsheng.vo.breed;

public class SheepCodeWithBreedingTime {

    /**
     * 距离配种时间
     */
    private Long distanceBreedingTime;

    /**
     * 耳号
     */
    private String sheepCode;

    public Long getDistanceBreedingTime() {
        return distanceBreedingTime;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setDistanceBreedingTime(Long distanceBreedingTime) {
        this.distanceBreedingTime = distanceBreedingTime;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
