/*
 * Carries a list of MaterialBatchNumber entries from MaterialBranchVo. It also declares an inner
 * MedicineBatch bean describing one batch of a medicine: id, batch number, dosage, expiry time,
 * medicine id, note, sort order and producer. The outer accessors use the name materialBranchList
 * while the field is materialBranchVoList, so bean-based tools see the property as
 * materialBranchList.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;

import java.util.Date;
import java.util.List;

public class MedicineBatchResult {
    private List<MaterialBranchVo.MaterialBatchNumber> materialBranchVoList;

    public List<MaterialBranchVo.MaterialBatchNumber> getMaterialBranchList() {
        return materialBranchVoList;
    }

    public void setMaterialBranchList(List<MaterialBranchVo.MaterialBatchNumber> materialBranchVoList) {
        this.materialBranchVoList = materialBranchVoList;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing instance, as in result.new
     * MedicineBatch().
     */
    public class MedicineBatch {
        private static final long serialVersionUID = 1L;

        private String batchId;

        private String batchNumber;

        /**
         * Boxed Float; null when no dosage is given.
         */
        private Float dosage;

        /**
         * Date is mutable and stored by reference, so changing the Date passed to setExpiryTime
         * also changes this batch.
         */
        private Date expiryTime;

        private String medicineId;

        private String note;

        /**
         * Integer sort key that may be null.
         */
        private Integer orderBy;

        private String productor;

        public String getBatchId() {
            return batchId;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public Float getDosage() {
            return dosage;
        }

        public Date getExpiryTime() {
            return expiryTime;
        }

        public String getMedicineId() {
            return medicineId;
        }

        public String getNote() {
            return note;
        }

        public Integer getOrderBy() {
            return orderBy;
        }

        public String getProductor() {
            return productor;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public void setBatchNumber(String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public void setDosage(Float dosage) {
            this.dosage = dosage;
        }

        public void setExpiryTime(Date expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setMedicineId(String medicineId) {
            this.medicineId = medicineId;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrderBy(Integer orderBy) {
            this.orderBy = orderBy;
        }

        public void setProductor(String productor) {
            this.productor = productor;
        }

    }
}
