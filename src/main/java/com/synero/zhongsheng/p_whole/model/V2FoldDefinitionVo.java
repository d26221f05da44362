/*
 * Mutable holder for one fold's settings: a fold id, an int breeding type and fold status, a sheep
 * category id and a long modification time, each reached only through a getter and setter pair
 * that does no validation.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2FoldDefinitionVo {

    private int breedingType; //饲养方式
    private String foldId; //栏舍id
    private int foldStatus; //栏状态
    private String sheepCategoryId; //绵羊类别id
    /**
     * Primitive long, so an unset time reads as 0 rather than null; this class does not fix the
     * unit.
     */
    private long time; //修改时间

    public int getBreedingType() {
        return breedingType;
    }

    public String getFoldId() {
        return foldId;
    }

    public int getFoldStatus() {
        return foldStatus;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public long getTime() {
        return time;
    }

    public void setBreedingType(int breedingType) {
        this.breedingType = breedingType;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldStatus(int foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
