/*
 * Carries one recipient ewe of an EmbryoTransfer: a count, a list of grade entries, a note and its
 * ear tag code. The nested Grade type holds a single int state and is also used by RecipientSheep.
 */
package com.synero.zhongsheng.model.breed.embryo.json;

import java.util.List;

public class RecipientEwe {
    /**
     * 受胎数
     */
    private int count;
    /**
     * 等级
     */
    private List<Grade> grades;
    /**
     * 备注
     */
    private String note;
    /**
     * 受胚母耳号
     */
    private String recipientEweCode;

    public int getCount() {
        return this.count;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<Grade> getGrades() {
        return this.grades;
    }

    public String getNote() {
        return this.note;
    }

    public String getRecipientEweCode() {
        return this.recipientEweCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGrades(List<Grade> grades) {
        this.grades = grades;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRecipientEweCode(String recipientEweCode) {
        this.recipientEweCode = recipientEweCode;
    }

    /**
     * Static nested type, so RecipientSheep can name it as RecipientEwe.Grade. Its state field is
     * public and also has accessors, so it can be written either way.
     */
    public static class Grade {
        public int state;

        public int getState() {
            return this.state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
