/*
 * Carries one count together with three codes, two plain ints and a nullable Byte, and does
 * nothing beyond storing them.
 */
package com.synero.zhongsheng.p_whole.model;

public class TurnFarmSheepState {

    private int num;

    private int sheepBigType;

    private int sheepGrowthType;

    /**
     * Unlike the int fields, which default to 0, stateCode is a Byte wrapper and is null until
     * set, so unboxing it without a check throws NullPointerException.
     */
    private Byte stateCode;

    public int getNum() {
        return num;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public Byte getStateCode() {
        return stateCode;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setStateCode(Byte stateCode) {
        this.stateCode = stateCode;
    }
}
