/*
 * Describes one sheep in an exception list: shed and fold names, ear tag code, id, a record count,
 * breeding status, growth type, sex type and breed. Each accessor reads or writes one field
 * without range checks, so codes outside those listed in the field comments are stored as given.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

public class V2ExceptionMessageVo {
    /**
     * 圈舍名
     */
    private String shedName;

    /**
     * 羊群名,升级后
     */
    private String foldName;

    /**
     * 耳标号
     */
    private String sheepCode;

    /**
     * id
     */
    private String sheepId;

    /**
     * 持续次数,有几条记录
     */
    private Integer count;

    /**
     * 繁殖信息 0未配种，1已配种未复查，2妊娠，3一次复查空怀 4两次复查空怀 5已流产,
     */
    private Byte sheepGrowthStatus;

    /**
     * 1 育成种公羊， 2 育成母羊，3 空杆， 4 淘汰，5备种，6配种公羊，7 繁殖母羊，8 后备母羊，9 羔羊，10 断奶羔羊，11 强制离场,12 其他
     */
    private int sheepGrowthType;
    /**
     * 1公羊2母羊
     */
    private int sheepBigType;

    /**
     * 羊品种，起名为sheepcategory，实际是品种
     */
    private String sheepCategory;

    public String getShedName() {
        return shedName;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    /**
     * Returns an Integer that is null until set, so unboxing it to int before a null check throws
     * a NullPointerException.
     */
    public Integer getCount() {
        return count;
    }

    public String getSheepCategory() {
        return sheepCategory;
    }

    public Byte getSheepGrowthStatus() {
        return sheepGrowthStatus;
    }

    /**
     * sheepBigType and sheepGrowthType are primitives that read 0 until set, and 0 is not one of
     * their listed codes. The Byte breeding status stays null until set instead.
     */
    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCategory(String sheepCategory) {
        this.sheepCategory = sheepCategory;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthStatus(Byte sheepGrowthStatus) {
        this.sheepGrowthStatus = sheepGrowthStatus;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
