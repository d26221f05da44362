/*
 * Carries one estrus record for a ewe together with the ewe's code, pedigree, category and growth
 * details as a flat data object. It has no equals or hashCode, so two instances are equal only
 * when they are the same object. The primitive fields cannot be null and default to zero, while
 * the boxed Byte fields stay null until set.
 */
package com.synero.zhongsheng.model;

import java.util.Date;

public class EstrusEwe {
    //发情记录ID
    private String estrusLogId;
    //母羊ID
    private String eweId;
    //耳号
    private String eweCode;
    //发情时间
    private Date estrusTime;
    //发情类型
    private Byte estrusType;
    //是否淘汰
    private byte eliminateStatus;
    //系谱符合
    private String pedigree;
    //终生育肥系数
    private float eweCoefficient;

    private String sheepCategoryName;

    /**
     * Boxed Byte, like estrusType, sheepGrowth and sheepGrowthType, so it is null when never set;
     * unboxing it to a byte in that state throws NullPointerException.
     */
    private Byte sheepBigType;
    //羊生长阶段
    private Byte sheepGrowth;
    //羊生长状态
    private Byte sheepGrowthType;

    /**
     * eliminateStatus is a primitive byte, so an unset record reads 0 here and callers cannot tell
     * it apart from an explicit 0.
     */
    public byte getEliminateStatus() {
        return eliminateStatus;
    }

    public String getEstrusLogId() {
        return estrusLogId;
    }

    public Date getEstrusTime() {
        return estrusTime;
    }

    public Byte getEstrusType() {
        return estrusType;
    }

    public String getEweCode() {
        return eweCode;
    }

    /**
     * eweCoefficient is a primitive float and reads 0.0 when never set.
     */
    public float getEweCoefficient() {
        return eweCoefficient;
    }

    public String getEweId() {
        return eweId;
    }

    public String getPedigree() {
        return pedigree;
    }

    public Byte getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public Byte getSheepGrowth() {
        return sheepGrowth;
    }

    public Byte getSheepGrowthType() {
        return sheepGrowthType;
    }

    public void setEliminateStatus(byte eliminateStatus) {
        this.eliminateStatus = eliminateStatus;
    }

    public void setEstrusLogId(String estrusLogId) {
        this.estrusLogId = estrusLogId;
    }

    public void setEstrusTime(Date estrusTime) {
        this.estrusTime = estrusTime;
    }

    public void setEstrusType(Byte estrusType) {
        this.estrusType = estrusType;
    }

    public void setEweCode(String eweCode) {
        this.eweCode = eweCode;
    }

    public void setEweCoefficient(float eweCoefficient) {
        this.eweCoefficient = eweCoefficient;
    }

    public void setEweId(String eweId) {
        this.eweId = eweId;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setSheepBigType(Byte sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepGrowth(Byte sheepGrowth) {
        this.sheepGrowth = sheepGrowth;
    }

    public void setSheepGrowthType(Byte sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }
}
