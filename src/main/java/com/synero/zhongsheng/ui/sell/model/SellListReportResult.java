/*
 * Wraps a list of sale list report rows. Each SellListReport joins one sheep's details (code,
 * category, age, gender, type and status values) with the buyer, the user name and the sell time.
 * Values are only stored and returned.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.util.Date;
import java.util.List;

public class SellListReportResult {


    /**
     * Null until a list is set.
     */
    private List<SellListReport> sellListReports;

    public List<SellListReport> getSellListReports() {
        return sellListReports;
    }

    public void setSellListReports(List<SellListReport> sellListReports) {
        this.sellListReports = sellListReports;
    }

    /**
     * Static nested class, so rows are built on their own without an outer instance.
     */
    public static class SellListReport{
        private int age;
        private String buyerAddress;
        private String buyerCompany;
        private String buyerContact;
        private String buyerName;
        /**
         * Boxed Byte, null until set; sheepGrowthStatus follows the same rule.
         */
        private Byte gender;
        /**
         * With isEliminate and setEliminate as accessors, JavaBeans naming gives this property the
         * name eliminate.
         */
        private boolean isEliminate;
        /**
         * Held as a String here, unlike the double price in SaleSheepCodeWithPrice; nothing here
         * parses or formats it.
         */
        private String price;
        /**
         * The Date reference is kept as given, so later changes to that object show through this
         * getter.
         */
        private Date sellTime;
        private int sheepBigType;
        private String sheepCategoryName;
        private String sheepCode;
        private Byte sheepGrowthStatus;
        private int sheepGrowthType;
        /**
         * An Integer that may be null, while SaleGroupReport holds its type as a Byte; values move
         * between the two only by explicit conversion.
         */
        private Integer type;
        private String userName;

        public int getAge() {
            return age;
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

        public Byte getGender() {
            return gender;
        }

        public boolean isEliminate() {
            return isEliminate;
        }

        public String getPrice() {
            return price;
        }

        public Date getSellTime() {
            return sellTime;
        }

        public int getSheepBigType() {
            return sheepBigType;
        }

        public String getSheepCategoryName() {
            return sheepCategoryName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public Byte getSheepGrowthStatus() {
            return sheepGrowthStatus;
        }

        public int getSheepGrowthType() {
            return sheepGrowthType;
        }

        public Integer getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setAge(int age) {
            this.age = age;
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

        /**
         * Writes the isEliminate field; the parameter name differs from the field name.
         */
        public void setEliminate(boolean eliminate) {
            isEliminate = eliminate;
        }

        public void setGender(Byte gender) {
            this.gender = gender;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSellTime(Date sellTime) {
            this.sellTime = sellTime;
        }

        public void setSheepBigType(int sheepBigType) {
            this.sheepBigType = sheepBigType;
        }

        public void setSheepCategoryName(String sheepCategoryName) {
            this.sheepCategoryName = sheepCategoryName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setSheepGrowthStatus(Byte sheepGrowthStatus) {
            this.sheepGrowthStatus = sheepGrowthStatus;
        }

        public void setSheepGrowthType(int sheepGrowthType) {
            this.sheepGrowthType = sheepGrowthType;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
