/*
 * Holds a stage id with its sheep count, a checked flag, and gender and type codes kept as
 * primitive bytes, which default to 0 and cannot be null.
 */
package com.synero.zhongsheng.model;

public class StageTypeWithCount {
    private String stageId;
    private int count;
    /**
     * Read and written through isCheck and setCheck, like SheepCheckBean.
     */
    private boolean isCheck;
    private byte gender;
    private byte type;

    public int getCount() {
        return count;
    }

    public byte getGender() {
        return gender;
    }

    public String getStageId() {
        return stageId;
    }

    public byte getType() {
        return type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGender(byte gender) {
        this.gender = gender;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
