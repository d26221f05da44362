/*
 * Holds a list of treated-sheep records. Each record carries an illness log id, a sheep code,
 * illness names, symptoms and a treatment time. Plain getters and setters expose every field
 * without checks, and each value stays null until set.
 */
package com.synero.zhongsheng.ui.charts.treatment.model;

import java.util.Date;
import java.util.List;

public class TreatMentChartBean {
    private List<treatmentSheep> treatmentSheepList;

    /**
     * Non-static inner class with a lower-case name, so code that creates a treatmentSheep
     * directly needs an enclosing TreatMentChartBean instance.
     */
    public class treatmentSheep {
        private String illLogId;
        private String sheepCode;
        private String illNames;
        private String symptoms;
        private Date treatTime;

        public String getIllLogId() {
            return illLogId;
        }

        public String getIllNames() {
            return illNames;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public String getSymptoms() {
            return symptoms;
        }

        public Date getTreatTime() {
            return treatTime;
        }

        public void setIllLogId(String illLogId) {
            this.illLogId = illLogId;
        }

        public void setIllNames(String illNames) {
            this.illNames = illNames;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setSymptoms(String symptoms) {
            this.symptoms = symptoms;
        }

        public void setTreatTime(Date treatTime) {
            this.treatTime = treatTime;
        }
    }


    public List<treatmentSheep> getTreatmentSheepList() {
        return treatmentSheepList;
    }

    public void setTreatmentSheepList(List<treatmentSheep> treatmentSheepList) {
        this.treatmentSheepList = treatmentSheepList;
    }
}
