/*
 * Plain holder for one sheep status: a Byte id, its display name, and an int number. number starts
 * at 0, and the id and name start as null until set.
 */
package com.synero.zhongsheng.model.other;

public class ReportEliminateRestockSheep {
    private Byte sheepStatusId;
    private String sheepStatusName;

    private int number;

    public int getNumber() {
        return number;
    }

    public Byte getSheepStatusId() {
        return sheepStatusId;
    }

    public String getSheepStatusName() {
        return sheepStatusName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSheepStatusId(Byte sheepStatusId) {
        this.sheepStatusId = sheepStatusId;
    }

    public void setSheepStatusName(String sheepStatusName) {
        this.sheepStatusName = sheepStatusName;
    }
}
