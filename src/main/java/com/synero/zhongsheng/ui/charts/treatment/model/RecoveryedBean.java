/*
 * Holds a list of recovered-sheep records. Each record carries an illness log id, a sheep code,
 * illness names, symptoms and a recovery time. All fields are reached through plain getters and
 * setters with no checks, so every value, including the list itself, stays null until it is set.
 */
package com.synero.zhongsheng.ui.charts.treatment.model;

import java.util.Date;
import java.util.List;

public class RecoveryedBean {
    private List<RecoverySheep> recoverySheepList;

    /**
     * Non-static inner class, so creating a RecoverySheep directly in code needs an enclosing
     * RecoveryedBean instance.
     */
    public class RecoverySheep {
        private String illLogId;
        private String sheepCode;
        private String illNames;
        private String symptoms;
        private Date recoveryTime;

        public String getIllLogId() {
            return illLogId;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public String getIllNames() {
            return illNames;
        }

        public String getSymptoms() {
            return symptoms;
        }

        public Date getRecoveryTime() {
            return recoveryTime;
        }

        public void setIllLogId(String illLogId) {
            this.illLogId = illLogId;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setIllNames(String illNames) {
            this.illNames = illNames;
        }

        public void setSymptoms(String symptoms) {
            this.symptoms = symptoms;
        }

        public void setRecoveryTime(Date recoveryTime) {
            this.recoveryTime = recoveryTime;
        }
    }

    public List<RecoverySheep> getRecoverySheepList() {
        return recoverySheepList;
    }

    public void setRecoverySheepList(List<RecoverySheep> recoverySheepList) {
        this.recoverySheepList = recoverySheepList;
    }
}
