/*
 * Holds a list of embryo report records, each a plain mutable record of counts, codes, a creation
 * date and a note. The outer class only wraps the list, and the nested class carries the
 * per-record data. Neither checks or computes anything, so every getter returns exactly what its
 * setter last stored.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

import java.util.Date;
import java.util.List;

public class EmbryoReportResult {
    /**
     * Null until setEmbryoReportList is called. The getter returns the same list reference, so
     * changes made through it are seen by every holder of this object.
     */
    private List<EmbryoReport> embryoReportList;

    public List<EmbryoReport> getEmbryoReportList() {
        return embryoReportList;
    }

    public void setEmbryoReportList(List<EmbryoReport> embryoReportList) {
        this.embryoReportList = embryoReportList;
    }

    /**
     * Static nested, so instances exist without an outer result object. Primitive fields start at
     * 0 and reference fields start at null.
     */
    public static class EmbryoReport{
        private Date createTime;
        private int embryoSum;

        /**
         * Stored as a signed byte, so any value set here lies in -128 to 127. The meaning of each
         * value is not defined in this class.
         */
        private byte embryoType;

        private int embryoUseCount;

        private String eweCode;

        private String note;
        private String ramCode;
        private String sheepCategoryName;
        private String sheepCode;
        private String userName;

        public Date getCreateTime() {
            return createTime;
        }

        public int getEmbryoSum() {
            return embryoSum;
        }

        public byte getEmbryoType() {
            return embryoType;
        }

        public int getEmbryoUseCount() {
            return embryoUseCount;
        }

        public String getEweCode() {
            return eweCode;
        }

        public String getNote() {
            return note;
        }

        public String getRamCode() {
            return ramCode;
        }

        public String getSheepCategoryName() {
            return sheepCategoryName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setEmbryoSum(int embryoSum) {
            this.embryoSum = embryoSum;
        }

        public void setEmbryoType(byte embryoType) {
            this.embryoType = embryoType;
        }

        public void setEmbryoUseCount(int embryoUseCount) {
            this.embryoUseCount = embryoUseCount;
        }

        public void setEweCode(String eweCode) {
            this.eweCode = eweCode;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setRamCode(String ramCode) {
            this.ramCode = ramCode;
        }

        public void setSheepCategoryName(String sheepCategoryName) {
            this.sheepCategoryName = sheepCategoryName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
