/*
 * Holds one antiepidemic record: record, sheep, medicine and batch ids, a time, an executor, a
 * dosage amount and a dosage unit string. The equals, hashCode and toString methods all use the
 * same seven fields, read through the getters. The dosage unit string stays outside all three
 * methods. Because equality checks the runtime class, a subclass instance never equals a base
 * instance, and two subclass instances are compared only on these seven fields.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

import java.io.Serializable;
import java.util.Date;

public class AntiepidemicLog implements Serializable {
    private static final long serialVersionUID = 1L;

    private String antiepidemicId;

    private String sheepId;

    private String medicineId;

    private String batchId;
    private Date time;

    private String executor;

    private Float useDosage;

    /**
     * Left out of equals, hashCode and toString, so two records that differ only here count as
     * equal and print alike.
     */
    private String dosageCompany;

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Uses getClass() instead of a fixed class literal, so subclasses such as
        // AntiepidemicWithMedicineName can equal each other. Their added fields still play no part
        // in the comparison.
        if (getClass() != that.getClass()) {
            return false;
        }
        AntiepidemicLog other = (AntiepidemicLog) that;
        // Null-safe field by field; useDosage goes through Float.equals, which treats NaN as equal
        // to NaN but 0.0f as unequal to -0.0f.
        return (this.getAntiepidemicId() == null ? other.getAntiepidemicId() == null : this.getAntiepidemicId().equals(other.getAntiepidemicId()))
                && (this.getSheepId() == null ? other.getSheepId() == null : this.getSheepId().equals(other.getSheepId()))
                && (this.getMedicineId() == null ? other.getMedicineId() == null : this.getMedicineId().equals(other.getMedicineId()))
                && (this.getBatchId() == null ? other.getBatchId() == null : this.getBatchId().equals(other.getBatchId()))
                && (this.getTime() == null ? other.getTime() == null : this.getTime().equals(other.getTime()))
                && (this.getExecutor() == null ? other.getExecutor() == null : this.getExecutor().equals(other.getExecutor()))
                && (this.getUseDosage() == null ? other.getUseDosage() == null : this.getUseDosage().equals(other.getUseDosage()));
    }

    public String getAntiepidemicId() {
        return antiepidemicId;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getDosageCompany() {
        return dosageCompany;
    }

    public String getExecutor() {
        return executor;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Date getTime() {
        return time;
    }

    public Float getUseDosage() {
        return useDosage;
    }

    /**
     * Folds the same seven fields as equals, so equal records hash alike. With all of them null
     * the int product wraps: 31 to the 7th power is 27512614111, which becomes 1742810335.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getAntiepidemicId() == null) ? 0 : getAntiepidemicId().hashCode());
        result = prime * result + ((getSheepId() == null) ? 0 : getSheepId().hashCode());
        result = prime * result + ((getMedicineId() == null) ? 0 : getMedicineId().hashCode());
        result = prime * result + ((getBatchId() == null) ? 0 : getBatchId().hashCode());
        result = prime * result + ((getTime() == null) ? 0 : getTime().hashCode());
        result = prime * result + ((getExecutor() == null) ? 0 : getExecutor().hashCode());
        result = prime * result + ((getUseDosage() == null) ? 0 : getUseDosage().hashCode());
        return result;
    }

    public void setAntiepidemicId(String antiepidemicId) {
        this.antiepidemicId = antiepidemicId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setDosageCompany(String dosageCompany) {
        this.dosageCompany = dosageCompany;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUseDosage(Float useDosage) {
        this.useDosage = useDosage;
    }

    @Override
    public String toString() {
        // The simple name comes from the runtime class, so a subclass prints its own name here but
        // none of its own fields.
        return getClass().getSimpleName() + " [Hash = " + hashCode() + ", antiepidemicId=" + antiepidemicId + ", sheepId=" + sheepId + ", medicineId=" + medicineId + ", batchId=" + batchId + ", time=" + time + ", executor=" + executor + ", useDosage=" + useDosage + "]";
    }
}
