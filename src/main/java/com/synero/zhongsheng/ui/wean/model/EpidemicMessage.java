/*
 * Serializable holder for one epidemic entry's batch, type and dose, read and written only through
 * plain getters and setters.
 */
package com.synero.zhongsheng.ui.wean.model;

import java.io.Serializable;

/**
 * One epidemic-prevention entry given at weaning: the medicine batch, its type and the dose.
 */
public class EpidemicMessage implements Serializable {
    /**
     * batchId and batchName travel together for one batch, and epidemicTypeId and epidemicTypeName
     * do the same for the type. This class does not check that each pair matches.
     */
    private String batchId;
    private String batchName;
    private String epidemicTypeId;
    private String epidemicTypeName;
    /**
     * dosageCompany is kept as given, beside the dose, and nothing here relates the two.
     */
    private String dosageCompany;
    /**
     * dose is a primitive float, so it reads 0 when never set, and a real zero cannot be told
     * apart from a missing value.
     */
    private float dose;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getEpidemicTypeId() {
        return epidemicTypeId;
    }

    public void setEpidemicTypeId(String epidemicTypeId) {
        this.epidemicTypeId = epidemicTypeId;
    }

    public String getEpidemicTypeName() {
        return epidemicTypeName;
    }

    public void setEpidemicTypeName(String epidemicTypeName) {
        this.epidemicTypeName = epidemicTypeName;
    }

    public String getDosageCompany() {
        return dosageCompany;
    }

    public void setDosageCompany(String dosageCompany) {
        this.dosageCompany = dosageCompany;
    }

    public float getDose() {
        return dose;
    }

    public void setDose(float dose) {
        this.dose = dose;
    }
}
