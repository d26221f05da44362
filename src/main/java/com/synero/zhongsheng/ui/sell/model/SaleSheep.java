/*
 * Describes one sheep offered for sale: its code, category name, type and status values, fold id,
 * a boolean state and two condition flags. FoldWithSaleSheep holds a list of these objects.
 * Setters store values unchanged and no field depends on another.
 */
package com.synero.zhongsheng.ui.sell.model;

public class SaleSheep {
    /**
     * Boxed, so it is null until set, like growthStatus.
     */
    private Byte eliminateStatus;
    /**
     * Held on the sheep as well as on the enclosing FoldWithSaleSheep; nothing here keeps the two
     * ids equal.
     */
    private String foldId;
    private Byte growthStatus;
    private int sheepBigType;
    private String sheepCategoryName;
    private String sheepCode;
    private int sheepGrowthType;
    /**
     * Separate from the state flags on the fold and shed levels; no code here passes a change from
     * one level to another.
     */
    private boolean state;
    private boolean isAbortion;//否为流产体况
    private boolean isDelivery; //是否分娩

    public Byte getEliminateStatus() {
        return eliminateStatus;
    }

    public String getFoldId() {
        return foldId;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    /**
     * By JavaBeans naming these accessors expose properties abortion and delivery, not isAbortion
     * and isDelivery.
     */
    public boolean isAbortion() {
        return isAbortion;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public boolean isState() {
        return state;
    }

    public void setAbortion(boolean abortion) {
        isAbortion = abortion;
    }

    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    public void setEliminateStatus(Byte eliminateStatus) {
        this.eliminateStatus = eliminateStatus;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
