/*
 * Carries one core index entry for a sheep category: its id, name, type, unit and value, with the
 * category's id and name alongside. Every value goes in and out through plain accessors, and none
 * of them is checked.
 */
package com.synero.zhongsheng.model.params;

public class CoreIndexMessage {
    /**
     * 核心指标类型  0基础部分 1育种部分 2育肥部分
     */
    private Byte coreIndexType;

    /**
     * Kept as a String, so numeric values arrive as text and must be parsed before any arithmetic.
     * Nothing here checks that the text matches coreIndexUnit.
     */
    private String coreIndexValue;

    /**
     * Primitive int, so it reads 0 until set, unlike the boxed coreIndexType, which can be null.
     */
    private int coreIndexId;

    private String sheepCategoryName;

    private String coreIndexName;

    private String sheepCategoryId;

    private String coreIndexUnit;

    public int getCoreIndexId() {
        return coreIndexId;
    }

    public String getCoreIndexName() {
        return coreIndexName;
    }

    public Byte getCoreIndexType() {
        return coreIndexType;
    }

    public String getCoreIndexUnit() {
        return coreIndexUnit;
    }

    public String getCoreIndexValue() {
        return coreIndexValue;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public void setCoreIndexId(int coreIndexId) {
        this.coreIndexId = coreIndexId;
    }

    public void setCoreIndexName(String coreIndexName) {
        this.coreIndexName = coreIndexName;
    }

    public void setCoreIndexType(Byte coreIndexType) {
        this.coreIndexType = coreIndexType;
    }

    public void setCoreIndexUnit(String coreIndexUnit) {
        this.coreIndexUnit = coreIndexUnit;
    }

    public void setCoreIndexValue(String coreIndexValue) {
        this.coreIndexValue = coreIndexValue;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }
}
