/*
 * Records a sheep count for one fold, with the id, name and ordering number of both the fold and
 * its shed, and a day value. BreedShedSheepCount keeps a list of these per shed. There are plain
 * accessors only, with no validation.
 */
package com.synero.zhongsheng.p_whole.model;

public class BreedFoldSheepCount {

    private int day;

    private String foldId;

    private String foldName;

    /**
     * foldOrders and shedOrders are plain ints; nothing here sorts by them, so any ordering is up
     * to the caller.
     */
    private int foldOrders;

    /**
     * sheepNum is a long, as in BreedShedSheepCount, so counts beyond the int range are held
     * without overflow.
     */
    private long sheepNum;

    private String shedId;

    private String shedName;

    private int shedOrders;

    public int getDay() {
        return day;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public int getFoldOrders() {
        return foldOrders;
    }

    public String getShedId() {
        return shedId;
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

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setFoldOrders(int foldOrders) {
        this.foldOrders = foldOrders;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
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
