/*
 * Describes one ewe matched for mating: its identity, elimination status, category and pedigree,
 * the chosen ram and its generation fathers, the estrus and second dates, the linked estrus log
 * and a note. It implements Serializable, and every field is a reference type, so any of them may
 * be null.
 */
package com.synero.zhongsheng.model.breed;

import java.io.Serializable;
import java.util.Date;

/**
 * 记录中 所匹配的 待配种 - 母羊/基础群母羊
 */
public class EstrusOrAiEwe implements Serializable{

    /**
     * The sheep ID and the sheep code are held as two separate strings.
     */
    private String sheepId;
    private String sheepCode;
    /**
     * Boxed Byte, so an unrecorded status is null rather than 0.
     */
    private Byte eliminateStatus;
    private String sheepCategoryName;// 羊只类别名称
    private String pedigree; // 血统信息
    /**
     * This ramCode is kept apart from generationFather.ramCode; setting one leaves the other
     * unchanged.
     */
    private String ramCode;
    private GenerationFather generationFather;
    /**
     * estrusDate and secondDate are set independently; nothing checks that secondDate comes after
     * estrusDate.
     */
    private Date estrusDate;
    private Date secondDate;
    /**
     * Links the match to an estrus log by ID only; the log itself is not held here.
     */
    private String estrusLogId;
    private String note; // 配种备注

    public Byte getEliminateStatus() {
        return eliminateStatus;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public void setEliminateStatus(Byte eliminateStatus) {
        this.eliminateStatus = eliminateStatus;
    }

    public String getEstrusLogId() {
        return estrusLogId;
    }

    public void setEstrusLogId(String estrusLogId) {
        this.estrusLogId = estrusLogId;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public String getPedigree() {
        return pedigree;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public GenerationFather getGenerationFather() {
        return generationFather;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setGenerationFather(GenerationFather generationFather) {
        this.generationFather = generationFather;
    }

    public String getRamCode() {
        return ramCode;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public Date getEstrusDate() {
        return estrusDate;
    }

    public void setEstrusDate(Date estrusDate) {
        this.estrusDate = estrusDate;
    }

    public Date getSecondDate() {
        return secondDate;
    }

    public void setSecondDate(Date secondDate) {
        this.secondDate = secondDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
