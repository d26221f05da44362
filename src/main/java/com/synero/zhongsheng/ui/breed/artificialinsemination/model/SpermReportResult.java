/*
 * Carries a list of per-ram semen report rows, each giving a quality code, an ear code, a user
 * name, several counts held as text and a start and end date. The outer class only wraps the list;
 * all values sit in the nested SpermReport.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import java.util.Date;
import java.util.List;

public class SpermReportResult  {
    /**
     * Null until setSpermReportList runs; the getter returns this same list.
     */
    private List<SpermReport> spermReportList;

    public List<SpermReport> getSpermReportList() {
        return spermReportList;
    }

    public void setSpermReportList(List<SpermReport> spermReportList) {
        this.spermReportList = spermReportList;
    }

    public static class SpermReport {

        /**
         * The only numeric field; unset, it reads as 0, while every String and Date field below
         * reads as null.
         */
        private int semenQuality;
        private String sheepCode;
        private String userName;
        /**
         * These five counts are Strings, so summing or comparing them needs parsing first, and a
         * null or non-numeric value must be handled by the caller.
         */
        private String count;
        private String total;
        private String dilutionQuantity;
        private String remain;
        private String dayCount;
        /**
         * Mutable Dates stored and returned by reference, so editing one through a getter changes
         * this row; no ordering between start and end is enforced here.
         */
        private Date startTime;
        private Date endTime;

        public String getCount() {
            return count;
        }

        public String getDayCount() {
            return dayCount;
        }

        public String getDilutionQuantity() {
            return dilutionQuantity;
        }

        public Date getEndTime() {
            return endTime;
        }

        public String getRemain() {
            return remain;
        }

        public int getSemenQuality() {
            return semenQuality;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public Date getStartTime() {
            return startTime;
        }

        public String getTotal() {
            return total;
        }

        public String getUserName() {
            return userName;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        public void setDilutionQuantity(String dilutionQuantity) {
            this.dilutionQuantity = dilutionQuantity;
        }

        public void setEndTime(Date endTime) {
            this.endTime = endTime;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public void setSemenQuality(int semenQuality) {
            this.semenQuality = semenQuality;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setStartTime(Date startTime) {
            this.startTime = startTime;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
