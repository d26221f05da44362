/*
 * Carries the data of one material batch being put into stock. It holds amounts and a price with
 * the unit ids they are measured in, buyer and supplier text, times, usage notes, water content
 * and a nested nutrition object. Amounts use BigDecimal and keep their exact decimal digits, while
 * the minimum stock level is a float. The times are primitive longs, except the invalid time,
 * which is a nullable Long like the Float water content. Callers reading those two boxed fields
 * into primitives must check for null first.
 */
package com.synero.zhongsheng.ui.material.model;

import java.math.BigDecimal;

/**
 * 物料入库
 */
public class MaterialBatchInVo {
    /**
     * Alert level, read together with alertUnitId, which names its unit.
     */
    private BigDecimal alertNum;
    private String alertUnitId;
    private String materialBatchId;
    private String materialId;
    private String branchNum;
    /**
     * Quantity entered, in the unit named by inUnitId. As a BigDecimal, a value such as 2.50 is
     * held exactly rather than as a binary approximation.
     */
    private BigDecimal inNum;
    private String inUnitId;
    private BigDecimal price;//价格
    /**
     * Unit id paired with price.
     */
    private String priceUnitId;
    private String buyerStr;// 采购方
    private String supplyStr;//供应提供方

    private String goodsNameString;//产品名称
    /**
     * Both times are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long productTime;//批次日期
    private long inDate;//入库时间
    private String materialName;//物料名称
    /**
     * Stored as a float, unlike the BigDecimal amounts, so it keeps only about seven significant
     * digits; minimumUnitId gives its unit.
     */
    private float minimumStorageUnit;//最小库存
    private String minimumUnitId;//最小库存单位
    /**
     * qualityNum and qualityUnitType are plain ints paired with each other, and both read 0 when
     * unset.
     */
    private int qualityNum;
    private int qualityUnitType;
    private String useCase;//使用说明
    /**
     * Boxed Float, so the water content can be null when it is not given.
     */
    private Float waterContent;//含水量
    private String unitId;
    /**
     * Int type of the material category, 0 when unset.
     */
    private int materialCategoryType;//材料类别type



    /**
     * Boxed Long, unlike productTime and inDate, so a batch with no such time holds null rather
     * than 0.
     */
    private Long invalidateTime;// 失效日期
    /**
     * Nutrition values as a nested object; null until set.
     */
    private NutrientReuestNewParams nutritionItemRatioVo;// 营养


    public BigDecimal getAlertNum() {
        return alertNum;
    }

    public String getAlertUnitId() {
        return alertUnitId;
    }

    public String getBranchNum() {
        return branchNum;
    }

    public String getBuyerStr() {
        return buyerStr;
    }

    public String getGoodsNameString() {
        return goodsNameString;
    }

    public long getInDate() {
        return inDate;
    }

    public BigDecimal getInNum() {
        return inNum;
    }

    public String getInUnitId() {
        return inUnitId;
    }

    /**
     * Returns the boxed value. Assigning a null result to a long throws NullPointerException.
     */
    public Long getInvalidateTime() {
        return invalidateTime;
    }

    public String getMaterialBatchId() {
        return materialBatchId;
    }

    public int getMaterialCategoryType() {
        return materialCategoryType;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public float getMinimumStorageUnit() {
        return minimumStorageUnit;
    }

    public String getMinimumUnitId() {
        return minimumUnitId;
    }

    public NutrientReuestNewParams getNutritionItemRatioVo() {
        return nutritionItemRatioVo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceUnitId() {
        return priceUnitId;
    }

    public long getProductTime() {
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

    public String getUseCase() {
        return useCase;
    }

    /**
     * May return null. Unboxing the result into a float then throws NullPointerException.
     */
    public Float getWaterContent() {
        return waterContent;
    }

    public void setAlertNum(BigDecimal alertNum) {
        this.alertNum = alertNum;
    }

    public void setAlertUnitId(String alertUnitId) {
        this.alertUnitId = alertUnitId;
    }

    public void setBranchNum(String branchNum) {
        this.branchNum = branchNum;
    }

    public void setBuyerStr(String buyerStr) {
        this.buyerStr = buyerStr;
    }

    public void setGoodsNameString(String goodsNameString) {
        this.goodsNameString = goodsNameString;
    }

    public void setInDate(long inDate) {
        this.inDate = inDate;
    }

    public void setInNum(BigDecimal inNum) {
        this.inNum = inNum;
    }

    public void setInUnitId(String inUnitId) {
        this.inUnitId = inUnitId;
    }

    public void setInvalidateTime(Long invalidateTime) {
        this.invalidateTime = invalidateTime;
    }

    public void setMaterialBatchId(String materialBatchId) {
        this.materialBatchId = materialBatchId;
    }

    public void setMaterialCategoryType(int materialCategoryType) {
        this.materialCategoryType = materialCategoryType;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMinimumStorageUnit(float minimumStorageUnit) {
        this.minimumStorageUnit = minimumStorageUnit;
    }

    public void setMinimumUnitId(String minimumUnitId) {
        this.minimumUnitId = minimumUnitId;
    }

    public void setNutritionItemRatioVo(NutrientReuestNewParams nutritionItemRatioVo) {
        this.nutritionItemRatioVo = nutritionItemRatioVo;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceUnitId(String priceUnitId) {
        this.priceUnitId = priceUnitId;
    }

    public void setProductTime(long productTime) {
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

    public void setUseCase(String useCase) {
        this.useCase = useCase;
    }

    public void setWaterContent(Float waterContent) {
        this.waterContent = waterContent;
    }
}
