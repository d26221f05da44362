/*
 * Holds one ram's record for breeding views: its codes, where it is housed, status and grade
 * codes, and the dates of its last breeding, breeding end and semen collection. Both list wrappers
 * in this package carry lists of these records. It is a plain mutable bean with no logic, and each
 * of its fifteen fields has one matching getter and one matching setter.
 */
package com.synero.zhongsheng.model.breedingram;

import java.util.Date;

/**
 * Unset fields differ by type: the Long, Byte, String and Date fields stay null, but sheepBigType
 * and sheepGrowthType are primitive ints that read as 0, so a stored 0 cannot be told apart from a
 * value that was never set.
 */
public class BreedingRAMMessage {
    /**
     * 羊只年龄
     */
    private Long age;

    /**
     * 羊舍栏
     */
    private String foldName;

    /**
     * 生长状态
     */
    private Byte growthStatus;

    /**
     * 上一次配种时间
     */
    private Date lastTimeBreeding;

    /**
     * 上一次配种结束时间
     */
    private Date lastTimeEndBreeding;

    /**
     * 上一次采精时间
     */
    private Date lastTimeSemen;

    /**
     * 质量等级
     */
    private Byte qualityGrade;

    /**
     * 公羊编号
     */
    private String ramCode;

    /**
     * 是否可采
     */
    private Byte semenCollectable;

    /**
     * 羊圈名称
     */
    private String shedName;

    /**
     * 羊只大类
     */
    private int sheepBigType;

    /**
     * 羊只类别名称
     */
    private String sheepCategoryName;

    /**
     * 羊只编号
     */
    private String sheepCode;

    /**
     * 羊只生长阶段
     */
    private int sheepGrowthType;

    /**
     * 来源
     */
    private Byte source;


    /**
     * Returns the boxed Long, so a caller that unboxes it into a long gets a NullPointerException
     * when no age was set.
     */
    public Long getAge() {
        return age;
    }

    public String getFoldName() {
        return foldName;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference also changes this record; the same holds for the other Date getters and setters.
     */
    public Date getLastTimeBreeding() {
        return lastTimeBreeding;
    }

    public Date getLastTimeEndBreeding() {
        return lastTimeEndBreeding;
    }

    public Date getLastTimeSemen() {
        return lastTimeSemen;
    }

    public Byte getQualityGrade() {
        return qualityGrade;
    }

    public String getRamCode() {
        return ramCode;
    }

    /**
     * This is a Byte code rather than a boolean, so besides its numeric values it can also be
     * null.
     */
    public Byte getSemenCollectable() {
        return semenCollectable;
    }

    public String getShedName() {
        return shedName;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public Byte getSource() {
        return source;
    }

    public void setAge(Long age) {
        this.age = age;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setLastTimeBreeding(Date lastTimeBreeding) {
        this.lastTimeBreeding = lastTimeBreeding;
    }

    public void setLastTimeEndBreeding(Date lastTimeEndBreeding) {
        this.lastTimeEndBreeding = lastTimeEndBreeding;
    }

    public void setLastTimeSemen(Date lastTimeSemen) {
        this.lastTimeSemen = lastTimeSemen;
    }

    public void setQualityGrade(Byte qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public void setSemenCollectable(Byte semenCollectable) {
        this.semenCollectable = semenCollectable;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    /**
     * Takes a primitive int, so passing a null Integer throws NullPointerException on unboxing,
     * while the Byte setters accept null.
     */
    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setSource(Byte source) {
        this.source = source;
    }

}
