/*
 * One entry in a sheep's delivery-and-breeding history: a count, a distance, a fetal-times number,
 * a date and an int type code, stored as set with no checks. V2FetusSpacing holds a list of these.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

import java.util.Date;

public class V2FetusAndBreed {
    private int count;
    /**
     * Primitive long, so it reads 0 rather than null when unset.
     */
    private long distance;
    private int fetalTimes;
    private Date time;
    private int type;

    public int getCount() {
        return count;
    }

    public long getDistance() {
        return distance;
    }

    public int getFetalTimes() {
        return fetalTimes;
    }

    public Date getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setFetalTimes(int fetalTimes) {
        this.fetalTimes = fetalTimes;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
