/*
 * Summarizes one shed's status: id and names, sheep number and sort order, a selection flag, ram
 * and ewe counts, a Byte fold status, a fold count, an optional day-of-age range, and child lists
 * of V2foldVo and FoldGroup. Every value is stored as set. No count, status or range is computed
 * from the child lists.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2ShedStatusVo {

    private String shedId;
    private String shedName;
    private String shedGeneralName; //栏舍全名
    private int shedSheepNumber; //栏舍存栏量
    private int shedOrders; //栏舍排序
    /**
     * The field is named isShow, but its accessors are isShow() and setShow(boolean), so
     * bean-style property access sees a boolean property named show.
     */
    private boolean isShow; //是否选中
    /**
     * The explicit 0 matches the int default; the ram, ewe and fold counts are stored on their own
     * and are not derived from v2FoldVoList or foldGroupList.
     */
    private int ramCount = 0;   //公羊数量
    private int eweCount = 0;   //母羊数量
    /**
     * Boxed Byte, so an unset status is null rather than 0 and can be told apart from a status of
     * 0.
     */
    private Byte foldStatus; //栏舍状态
    private int foldCount = 0; //栏舍总栏数
    /**
     * startDay and endDay are boxed Integer and null until set; nothing checks startDay <= endDay,
     * so a range of 30 to 10 is stored as given.
     */
    private Integer startDay; //起始日龄
    private Integer endDay; //结束日龄

    /**
     * Package-private, so classes in this package can access the list directly as well as through
     * its accessors.
     */
    List<V2foldVo> v2FoldVoList;

    /**
     * Stored by reference alongside v2FoldVoList; the two lists are filled independently.
     */
    private List<FoldGroup> foldGroupList;

    public Integer getEndDay() {
        return endDay;
    }

    public int getEweCount() {
        return eweCount;
    }

    public int getFoldCount() {
        return foldCount;
    }

    public List<FoldGroup> getFoldGroupList() {
        return foldGroupList;
    }

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public int getRamCount() {
        return ramCount;
    }

    public String getShedGeneralName() {
        return shedGeneralName;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public int getShedOrders() {
        return shedOrders;
    }

    public int getShedSheepNumber() {
        return shedSheepNumber;
    }

    public Integer getStartDay() {
        return startDay;
    }

    public List<V2foldVo> getV2FoldVoList() {
        return v2FoldVoList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setEndDay(Integer endDay) {
        this.endDay = endDay;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
    }

    public void setFoldGroupList(List<FoldGroup> foldGroupList) {
        this.foldGroupList = foldGroupList;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setShedGeneralName(String shedGeneralName) {
        this.shedGeneralName = shedGeneralName;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShedOrders(int shedOrders) {
        this.shedOrders = shedOrders;
    }

    public void setShedSheepNumber(int shedSheepNumber) {
        this.shedSheepNumber = shedSheepNumber;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStartDay(Integer startDay) {
        this.startDay = startDay;
    }

    public void setV2FoldVoList(List<V2foldVo> v2FoldVoList) {
        this.v2FoldVoList = v2FoldVoList;
    }
}
