/*
 * Extends Sheep with extra per-animal fields: a core-flock flag, breeding day and ratio, growth
 * stage and its change time, a pregnancy count, a reason, a ewe coefficient, a list of
 * V2pregnancyReasonBreedingMessageVo and a delivery time. Every field is set and read only through
 * its plain accessor, and no accessor checks its value.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonBreedingMessageVo;

import java.util.Date;
import java.util.List;

public class SheepWithCategoryName extends Sheep {

    /**
     * 核心种群 0 否，1 是
     */
    private int sheepCoreType;

    /**
     * Primitive int, as are sheepCoreType, sheepBigType and sheepGrowthType, so an unset value
     * reads 0. For those three coded fields, 0 is also the first code listed in each field's
     * comment.
     */
    private int breedingDay;
    /**
     * 繁殖率
     */
    private Float breedingRatio;

    /**
     * 生长阶段修改时间
     */
    private Date growthStatusTime;

    /**
     * 羊大类 0成年 1后备 2无
     */
    private int sheepBigType;

    /**
     * 繁殖界面使用  母羊怀孕数量
     */
    private int existsLambs;

    /**
     * 生长阶段 0公羔胎羊 1母羔胎羊 2羔羊 3育成羊 4种公羊 5淘汰公羊 6基础母羊 7后备母羊 8淘汰母羊
     */
    private int sheepGrowthType;

    /**
     * Free text; it stays null until setReason is called.
     */
    private String reason;

    //(繁殖)(繁殖界面需要的属性)母羊系数
    private Float eweCoefficient = (float) -1;

    //(繁殖)(繁殖界面需要的属性)胎次
    private List<V2pregnancyReasonBreedingMessageVo> v2pregnancyReasonBreedingMessageVoList;

    /**
     * The getter returns the stored Date reference, so changing the returned Date changes this
     * object's value as well.
     */
    private Date deliveryTime;

    public int getBreedingDay() {
        return breedingDay;
    }

    /**
     * Boxed Float, so unlike breedingDay it can be null when no ratio was given.
     */
    public Float getBreedingRatio() {
        return breedingRatio;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Returns -1 until setEweCoefficient is called, because the field starts at (float) -1. An
     * object that was never given a coefficient therefore reports -1, not null or 0, while passing
     * null to the setter replaces it with null.
     */
    public Float getEweCoefficient() {
        return eweCoefficient;
    }

    /**
     * Primitive int defaulting to 0, so an animal with no count set reads the same as one with
     * zero pregnancies.
     */
    public int getExistsLambs() {
        return existsLambs;
    }

    public Date getGrowthStatusTime() {
        return growthStatusTime;
    }

    public String getReason() {
        return reason;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepCoreType() {
        return sheepCoreType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public List<V2pregnancyReasonBreedingMessageVo> getV2pregnancyReasonBreedingMessageVoList() {
        return v2pregnancyReasonBreedingMessageVoList;
    }

    public void setBreedingDay(int breedingDay) {
        this.breedingDay = breedingDay;
    }

    public void setBreedingRatio(Float breedingRatio) {
        this.breedingRatio = breedingRatio;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEweCoefficient(Float eweCoefficient) {
        this.eweCoefficient = eweCoefficient;
    }

    public void setExistsLambs(int existsLambs) {
        this.existsLambs = existsLambs;
    }

    public void setGrowthStatusTime(Date growthStatusTime) {
        this.growthStatusTime = growthStatusTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCoreType(int sheepCoreType) {
        this.sheepCoreType = sheepCoreType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setV2pregnancyReasonBreedingMessageVoList(List<V2pregnancyReasonBreedingMessageVo> v2pregnancyReasonBreedingMessageVoList) {
        this.v2pregnancyReasonBreedingMessageVoList = v2pregnancyReasonBreedingMessageVoList;
    }
}
