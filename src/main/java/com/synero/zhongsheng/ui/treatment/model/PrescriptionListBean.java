/*
 * Data holder for a list of prescription records, with a getter and setter for each field so a
 * JSON mapper or a caller can fill it; each nested item carries one record and renders as its
 * name.
 */
package com.synero.zhongsheng.ui.treatment.model;

import java.util.List;

public class PrescriptionListBean {

    /**
     * Stays null until setPrescriptionList is called, and the getter returns this same list
     * reference rather than a copy.
     */
    private List<PrescriptionList> prescriptionList;

    public List<PrescriptionList> getPrescriptionList() {
        return prescriptionList;
    }

    public void setPrescriptionList(List<PrescriptionList> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public static class PrescriptionList {

        private String prescriptionId;
        private String farmId;
        private String name;
        private int enable;
        private String content;
        private long ctime;
        private String note;

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }

        public int getEnable() {
            return enable;
        }

        public String getFarmId() {
            return farmId;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        /**
         * Returns only the name, so a widget that labels items through toString, such as an
         * ArrayAdapter, shows the name; a record with no name yields null.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
