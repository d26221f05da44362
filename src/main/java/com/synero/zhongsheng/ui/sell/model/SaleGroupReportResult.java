/*
 * Wraps a list of grouped sale report rows. Each nested SaleGroupReport is a flat record of who
 * sold, who bought, how many, at what price and weight, and when. Nothing here computes, checks or
 * groups values; every field holds whatever its setter was last given.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.util.Date;
import java.util.List;

public class SaleGroupReportResult {

    /**
     * Null until a list is set; callers iterating it must allow for that.
     */
    private List<SaleGroupReport> saleGroupReportList;

    public List<SaleGroupReport> getSaleGroupReportList() {
        return saleGroupReportList;
    }

    public void setSaleGroupReportList(List<SaleGroupReport> saleGroupReportList) {
        this.saleGroupReportList = saleGroupReportList;
    }

    /**
     * Static nested class, so rows can be built without an enclosing SaleGroupReportResult
     * instance.
     */
    public static class SaleGroupReport{
        /**
         * buyCompany and buyerCompany are two separate fields with separate accessors; no code
         * here copies one into the other, so setting one leaves the other unchanged.
         */
        private String buyCompany;
        private String buyerAddress;
        private String buyerCompany;
        private String buyerContact;
        private String buyerName;
        /**
         * Kept apart from buyerContact and phone; each has its own setter and none is derived from
         * another.
         */
        private String contact;
        /**
         * Primitive int, so an unset count reads as 0 rather than null.
         */
        private int count;
        private String phone;
        /**
         * A float, while unitPrice is held as a String; nothing here converts one into the other
         * or keeps them consistent.
         */
        private float price;
        /**
         * Boxed Byte, like saleSheepType and type, so any of these may be null and must be checked
         * before unboxing.
         */
        private Byte saleCategory;
        private String saleCompany;
        private String saleInfoId;
        /**
         * Stored as a double, separate from the integer count, so the two can differ and neither
         * is derived from the other.
         */
        private double saleNum;
        private Byte saleSheepType;
        /**
         * The Date reference is stored and returned as is, so changing that Date object later also
         * changes this row's value.
         */
        private Date saleTime;
        private Byte type;
        private String unitCode;
        private String unitName;
        private String unitPrice;
        private String userName;
        /**
         * Float, and 0.0 when never set.
         */
        private float weight;

        public String getBuyCompany() {
            return buyCompany;
        }

        public String getBuyerAddress() {
            return buyerAddress;
        }

        public String getBuyerCompany() {
            return buyerCompany;
        }

        public String getBuyerContact() {
            return buyerContact;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getContact() {
            return contact;
        }

        public int getCount() {
            return count;
        }

        public String getPhone() {
            return phone;
        }

        public float getPrice() {
            return price;
        }

        public Byte getSaleCategory() {
            return saleCategory;
        }

        public String getSaleCompany() {
            return saleCompany;
        }

        public String getSaleInfoId() {
            return saleInfoId;
        }

        public double getSaleNum() {
            return saleNum;
        }

        public Byte getSaleSheepType() {
            return saleSheepType;
        }

        public Date getSaleTime() {
            return saleTime;
        }

        public Byte getType() {
            return type;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getUserName() {
            return userName;
        }

        public float getWeight() {
            return weight;
        }

        public void setBuyCompany(String buyCompany) {
            this.buyCompany = buyCompany;
        }

        public void setBuyerAddress(String buyerAddress) {
            this.buyerAddress = buyerAddress;
        }

        public void setBuyerCompany(String buyerCompany) {
            this.buyerCompany = buyerCompany;
        }

        public void setBuyerContact(String buyerContact) {
            this.buyerContact = buyerContact;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setSaleCategory(Byte saleCategory) {
            this.saleCategory = saleCategory;
        }

        public void setSaleCompany(String saleCompany) {
            this.saleCompany = saleCompany;
        }

        public void setSaleInfoId(String saleInfoId) {
            this.saleInfoId = saleInfoId;
        }

        public void setSaleNum(double saleNum) {
            this.saleNum = saleNum;
        }

        public void setSaleSheepType(Byte saleSheepType) {
            this.saleSheepType = saleSheepType;
        }

        public void setSaleTime(Date saleTime) {
            this.saleTime = saleTime;
        }

        public void setType(Byte type) {
            this.type = type;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }
    }
}
