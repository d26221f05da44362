/*
 * Plain data holder pairing a day string with a list of SheepCodeWithTime entries.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class ModelSheepCodeWithTime {

    private String day;
    private List<SheepCodeWithTime> sheepCodeWithTimes;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
