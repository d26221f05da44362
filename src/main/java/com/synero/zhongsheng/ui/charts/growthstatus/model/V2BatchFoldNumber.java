/*
 * Holds one batch within a fold: batch and fold names, fold type, classification, a color value,
 * an order, and the sheep report rows for that batch.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description 批次
 **/
public class V2BatchFoldNumber {
    private String batchName;
    private int classification;
    /**
     * Stored as a plain int and returned unchanged; the class does no conversion.
     */
    private int color;
    private String foldName;
    /**
     * Byte, so fold type can be null, while classification, color and orders default to 0 when
     * never set.
     */
    private Byte foldType;
    private int orders;
    /**
     * Null until setSheepReportList runs. The getter hands back the same list object, so changes
     * made by callers show through.
     */
    private List<SheepReportV2> sheepReportList;

    public String getBatchName() {
        return batchName;
    }

    public int getClassification() {
        return classification;
    }

    public int getColor() {
        return color;
    }

    public String getFoldName() {
        return foldName;
    }

    public Byte getFoldType() {
        return foldType;
    }

    public int getOrders() {
        return orders;
    }

    public List<SheepReportV2> getSheepReportList() {
        return sheepReportList;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setFoldType(Byte foldType) {
        this.foldType = foldType;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public void setSheepReportList(List<SheepReportV2> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }
}
