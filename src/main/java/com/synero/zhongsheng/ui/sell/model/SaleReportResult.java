/*
 * Wraps a list of per-sheep sale report rows. Each SaleReport holds one sheep's code, fold name,
 * age, type and status values and its sell time. Fields are only stored and returned, with no
 * checks or derived values.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.util.Date;
import java.util.List;

public class SaleReportResult {

    /**
     * Null until set, so an absent list and an empty one are different cases for callers.
     */
    private List<SaleReport> saleReportList;

    public List<SaleReport> getSaleReportList() {
        return saleReportList;
    }

    public void setSaleReportList(List<SaleReport> saleReportList) {
        this.saleReportList = saleReportList;
    }

    public static class SaleReport{
        private int age;
        /**
         * Boxed Byte, as is sheepGrowthStatus, so either may be null; the int type fields default
         * to 0 instead.
         */
        private Byte eliminateStatus;
        private String foldName;
        /**
         * The accessors are isEliminate and setEliminate, so by JavaBeans naming the property is
         * called eliminate, not isEliminate.
         */
        private boolean isEliminate;
        /**
         * The stored Date reference is returned as is, with no copy made.
         */
        private Date sellTime;
        private int sheepBigType;
        private String sheepCode;
        private Byte sheepGrowthStatus;
        private int sheepGrowthType;

        public int getAge() {
            return age;
        }

        public Byte getEliminateStatus() {
            return eliminateStatus;
        }

        public String getFoldName() {
            return foldName;
        }

        public Date getSellTime() {
            return sellTime;
        }

        public int getSheepBigType() {
            return sheepBigType;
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

        public boolean isEliminate() {
            return isEliminate;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setEliminate(boolean eliminate) {
            isEliminate = eliminate;
        }

        public void setEliminateStatus(Byte eliminateStatus) {
            this.eliminateStatus = eliminateStatus;
        }

        public void setFoldName(String foldName) {
            this.foldName = foldName;
        }

        public void setSellTime(Date sellTime) {
            this.sellTime = sellTime;
        }

        public void setSheepBigType(int sheepBigType) {
            this.sheepBigType = sheepBigType;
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
    }
}
