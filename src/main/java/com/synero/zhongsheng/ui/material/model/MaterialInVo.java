/*
 * Holds one material entry for stock-in: ids for the material, branch, category and units,
 * quantities, a stock total, unit names, a selection flag and a list of PriceBean price units.
 * Getters and setters read and write each field directly, with no checks or conversion. Quantities
 * mix BigDecimal and float, and the selection flag is a boolean property reached through isCheck
 * and setCheck.
 */
package com.synero.zhongsheng.ui.material.model;

import com.synero.zhongsheng.model.PriceBean;

import java.math.BigDecimal;
import java.util.List;

public class MaterialInVo {

    /**
     * inNum and currentNum are BigDecimal and stay null until set, while stockMoney and
     * minimumStorageUnit are float and read 0.0, so only the former need null checks.
     */
    private BigDecimal inNum;       // 入库数量
    private String minUnitId;       // 最小单位

    private String materialId;      // 材料id
    private String materialName;    //材料名称
    private String materialBranchId;//饲料分支id

    private BigDecimal currentNum;  // 当前数量

    private float stockMoney;  // 库存总金额
    private float minimumStorageUnit; // 最小存储单位

    private String categoryId;      //材料分类Id

    /**
     * The big and small unit ids and names are separate fields, and unitName is set on its own;
     * nothing here keeps it equal to either of them.
     */
    private String bigunitid;       //大单位Id
    private String bigUnitName;     // 大单位名称
    private String minunitName;     //小单位名称
    private String unitName;  //当前需要使用的单位名称
    /**
     * Defaults to false; the JavaBean property formed by isCheck and setCheck is named check, not
     * isCheck.
     */
    private boolean isCheck; // 是否被选择

    /**
     * Stored by reference and may be null; PriceBean comes from another package.
     */
    private List<PriceBean> priceUnitBeanList; // 价格单位和名称的列表

    public BigDecimal getInNum() {
        return inNum;
    }

    public String getMinUnitId() {
        return minUnitId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialBranchId() {
        return materialBranchId;
    }

    public BigDecimal getCurrentNum() {
        return currentNum;
    }

    public float getStockMoney() {
        return stockMoney;
    }

    public float getMinimumStorageUnit() {
        return minimumStorageUnit;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getBigunitid() {
        return bigunitid;
    }

    public String getBigUnitName() {
        return bigUnitName;
    }

    public String getMinunitName() {
        return minunitName;
    }

    public String getUnitName() {
        return unitName;
    }


    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setMinunitName(String minunitName) {
        this.minunitName = minunitName;
    }

    public void setBigUnitName(String bigUnitName) {
        this.bigUnitName = bigUnitName;
    }

    public void setBigunitid(String bigunitid) {
        this.bigunitid = bigunitid;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setMinimumStorageUnit(float minimumStorageUnit) {
        this.minimumStorageUnit = minimumStorageUnit;
    }

    public void setStockMoney(float stockMoney) {
        this.stockMoney = stockMoney;
    }

    public void setCurrentNum(BigDecimal currentNum) {
        this.currentNum = currentNum;
    }

    public void setMaterialBranchId(String materialBranchId) {
        this.materialBranchId = materialBranchId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMinUnitId(String minUnitId) {
        this.minUnitId = minUnitId;
    }

    public void setInNum(BigDecimal inNum) {
        this.inNum = inNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<PriceBean> getPriceUnitBeanList() {
        return priceUnitBeanList;
    }

    public void setPriceUnitBeanList(List<PriceBean> priceUnitBeanList) {
        this.priceUnitBeanList = priceUnitBeanList;
    }
}
