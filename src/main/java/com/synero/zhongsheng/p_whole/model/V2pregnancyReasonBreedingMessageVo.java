/*
 * Holds one mating record for display: the ram and ewe codes, each one's breed name, a mating type
 * code and the mating time. It is a plain bean with one getter and one setter per field and no
 * checks. V2pregnancyReasonVo keeps a list of these records.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class V2pregnancyReasonBreedingMessageVo {

    /**
     * 羊只品种名
     */
    private String ramCategoryName;
    /**
     * 羊只品种名
     */
    private String eweCategoryName;

    /**
     * 配种类型
     */
    private Byte breedingType;

    /**
     * 公羊编码
     */
    private String ramCode;

    /**
     * 母羊编码
     */
    private String eweCode;

    /**
     * 配种时间
     */
    private Date breedingTime;

    public Date getBreedingTime() {
        return breedingTime;
    }

    public Byte getBreedingType() {
        return breedingType;
    }

    public String getEweCategoryName() {
        return eweCategoryName;
    }

    public String getEweCode() {
        return eweCode;
    }

    public String getRamCategoryName() {
        return ramCategoryName;
    }

    public String getRamCode() {
        return ramCode;
    }

    /**
     * The Date object is stored as passed, not copied, so a later change the caller makes to that
     * Date also changes this record.
     */
    public void setBreedingTime(Date breedingTime) {
        this.breedingTime = breedingTime;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setEweCategoryName(String eweCategoryName) {
        this.eweCategoryName = eweCategoryName;
    }

    public void setEweCode(String eweCode) {
        this.eweCode = eweCode;
    }

    public void setRamCategoryName(String ramCategoryName) {
        this.ramCategoryName = ramCategoryName;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }
}
