/*
 * Groups the disease list, the symptom list and the single prescription of one treatment; each is
 * null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

/**
 * The diseases, symptoms and prescription of the latest treatment of a sheep.
 */
public class LastTreatmentMessge {
    /**
     * The lists are kept by reference, so changes made through getIllList or getSymptomList show
     * up in this object.
     */
    private List<Ill> illList;
    private List<Symptom> symptomList;
    private Prescription prescription;

    public List<Ill> getIllList() {
        return illList;
    }

    public void setIllList(List<Ill> illList) {
        this.illList = illList;
    }

    public List<Symptom> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<Symptom> symptomList) {
        this.symptomList = symptomList;
    }

    public Prescription getPrescription() {
        return prescription;
    }

    public void setPrescription(Prescription prescription) {
        this.prescription = prescription;
    }
}
