/*
 * Holds a list of weaning report rows, each with a sheep code, weaning weight, success flag, time
 * and user name, exposed only through getters and setters.
 */
package com.synero.zhongsheng.ui.wean.model;

import java.util.Date;
import java.util.List;

public class WeaningReportResult {
    /**
     * The list is null until it is set.
     */
    private List<WeaningReport> weaningReportList;

    public List<WeaningReport> getWeaningReportList() {
        return weaningReportList;
    }

    public void setWeaningReportList(List<WeaningReport> weaningReportList) {
        this.weaningReportList = weaningReportList;
    }

    /**
     * One weaning record for one sheep.
     */
    public static class WeaningReport {
        private String sheepCode;
        /**
         * weaningWeight is a boxed Float, so it can be null when no weight was recorded, unlike
         * the primitive flag below.
         */
        private Float weaningWeight;
        /**
         * isSuccess is a primitive byte and reads 0 when unset. The class itself gives no meaning
         * to any value.
         */
        private byte isSuccess;
        /**
         * time may be null when not set.
         */
        private Date time;
        private String userName;

        public String getSheepCode() {
            return sheepCode;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public Float getWeaningWeight() {
            return weaningWeight;
        }

        public void setWeaningWeight(Float weaningWeight) {
            this.weaningWeight = weaningWeight;
        }

        public byte getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(byte isSuccess) {
            this.isSuccess = isSuccess;
        }

        public Date getTime() {
            return time;
        }

        public void setTime(Date time) {
            this.time = time;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
