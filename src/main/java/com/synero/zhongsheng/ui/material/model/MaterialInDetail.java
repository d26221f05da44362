/*
 * Groups the detail of a material stock-in into two parts. InInfo holds the incoming quantity,
 * price, production time, shelf life, buyer and supplier. SpecificationInfo holds names, unit
 * names, a unit conversion factor, storage mode, a warning value, water content and a list of
 * nutrient entries. The outer object holds one reference to each part, and all accessors read and
 * write fields directly with no checks. Both parts are inner classes, so each instance is tied to
 * an enclosing MaterialInDetail.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class MaterialInDetail {

    /**
     * Either part may be null, so callers must check it before reading its fields.
     */
    private InInfo inInfo;
    private SpecificationInfo specificationInfo;

    public InInfo getInInfo() {
        return inInfo;
    }

    public SpecificationInfo getSpecificationInfo() {
        return specificationInfo;
    }

    public void setInInfo(InInfo inInfo) {
        this.inInfo = inInfo;
    }

    public void setSpecificationInfo(SpecificationInfo specificationInfo) {
        this.specificationInfo = specificationInfo;
    }

    /**
     * As a non-static inner class, an InInfo can only be built through an existing
     * MaterialInDetail, as outer.new InInfo().
     */
    public class InInfo {
        /**
         * The amounts are float, which holds about seven significant digits and cannot represent
         * every decimal price exactly, unlike the BigDecimal fields of MaterialBatchVo.
         */
        private float inNum;
        private String inUnit;
        private float price;
        /**
         * priceUnit is a float here, whereas MaterialBatchVo keeps its price unit as a String id.
         */
        private float priceUnit;
        /**
         * A long rather than a Date; this class does not fix its unit or epoch, so any conversion
         * must match whatever set it.
         */
        private long productTime;
        private String purchaser;
        /**
         * qualityNum is a float and qualityUnit an int code, while MaterialBatchVo uses two ints
         * for its shelf-life fields; the codes are not defined here.
         */
        private float qualityNum;
        private int qualityUnit;
        private String supplier;

        public float getInNum() {
            return inNum;
        }

        public String getInUnit() {
            return inUnit;
        }

        public float getPrice() {
            return price;
        }

        public float getPriceUnit() {
            return priceUnit;
        }

        public long getProductTime() {
            return productTime;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public float getQualityNum() {
            return qualityNum;
        }

        public int getQualityUnit() {
            return qualityUnit;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setInNum(float inNum) {
            this.inNum = inNum;
        }

        public void setInUnit(String inUnit) {
            this.inUnit = inUnit;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceUnit(float priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setProductTime(long productTime) {
            this.productTime = productTime;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public void setQualityNum(float qualityNum) {
            this.qualityNum = qualityNum;
        }

        public void setQualityUnit(int qualityUnit) {
            this.qualityUnit = qualityUnit;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }
    }

    /**
     * Also an inner class, so it too needs an enclosing MaterialInDetail instance.
     */
    public class SpecificationInfo {

        private String batchName;
        private String inUnit;
        private String name;
        /**
         * The nutrient list is stored by reference and may be null.
         */
        private List<NuTrientRequestBody> nutritionItemRatioList;
        private String outUnit;
        /**
         * The big and small unit names go with speceConversionNumber, but this class does no
         * conversion, so callers apply that factor themselves.
         */
        private String speceBigUnit;
        private float speceConversionNumber;
        private String speceSmallUnit;
        private String storageMode;
        /**
         * warmNumber is a float that reads 0.0 when unset, and warmUnit is the text naming its
         * unit.
         */
        private float warmNumber;
        private String warmUnit;
        private float waterContent;

        public String getBatchName() {
            return batchName;
        }

        public String getInUnit() {
            return inUnit;
        }

        public String getName() {
            return name;
        }

        public List<NuTrientRequestBody> getNutritionItemRatioList() {
            return nutritionItemRatioList;
        }

        public String getOutUnit() {
            return outUnit;
        }

        public String getSpeceBigUnit() {
            return speceBigUnit;
        }

        public float getSpeceConversionNumber() {
            return speceConversionNumber;
        }

        public String getSpeceSmallUnit() {
            return speceSmallUnit;
        }

        public String getStorageMode() {
            return storageMode;
        }

        public float getWarmNumber() {
            return warmNumber;
        }

        public String getWarmUnit() {
            return warmUnit;
        }

        public float getWaterContent() {
            return waterContent;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public void setInUnit(String inUnit) {
            this.inUnit = inUnit;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNutritionItemRatioList(List<NuTrientRequestBody> nutritionItemRatioList) {
            this.nutritionItemRatioList = nutritionItemRatioList;
        }

        public void setOutUnit(String outUnit) {
            this.outUnit = outUnit;
        }

        public void setSpeceBigUnit(String speceBigUnit) {
            this.speceBigUnit = speceBigUnit;
        }

        public void setSpeceConversionNumber(float speceConversionNumber) {
            this.speceConversionNumber = speceConversionNumber;
        }

        public void setSpeceSmallUnit(String speceSmallUnit) {
            this.speceSmallUnit = speceSmallUnit;
        }

        public void setStorageMode(String storageMode) {
            this.storageMode = storageMode;
        }

        public void setWarmNumber(float warmNumber) {
            this.warmNumber = warmNumber;
        }

        public void setWarmUnit(String warmUnit) {
            this.warmUnit = warmUnit;
        }

        public void setWaterContent(float waterContent) {
            this.waterContent = waterContent;
        }
    }
}
