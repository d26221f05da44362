/*
 * Serializable record pairing one medicine, by id and name, with its timing values and a list of
 * EpidemicMessageVo entries. EpidemicWithMessageVoResult gathers these records into a list. Every
 * timing value and the validity period are held as text here, unlike the numeric fields of
 * Medicine.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EpidemicWithMessageVo implements Serializable {
    private String medicineId;
    private String medicineName;
    /**
     * Kept as String rather than as a number, so any arithmetic needs parsing by the caller.
     */
    private String timeAfterBuy;
    private String timeAfterProduct;
    private String timeAge;
    private String timeBeforeProduct;
    /**
     * Starts as an empty ArrayList, so callers can add entries without a null check;
     * setEpidemicMessageVoList replaces it with the given reference, which may be null.
     */
    private List<EpidemicMessageVo> epidemicMessageVoList = new ArrayList<>();
    /**
     * Also a String, whereas Medicine keeps validityPeriod as a Long.
     */
    private String validityPeriod;

    public List<EpidemicMessageVo> getEpidemicMessageVoList() {
        return epidemicMessageVoList;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getTimeAfterBuy() {
        return timeAfterBuy;
    }

    public String getTimeAfterProduct() {
        return timeAfterProduct;
    }

    public String getTimeAge() {
        return timeAge;
    }

    public String getTimeBeforeProduct() {
        return timeBeforeProduct;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setEpidemicMessageVoList(List<EpidemicMessageVo> epidemicMessageVoList) {
        this.epidemicMessageVoList = epidemicMessageVoList;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setTimeAfterBuy(String timeAfterBuy) {
        this.timeAfterBuy = timeAfterBuy;
    }

    public void setTimeAfterProduct(String timeAfterProduct) {
        this.timeAfterProduct = timeAfterProduct;
    }

    public void setTimeAge(String timeAge) {
        this.timeAge = timeAge;
    }

    public void setTimeBeforeProduct(String timeBeforeProduct) {
        this.timeBeforeProduct = timeBeforeProduct;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
