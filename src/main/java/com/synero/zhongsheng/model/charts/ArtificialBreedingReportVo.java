/*
 * Holds one artificial breeding record for a chart report, covering both the breeding and the
 * semen collection behind it. It is a plain bean with no logic, and ArtificialForm carries a list
 * of these records.
 */
package com.synero.zhongsheng.model.charts;

import java.util.Date;

public class ArtificialBreedingReportVo {
    /**
     * Kept as a plain string and never checked, so it may be null or repeat across records.
     */
    private String breedingId;
    // 日期
    private Date breedingTime;
    // 配种人姓名
    private String breedingUserName;
    // 采精时间
    private Date collectTime;
    // 母羊耳标
    private String eweCode;
    // 公羊耳标
    private String ramCode;
    // 精液数
    private Float semenNumber;
    // 精子质量
    private Byte semenQuality;
    // 采精人姓名
    private String semenUserName;

    public String getBreedingId() {
        return breedingId;
    }

    public void setBreedingId(String breedingId) {
        this.breedingId = breedingId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it also changes this
     * record; the same holds for collectTime.
     */
    public Date getBreedingTime() {
        return breedingTime;
    }

    public void setBreedingTime(Date breedingTime) {
        this.breedingTime = breedingTime;
    }

    public String getBreedingUserName() {
        return breedingUserName;
    }

    public void setBreedingUserName(String breedingUserName) {
        this.breedingUserName = breedingUserName;
    }

    public Date getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Date collectTime) {
        this.collectTime = collectTime;
    }

    public String getEweCode() {
        return eweCode;
    }

    public void setEweCode(String eweCode) {
        this.eweCode = eweCode;
    }

    public String getRamCode() {
        return ramCode;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public Float getSemenNumber() {
        return semenNumber;
    }

    public void setSemenNumber(Float semenNumber) {
        this.semenNumber = semenNumber;
    }

    /**
     * Uses the Byte wrapper, so an unset quality reads as null rather than 0, and any value that
     * is set lies within -128 to 127.
     */
    public Byte getSemenQuality() {
        return semenQuality;
    }

    public void setSemenQuality(Byte semenQuality) {
        this.semenQuality = semenQuality;
    }

    public String getSemenUserName() {
        return semenUserName;
    }

    public void setSemenUserName(String semenUserName) {
        this.semenUserName = semenUserName;
    }
}
