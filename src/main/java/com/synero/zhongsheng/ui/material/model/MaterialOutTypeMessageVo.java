/*
 * Carries one material's out-type record as a mutable bean with two parallel groups, one for loss
 * and one for out. Each group holds a quantity, a note, a unit id and name, and a last date, and
 * the bean also holds category, branch and unit data. All getters come first in alphabetical order
 * and all setters follow; each accessor only reads or writes its own field.
 */
package com.synero.zhongsheng.ui.material.model;

import java.math.BigDecimal;
import java.util.Date;

public class MaterialOutTypeMessageVo {
    private String id;
    private String categoryId;
    /**
     * unitName, unitid and munitName are separate fields with no link among them, so changing one
     * does not touch the others.
     */
    private String unitName;
    private String materialBranchId;
    private String materialBranchName;
    private String unitid;
    /**
     * The loss fields (lossNum, lossNote, lossUnitId, lossUnitName, lastLossDate) mirror the out
     * fields further down, one for one.
     */
    private BigDecimal lossNum;
    private String lossNote;
    private String munitName;
    private String lossUnitId;
    private String lossUnitName;
    /**
     * Dates are mutable java.util.Date objects that are stored and returned by reference. Changing
     * a Date obtained from getLastLossDate or getLastOutDate therefore also changes this bean's
     * value.
     */
    private Date lastLossDate;
    private String outUserName;
    private String outClaimName;
    private BigDecimal outNum;
    private String outNote;
    private String outUnitId;
    private String outUnitName;
    private Date lastOutDate;
    /**
     * This is the only primitive field, so it reads 0 when never set, whereas every other field
     * reads null.
     */
    private int minimumStorageUnit;
    private String minimumUnitId;

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns null until setId is called, because no identity is generated here.
     */
    public String getId() {
        return id;
    }

    public Date getLastLossDate() {
        return lastLossDate;
    }

    public Date getLastOutDate() {
        return lastOutDate;
    }

    public String getLossNote() {
        return lossNote;
    }

    public BigDecimal getLossNum() {
        return lossNum;
    }

    public String getLossUnitId() {
        return lossUnitId;
    }

    public String getLossUnitName() {
        return lossUnitName;
    }

    public String getMaterialBranchId() {
        return materialBranchId;
    }

    public String getMaterialBranchName() {
        return materialBranchName;
    }

    public int getMinimumStorageUnit() {
        return minimumStorageUnit;
    }

    public String getMinimumUnitId() {
        return minimumUnitId;
    }

    public String getMunitName() {
        return munitName;
    }

    public String getOutClaimName() {
        return outClaimName;
    }

    public String getOutNote() {
        return outNote;
    }

    public BigDecimal getOutNum() {
        return outNum;
    }

    public String getOutUnitId() {
        return outUnitId;
    }

    public String getOutUnitName() {
        return outUnitName;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLossDate(Date lastLossDate) {
        this.lastLossDate = lastLossDate;
    }

    public void setLastOutDate(Date lastOutDate) {
        this.lastOutDate = lastOutDate;
    }

    public void setLossNote(String lossNote) {
        this.lossNote = lossNote;
    }

    public void setLossNum(BigDecimal lossNum) {
        this.lossNum = lossNum;
    }

    public void setLossUnitId(String lossUnitId) {
        this.lossUnitId = lossUnitId;
    }

    public void setLossUnitName(String lossUnitName) {
        this.lossUnitName = lossUnitName;
    }

    public void setMaterialBranchId(String materialBranchId) {
        this.materialBranchId = materialBranchId;
    }

    public void setMaterialBranchName(String materialBranchName) {
        this.materialBranchName = materialBranchName;
    }

    public void setMinimumStorageUnit(int minimumStorageUnit) {
        this.minimumStorageUnit = minimumStorageUnit;
    }

    public void setMinimumUnitId(String minimumUnitId) {
        this.minimumUnitId = minimumUnitId;
    }

    public void setMunitName(String munitName) {
        this.munitName = munitName;
    }

    public void setOutClaimName(String outClaimName) {
        this.outClaimName = outClaimName;
    }

    public void setOutNote(String outNote) {
        this.outNote = outNote;
    }

    public void setOutNum(BigDecimal outNum) {
        this.outNum = outNum;
    }

    public void setOutUnitId(String outUnitId) {
        this.outUnitId = outUnitId;
    }

    public void setOutUnitName(String outUnitName) {
        this.outUnitName = outUnitName;
    }

    public void setOutUserName(String outUserName) {
        this.outUserName = outUserName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

}
