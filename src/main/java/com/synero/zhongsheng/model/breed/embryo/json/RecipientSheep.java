/*
 * Carries one recipient ewe of an EmbryoTransferSheep: a count, grade entries, a note, its ear tag
 * code and its id. It has the same fields as RecipientEwe plus recipientEweId, and it reuses the
 * nested RecipientEwe.Grade type for its grades.
 */
package com.synero.zhongsheng.model.breed.embryo.json;

import java.util.List;

public class RecipientSheep {
    /**
     * 受胎数
     */
    private int                     count;
    /**
     * 等级
     */
    private List<RecipientEwe.Grade> grades;
    /**
     * 备注
     */
    private String                  note;
    /**
     * 受胚母耳标号
     */
    private String                  recipientEweCode;
    /**
     * 受胚母羊id
     */
    private String                  recipientEweId;

    public int getCount() {
        return this.count;
    }

    /**
     * Returns the stored RecipientEwe.Grade list itself, or null if it was never set.
     */
    public List<RecipientEwe.Grade> getGrades() {
        return this.grades;
    }

    public String getNote() {
        return this.note;
    }

    public String getRecipientEweCode() {
        return this.recipientEweCode;
    }

    /**
     * Returns null until set. Nothing here checks this id against recipientEweCode.
     */
    public String getRecipientEweId() {
        return this.recipientEweId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGrades(List<RecipientEwe.Grade> grades) {
        this.grades = grades;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRecipientEweCode(String recipientEweCode) {
        this.recipientEweCode = recipientEweCode;
    }

    public void setRecipientEweId(String recipientEweId) {
        this.recipientEweId = recipientEweId;
    }
}
