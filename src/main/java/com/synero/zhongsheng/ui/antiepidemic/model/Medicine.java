/*
 * Serializable description of one medicine: identity, owning farm id, category, deny status,
 * injection site, sort order and several timing values. Every field is a boxed type or a String,
 * so any of them can be null when the source data leaves it out.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;

public class Medicine implements Serializable {

    /**
     * Fixed version id, so serialized Medicine data stays readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Byte; unboxing a null category into a byte throws NullPointerException.
     */
    private Byte category;

    private String denyStatus;

    private String farmId;

    private String injectionSite;

    private String medicineId;

    private String medicineName;

    /**
     * Integer sort key; comparing two medicines by orderBy must handle null.
     */
    private Integer orderBy;

    /**
     * The Long timing fields below are boxed too, and auto-unboxing a null one into long throws
     * NullPointerException.
     */
    private Long timeAfterBirth;

    private Long timeAfterBuy;

    /**
     * Unlike the other time fields, timeAge is text, not a number.
     */
    private String timeAge;

    private Long timeBeforeProduct;

    /**
     * Numeric here, whereas EpidemicWithMessageVo holds validityPeriod as a String.
     */
    private Long validityPeriod;

    public Byte getCategory() {
        return category;
    }

    public String getDenyStatus() {
        return denyStatus;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getInjectionSite() {
        return injectionSite;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public Integer getOrderBy() {
        return orderBy;
    }

    public Long getTimeAfterBirth() {
        return timeAfterBirth;
    }

    public Long getTimeAfterBuy() {
        return timeAfterBuy;
    }

    public String getTimeAge() {
        return timeAge;
    }

    public Long getTimeBeforeProduct() {
        return timeBeforeProduct;
    }

    public Long getValidityPeriod() {
        return validityPeriod;
    }

    public void setCategory(Byte category) {
        this.category = category;
    }

    public void setDenyStatus(String denyStatus) {
        this.denyStatus = denyStatus;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setInjectionSite(String injectionSite) {
        this.injectionSite = injectionSite;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }

    public void setTimeAfterBirth(Long timeAfterBirth) {
        this.timeAfterBirth = timeAfterBirth;
    }

    public void setTimeAfterBuy(Long timeAfterBuy) {
        this.timeAfterBuy = timeAfterBuy;
    }

    public void setTimeAge(String timeAge) {
        this.timeAge = timeAge;
    }

    public void setTimeBeforeProduct(Long timeBeforeProduct) {
        this.timeBeforeProduct = timeBeforeProduct;
    }

    public void setValidityPeriod(Long validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
