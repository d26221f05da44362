/*
 * Describes one shed by name and ordering number, with its sheep count, a day value and per-fold
 * counts as a list of BreedFoldSheepCount. sheepNum is stored independently of that list. Nothing
 * here sums the folds, so the two can disagree if set separately.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class BreedShedSheepCount {

    private int day;

    private List<BreedFoldSheepCount> foldSheepCountList;

    private String shedName;

    private int shedOrders;

    private long sheepNum;

    public int getDay() {
        return day;
    }

    public List<BreedFoldSheepCount> getFoldSheepCountList() {
        return foldSheepCountList;
    }

    public String getShedName() {
        return shedName;
    }

    public int getShedOrders() {
        return shedOrders;
    }

    public long getSheepNum() {
        return sheepNum;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFoldSheepCountList(List<BreedFoldSheepCount> foldSheepCountList) {
        this.foldSheepCountList = foldSheepCountList;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShedOrders(int shedOrders) {
        this.shedOrders = shedOrders;
    }

    public void setSheepNum(long sheepNum) {
        this.sheepNum = sheepNum;
    }
}
