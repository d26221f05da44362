/*
 * Serializable record of a prescription on a farm: its id, farm id, name and content text. equals
 * and hashCode use all four fields with null-safe comparison. toString returns just the name, so
 * the prescription shows by name wherever its string form is used.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

public class Prescription implements Serializable {
    private static final long serialVersionUID = 1L;

    private String prescriptionId;

    private String farmId;

    private String name;


    private String content;

    public String getContent() {
        return content;
    }


    public String getFarmId() {
        return farmId;
    }



    public String getName() {
        return name;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }







    public void setContent(String content) {
        this.content = content;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    /**
     * Exact class match through getClass excludes subclasses. Fields are checked in the order id,
     * farm, name, content, the first difference returns false, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (Prescription.class != obj.getClass()) {
            return false;
        }
        Prescription other = (Prescription) obj;
        if (getPrescriptionId() == null ? other.getPrescriptionId() != null
                : !getPrescriptionId().equals(other.getPrescriptionId())) {
            return false;
        }
        if (getFarmId() == null ? other.getFarmId() != null : !getFarmId().equals(other.getFarmId())) {
            return false;
        }
        if (getName() == null ? other.getName() != null : !getName().equals(other.getName())) {
            return false;
        }
        if (getContent() == null ? other.getContent() != null : !getContent().equals(other.getContent())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same four fields as equals with multiplier 31 and 0 for null; for example, with
     * all fields null the steps give 31, 961, 29791 and finally 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (getPrescriptionId() == null ? 0 : getPrescriptionId().hashCode());
        result = prime * result + (getFarmId() == null ? 0 : getFarmId().hashCode());
        result = prime * result + (getName() == null ? 0 : getName().hashCode());
        result = prime * result + (getContent() == null ? 0 : getContent().hashCode());
        return result;
    }

    /**
     * Returns null when no name has been set.
     */
    @Override
    public String toString() {
        return  name;
    }

}
