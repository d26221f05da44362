/*
 * Holds the fields of one material batch as plain mutable properties: quantities, price, alert
 * value, unit ids, branch and material ids, production date, shelf life, supplier and buyer text,
 * water content and a list of nutrient entries. Every getter returns the stored field and every
 * setter replaces it, with no checks, conversion or copying. A caller that keeps the list passed
 * to setNutritionRatioVoList therefore shares it with this object. Amount fields are BigDecimal
 * and stay null until set, while the two shelf-life fields are int and read as 0 when never set.
 */
package com.synero.zhongsheng.ui.material.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class MaterialBatchVo {

    /**
     * The amounts are BigDecimal, so compare them with compareTo rather than equals: equals treats
     * 1.0 and 1.00 as unequal because their scales differ.
     */
    private BigDecimal alertNum;  /// 报警值
    private String alertUnitId;      /// 单位
    private String buyerStr;          /// 采购人
    private BigDecimal inNum;           /// 入库数量
    private String inUnitId;             /// 数量单位
    /**
     * The branch name and branch id are set separately and nothing ties them together, so a change
     * of branch must update both.
     */
    private String materialBranch;        //分支名称
    private String materialBranchId;      // 分支id
    private String materialId;            // 材料id
    private String materialName;          // 材料名称
    /**
     * This conversion quantity sits next to minimumUnitId, but the class does no conversion, so
     * any arithmetic between inNum, price and these units is up to the caller.
     */
    private BigDecimal minimumStorageUnit; // 最小存储单位换算数量
    private String minimumUnitId;    // 最小存储单位
    private BigDecimal price;          //价格
    private String priceUnitId;        // 价格单位
    /**
     * java.util.Date is mutable and is stored and returned as the same object, so changing the
     * returned Date changes this batch's production date.
     */
    private Date productTime;    // 生产日期
    /**
     * qualityNum and qualityUnitType are primitives, so an unset shelf life reads as 0 and cannot
     * be told apart from an explicit zero; their unit codes are not defined in this class.
     */
    private int qualityNum;        // 保质期
    private int qualityUnitType;      // 保质期单位类型
    private String supplyStr;         // 供应商
    private String unitId;          //单位id
    private String usecase;          //用途
    private BigDecimal waterContent;         //水分含量
    /**
     * The list is stored by reference and may be null; its element type is the same nutrient type
     * used by MaterialInDetail.SpecificationInfo.
     */
    private List<NuTrientRequestBody> nutritionRatioVoList; // 营养占比


    public BigDecimal getAlertNum() {
        return alertNum;
    }

    public String getAlertUnitId() {
        return alertUnitId;
    }

    public String getBuyerStr() {
        return buyerStr;
    }

    public BigDecimal getInNum() {
        return inNum;
    }

    public String getInUnitId() {
        return inUnitId;
    }

    public String getMaterialBranch() {
        return materialBranch;
    }

    public String getMaterialBranchId() {
        return materialBranchId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public BigDecimal getMinimumStorageUnit() {
        return minimumStorageUnit;
    }

    public String getMinimumUnitId() {
        return minimumUnitId;
    }

    public List<NuTrientRequestBody> getNutritionRatioVoList() {
        return nutritionRatioVoList;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceUnitId() {
        return priceUnitId;
    }

    public Date getProductTime() {
        return productTime;
    }

    public int getQualityNum() {
        return qualityNum;
    }

    public int getQualityUnitType() {
        return qualityUnitType;
    }

    public String getSupplyStr() {
        return supplyStr;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUsecase() {
        return usecase;
    }

    public BigDecimal getWaterContent() {
        return waterContent;
    }

    public void setAlertNum(BigDecimal alertNum) {
        this.alertNum = alertNum;
    }

    public void setAlertUnitId(String alertUnitId) {
        this.alertUnitId = alertUnitId;
    }

    public void setBuyerStr(String buyerStr) {
        this.buyerStr = buyerStr;
    }

    public void setInNum(BigDecimal inNum) {
        this.inNum = inNum;
    }

    public void setInUnitId(String inUnitId) {
        this.inUnitId = inUnitId;
    }

    public void setMaterialBranch(String materialBranch) {
        this.materialBranch = materialBranch;
    }

    public void setMaterialBranchId(String materialBranchId) {
        this.materialBranchId = materialBranchId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMinimumStorageUnit(BigDecimal minimumStorageUnit) {
        this.minimumStorageUnit = minimumStorageUnit;
    }

    public void setMinimumUnitId(String minimumUnitId) {
        this.minimumUnitId = minimumUnitId;
    }

    public void setNutritionRatioVoList(List<NuTrientRequestBody> nutritionRatioVoList) {
        this.nutritionRatioVoList = nutritionRatioVoList;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceUnitId(String priceUnitId) {
        this.priceUnitId = priceUnitId;
    }

    public void setProductTime(Date productTime) {
        this.productTime = productTime;
    }

    public void setQualityNum(int qualityNum) {
        this.qualityNum = qualityNum;
    }

    public void setQualityUnitType(int qualityUnitType) {
        this.qualityUnitType = qualityUnitType;
    }

    public void setSupplyStr(String supplyStr) {
        this.supplyStr = supplyStr;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUsecase(String usecase) {
        this.usecase = usecase;
    }

    public void setWaterContent(BigDecimal waterContent) {
        this.waterContent = waterContent;
    }
}
