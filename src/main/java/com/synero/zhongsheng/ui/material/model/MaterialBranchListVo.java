/*
 * Describes one branch entry of a material list, with double quantities and display strings for
 * its unit codes and names; MaterialListVo.MaterialListVoBean holds a list of these. Getters and
 * setters read and write the fields directly. toString returns the goods name, so the object
 * prints as that name.
 */
package com.synero.zhongsheng.ui.material.model;

public class MaterialBranchListVo {

    /**
     * Numbers here are double, unlike the BigDecimal fields of MaterialBatchVo and the String num
     * of MaterialBranchVo.MaterialBatchNumber, so values moved between these types need conversion
     * and may lose exactness.
     */
    private double alertNum;
    private String branchNum;
    private String goodsName;
    private String materialBranchId;
    private String maxUnitCode;
    private String maxUnitName;
    private double minimumStorageUnit;
    private double num;
    private String spec;
    private String unitCode;
    private String unitName;

    public double getAlertNum() {
        return alertNum;
    }

    public String getBranchNum() {
        return branchNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMaterialBranchId() {
        return materialBranchId;
    }

    public String getMaxUnitCode() {
        return maxUnitCode;
    }

    public String getMaxUnitName() {
        return maxUnitName;
    }

    public double getMinimumStorageUnit() {
        return minimumStorageUnit;
    }

    public double getNum() {
        return num;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAlertNum(double alertNum) {
        this.alertNum = alertNum;
    }

    public void setBranchNum(String branchNum) {
        this.branchNum = branchNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMaterialBranchId(String materialBranchId) {
        this.materialBranchId = materialBranchId;
    }

    public void setMaxUnitCode(String maxUnitCode) {
        this.maxUnitCode = maxUnitCode;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinimumStorageUnit(double minimumStorageUnit) {
        this.minimumStorageUnit = minimumStorageUnit;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns null when goodsName was never set, and string concatenation then prints the text
     * null.
     */
    @Override
    public String toString() {
        return goodsName;
    }
}
