/*
 * Describes one fold: ids and names, a status, a sort order, and ram and ewe counts, held as a
 * plain bean with one getter and setter per field. DisShedBean collects these in its disFoldBeans
 * list. The counts are stored as given; nothing here adds them up or checks them against a shed.
 */
package com.synero.zhongsheng.p_whole.model;

public class DisFoldBean {
    private String foldId;
    private String foldName;
    private String shedName;
    /**
     * A Byte wrapper, so the status is null when unset, while the int fields default to 0. This
     * class does not interpret the status value.
     */
    private Byte foldStatus;
    private String foldSheepCategoryName;
    /**
     * Only stored here; this class does no sorting by it.
     */
    private int foldOrders;
    private String foldGeneralName;
    private int ramCount;
    private int eweCount;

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

    public int getRamCount() {
        return ramCount;
    }

    public String getShedName() {
        return shedName;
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

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
