/*
 * Extends the model's own Exception type with the details of one abnormal sheep: its code, reason,
 * type codes, category, shed and fold placement, a timestamp and its list of AbnormalSheepMessage
 * entries. Shed and fold appear both as model objects and as separate id and name strings. The
 * class keeps no link between the two forms, so the caller must set each one.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

/**
 * The superclass is written fully qualified because an unqualified Exception would resolve to
 * java.lang.Exception unless one were imported.
 */
public class ExceptionSheep extends com.synero.zhongsheng.model.Exception {

    /**
     * 异常羊的code
     */
    private String sheepCode;

    /**
     * Set and read only through getExeceptionReason and setExeceptionReason, so bean-based tools
     * name the property execeptionReason.
     */
    private String execeptionReason;

    /**
     * 判断是否历史异常羊
     */
    private boolean historyStateVisible;

    /**
     * 异常羊大类型
     */
    private Byte sheepBigType;

    /**
     * 异常羊的生长状态
     */
    private Byte sheepGrowthType;

    /**
     * 羊的类别名
     */
    private String catergryName;

    /**
     * 羊舍名称
     */
    private String shedName;

    /**
     * 圈舍ID
     */
    private String foldId;

    /**
     * 羊舍表对象
     */
    private Shed shed;

    /**
     * The Fold object and the foldId and foldName strings are independent fields; setting one does
     * not update the others.
     */
    private Fold fold;
    /**
     * 羊所在圈舍名字
     */
    private String foldName;

    /**
     * 时间
     */
    private long dateTime;

    /**
     * 信息
     */
    private List<AbnormalSheepMessage> abnormalSheepMessageList;

    public List<AbnormalSheepMessage> getAbnormalSheepMessageList() {
        return abnormalSheepMessageList;
    }

    public void setAbnormalSheepMessageList(List<AbnormalSheepMessage> abnormalSheepMessageList) {
        this.abnormalSheepMessageList = abnormalSheepMessageList;
    }

    /**
     * dateTime is a primitive long, so an unset time reads as 0 rather than null, and this class
     * does not fix its unit.
     */
    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public Fold getFold() {
        return fold;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public Shed getShed() {
        return shed;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public String getFoldId() {
        return foldId;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    /**
     * Uses a get prefix for a boolean; JavaBeans introspection still finds the historyStateVisible
     * property through it, and the value reads false until set.
     */
    public boolean getHistoryStateVisible() {
        return historyStateVisible;
    }

    public void setHistoryStateVisible(boolean historyStateVisible) {
        this.historyStateVisible = historyStateVisible;
    }

    public Byte getSheepBigType() {
        return sheepBigType;
    }

    public Byte getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public String getExeceptionReason() {
        return execeptionReason;
    }

    public void setExeceptionReason(String execeptionReason) {
        this.execeptionReason = execeptionReason;
    }

    public void setSheepBigType(Byte sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(Byte sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public String getCatergryName() {
        return catergryName;
    }

    public void setCatergryName(String catergryName) {
        this.catergryName = catergryName;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
