/*
 * Models a pedigree as a recursive binary tree. Each node holds a sheep id and code, and its
 * ramSheep and eweSheep are themselves SheepTree nodes, with null ending a branch. Depth is
 * whatever the caller builds, so walks must stop at null.
 */
package com.synero.zhongsheng.model.sheepinfo;

public class SheepTree {

    private String sheepId;

    /**
     * 耳号
     */
    private String sheepCode;

    /**
     * 父羊
     */
    private SheepTree ramSheep;

    /**
     * 母羊
     */
    private SheepTree eweSheep;

    public SheepTree getEweSheep() {
        return eweSheep;
    }

    public SheepTree getRamSheep() {
        return ramSheep;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setEweSheep(SheepTree eweSheep) {
        this.eweSheep = eweSheep;
    }

    public void setRamSheep(SheepTree ramSheep) {
        this.ramSheep = ramSheep;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
