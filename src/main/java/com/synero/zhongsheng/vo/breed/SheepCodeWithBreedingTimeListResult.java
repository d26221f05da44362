/*
 * Wraps a list of SheepCodeWithBreedingTime pairs; the list is stored and returned by reference,
 * and it stays null until its setter is called.
 */
package com.synero.zhongsheng.vo.breed;

import java.util.List;

public class SheepCodeWithBreedingTimeListResult {

    private List<SheepCodeWithBreedingTime> sheepCodeWithBreedingTimeList;

    public List<SheepCodeWithBreedingTime> getSheepCodeWithBreedingTimeList() {
        return sheepCodeWithBreedingTimeList;
    }

    public void setSheepCodeWithBreedingTimeList(List<SheepCodeWithBreedingTime> sheepCodeWithBreedingTimeList) {
        this.sheepCodeWithBreedingTimeList = sheepCodeWithBreedingTimeList;
    }
}
