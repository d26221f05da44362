/*
 * Holds a symptom record with its id, farm id and name. Unlike Sheep, equality uses all three
 * fields: equals and hashCode both read symptomId, farmId and name in the same order, so two
 * symptoms with the same id but different names are distinct.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

public class Symptom implements Serializable {
    private static final long serialVersionUID = 1L;

    private String symptomId;

    private String farmId;

    private String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares against Symptom.class exactly, so an instance of any subclass is never equal to
        // a Symptom.
        if (Symptom.class != obj.getClass()) {
            return false;
        }
        Symptom other = (Symptom) obj;
        // Each field is checked null-safely, null matching only null, and all three must match.
        return (this.getSymptomId() == null ? other.getSymptomId() == null : this.getSymptomId().equals(other.getSymptomId()))
                && (this.getFarmId() == null ? other.getFarmId() == null : this.getFarmId().equals(other.getFarmId()))
                && (this.getName() == null ? other.getName() == null : this.getName().equals(other.getName()));
    }

    public String getFarmId() {
        return farmId;
    }

    public String getName() {
        return name;
    }

    public String getSymptomId() {
        return symptomId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds in the three fields in the same order equals checks them. With all three null, the
        // result goes from 1 to 31, then 961, then 29791.
        result = prime * result + ((getSymptomId() == null) ? 0 : getSymptomId().hashCode());
        result = prime * result + ((getFarmId() == null) ? 0 : getFarmId().hashCode());
        result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
        return result;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    @Override
    public String toString() {
        return Symptom.class.getSimpleName() + " [Hash = " + hashCode() + ", symptomId=" + symptomId + ", farmId=" + farmId + ", name=" + name + "]";
    }
}
