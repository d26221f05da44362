/*
 * Data holder for one treatment record: when it happened, the symptoms, disease names and
 * prescription as text, a note, and an isolation marker.
 */
package com.synero.zhongsheng.model;

import java.util.Date;

/**
 * One treatment record of a sheep.
 */
public class Treat {
    /**
     * java.util.Date is mutable and is returned as stored, so changing it through the getter
     * changes this record.
     */
    private Date treatTime;
    private String symptoms;
    /**
     * A boxed Byte, so it can be null when no value was given. Check for null before unboxing it
     * or comparing it as a number.
     */
    private Byte isolated;
    private String illNames;
    private String note;
    private String prescription;

    public Date getTreatTime() {
        return treatTime;
    }

    public void setTreatTime(Date treatTime) {
        this.treatTime = treatTime;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public Byte getIsolated() {
        return isolated;
    }

    public void setIsolated(Byte isolated) {
        this.isolated = isolated;
    }

    public String getIllNames() {
        return illNames;
    }

    public void setIllNames(String illNames) {
        this.illNames = illNames;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPrescription() {
        return prescription;
    }

    public void setPrescription(String prescription) {
        this.prescription = prescription;
    }
}
