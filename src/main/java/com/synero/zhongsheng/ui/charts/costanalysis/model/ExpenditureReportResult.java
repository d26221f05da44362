/*
 * Holds a list of expenditure report rows. Each row combines a price, quantity and category data
 * with seller and producer contact fields, unit codes and names, and three dates. All members are
 * plain fields with matching getters and setters, with no validation or derived values.
 */
package com.synero.zhongsheng.ui.charts.costanalysis.model;

import java.util.Date;
import java.util.List;

public class ExpenditureReportResult {
    /**
     * Null until set. The getter returns this reference itself.
     */
    private List<ExpenditureReport> expenditureReportList;

    public List<ExpenditureReport> getExpenditureReportList() {
        return expenditureReportList;
    }

    public void setExpenditureReportList(List<ExpenditureReport> expenditureReportList) {
        this.expenditureReportList = expenditureReportList;
    }

    /**
     * A static nested class, so each row can be created on its own without an outer
     * ExpenditureReportResult instance.
     */
    public static class ExpenditureReport {
        /**
         * Primitive, unlike the Float amounts in ExpenditureAnalysisVo, so an unset price reads as
         * 0 rather than null.
         */
        private float price;
        private String goodsName;
        /**
         * A double, allowing fractional quantities, and 0 when unset.
         */
        private double inNum;
        /**
         * A signed byte holding values from -128 to 127, 0 when unset.
         */
        private byte categoryType;
        private String userName;
        /**
         * The getters return these Date objects themselves, so changing one through a getter
         * changes the stored row.
         */
        private Date invalidateTime;
        /**
         * The seller and producer contact, company and phone fields are independent Strings, each
         * null when unset.
         */
        private String sellerContact;
        private String sellerCompName;
        private String sellerMobilePhone;
        /**
         * The unit fields come in code/name pairs, and the small unit has its own pair.
         */
        private String unitCode;
        private String producerCompName;
        private String producerContact;
        private String producerMobilePhone;
        private String materialName;
        private Date inTime;
        private Date productTime;
        private String categoryName;
        private String smallUnitCode;
        private String smallUnitName;
        private String unitName;
        /**
         * Primitive float, 0 when unset.
         */
        private float minimumStorageUnit;

        public String getCategoryName() {
            return categoryName;
        }

        public byte getCategoryType() {
            return categoryType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getInNum() {
            return inNum;
        }

        public Date getInTime() {
            return inTime;
        }

        public Date getInvalidateTime() {
            return invalidateTime;
        }

        public String getMaterialName() {
            return materialName;
        }

        public float getMinimumStorageUnit() {
            return minimumStorageUnit;
        }

        public float getPrice() {
            return price;
        }

        public String getProducerCompName() {
            return producerCompName;
        }

        public String getProducerContact() {
            return producerContact;
        }

        public String getProducerMobilePhone() {
            return producerMobilePhone;
        }

        public Date getProductTime() {
            return productTime;
        }

        public String getSellerCompName() {
            return sellerCompName;
        }

        public String getSellerContact() {
            return sellerContact;
        }

        public String getSellerMobilePhone() {
            return sellerMobilePhone;
        }

        public String getSmallUnitCode() {
            return smallUnitCode;
        }

        public String getSmallUnitName() {
            return smallUnitName;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUserName() {
            return userName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryType(byte categoryType) {
            this.categoryType = categoryType;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setInNum(double inNum) {
            this.inNum = inNum;
        }

        public void setInTime(Date inTime) {
            this.inTime = inTime;
        }

        public void setInvalidateTime(Date invalidateTime) {
            this.invalidateTime = invalidateTime;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMinimumStorageUnit(float minimumStorageUnit) {
            this.minimumStorageUnit = minimumStorageUnit;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setProducerCompName(String producerCompName) {
            this.producerCompName = producerCompName;
        }

        public void setProducerContact(String producerContact) {
            this.producerContact = producerContact;
        }

        public void setProducerMobilePhone(String producerMobilePhone) {
            this.producerMobilePhone = producerMobilePhone;
        }

        public void setProductTime(Date productTime) {
            this.productTime = productTime;
        }

        public void setSellerCompName(String sellerCompName) {
            this.sellerCompName = sellerCompName;
        }

        public void setSellerContact(String sellerContact) {
            this.sellerContact = sellerContact;
        }

        public void setSellerMobilePhone(String sellerMobilePhone) {
            this.sellerMobilePhone = sellerMobilePhone;
        }

        public void setSmallUnitCode(String smallUnitCode) {
            this.smallUnitCode = smallUnitCode;
        }

        public void setSmallUnitName(String smallUnitName) {
            this.smallUnitName = smallUnitName;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
