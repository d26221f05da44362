/*
 * Carries one breeding record: its time, a breeding type code, the ewe and ram sheep codes, a
 * pregnancy count, a sheep id and a user name. Each is kept in a field with a plain getter and
 * setter.
 */
package com.synero.zhongsheng.ui.breed.model;

import java.util.Date;

public class BreedingReport {

    private Date breedingTime;

    /**
     * Boxed Byte, so null stands for an unset type, and callers that unbox it must check for null
     * first.
     */
    private Byte breedingType;

    private String eweSheepCode;

    /**
     * Also boxed, so a null count can occur and is distinct from zero.
     */
    private Integer pregnancyTimes;

    private String ramSheepCode;

    private String sheepId;

    private String username;

    public Date getBreedingTime() {
        return breedingTime;
    }

    public Byte getBreedingType() {
        return breedingType;
    }

    public String getEweSheepCode() {
        return eweSheepCode;
    }

    public Integer getPregnancyTimes() {
        return pregnancyTimes;
    }

    public String getRamSheepCode() {
        return ramSheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public String getUsername() {
        return username;
    }

    public void setBreedingTime(Date breedingTime) {
        this.breedingTime = breedingTime;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setEweSheepCode(String eweSheepCode) {
        this.eweSheepCode = eweSheepCode;
    }

    public void setPregnancyTimes(Integer pregnancyTimes) {
        this.pregnancyTimes = pregnancyTimes;
    }

    public void setRamSheepCode(String ramSheepCode) {
        this.ramSheepCode = ramSheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
