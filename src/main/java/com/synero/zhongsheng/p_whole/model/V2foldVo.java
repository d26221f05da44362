/*
 * Describes one fold row: its id, names, category name, order, owning shed name, status code,
 * medicine stage id and three counters. It has no logic beyond getters and setters. V2ShedVo holds
 * a list of these, and the shedName field lets a row name its shed on its own.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2foldVo {

    private String foldId;
    /**
     * The int fields day, eweCount, ramCount, foldOrders and count all default to 0, so an unset
     * value cannot be told from a real zero.
     */
    private int day;
    private int eweCount;
    private int ramCount;
    private String foldGeneralName;
    private String foldName;
    private String foldSheepCategoryName;
    private int foldOrders;
    private String shedName;
    /**
     * Boxed, so unlike the int fields it stays null until set; unboxing it unchecked throws
     * NullPointerException.
     */
    private Byte foldStatus;
    private String medicineStageId;
    /**
     * Nothing here ties count to eweCount plus ramCount; the caller sets it separately.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public int getDay() {
        return day;
    }

    public int getEweCount() {
        return eweCount;
    }

    public String getFoldGeneralName() {
        return foldGeneralName;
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

    public String getFoldSheepCategoryName() {
        return foldSheepCategoryName;
    }

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public String getMedicineStageId() {
        return medicineStageId;
    }

    public int getRamCount() {
        return ramCount;
    }

    public String getShedName() {
        return shedName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldGeneralName(String foldGeneralName) {
        this.foldGeneralName = foldGeneralName;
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

    public void setFoldSheepCategoryName(String foldSheepCategoryName) {
        this.foldSheepCategoryName = foldSheepCategoryName;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setMedicineStageId(String medicineStageId) {
        this.medicineStageId = medicineStageId;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
