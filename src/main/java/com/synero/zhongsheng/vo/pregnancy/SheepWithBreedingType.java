/*
 * Pairs a sheep code with a Long distance to pregnancy time. Both values stay null until set, and
 * neither is checked here.
 */
package com.synero.zhongsheng.vo.pregnancy;

public class SheepWithBreedingType {

    private Long distancePregnancyTime;

    private String sheepCode;

    public Long getDistancePregnancyTime() {
        return distancePregnancyTime;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setDistancePregnancyTime(Long distancePregnancyTime) {
        this.distancePregnancyTime = distancePregnancyTime;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
