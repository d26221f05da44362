/*
 * Describes one delivery record of a ewe. It holds who recorded it and when, whether a delivery
 * took place and whether it was abnormal, lamb counts, the ewe's code, further dates, and the
 * lambs as V2DeliveryLambMessageVo items. It carries the same count fields as ExceptionInData.
 * Fields and accessors are interleaved, but Java does not depend on declaration order, so
 * reordering them changes nothing.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;
import java.util.List;

public class V2DeliveryMessageVo {

    /**
     * 记录人
     */
    private String userName;

    /**
     * 时间
     */
    private Date time;

    /**
     * 是否产羔
     */
    private boolean deliveryIs;

    /**
     * 是否异常
     */
    private boolean abnormal;

    /**
     * 所生羊羔
     */
    private int childrenCount;

    /**
     * 异常羊羔
     */
    private int weakLambCount;

    /**
     * 死亡羊羔
     */
    private int deadCount;

    /**
     * 所生羔羊编号
     */
    private List<V2DeliveryLambMessageVo> lambMessageVoList;

    /**
     * The counts are primitives that read 0 until set. They are not checked against each other or
     * against the size of lambMessageVoList.
     */
    public int getChildrenCount() {
        return childrenCount;
    }

    public int getDeadCount() {
        return deadCount;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's list.
     */
    public List<Date> getOtherDateList() {
        return otherDateList;
    }

    /**
     * 配种矫情日期
     */
    private List<Date> otherDateList;

    public List<V2DeliveryLambMessageVo> getLambMessageVoList() {
        return lambMessageVoList;
    }

    public String getUserName() {
        return userName;
    }

    public int getWeakLambCount() {
        return weakLambCount;
    }


    public Date getTime() {
        return time;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    /**
     * The field is deliveryIs, yet the accessors are isDelivery and setDelivery, so bean-style
     * tools see a property named delivery. Renaming either accessor changes that name.
     */
    public boolean isDelivery() {
        return deliveryIs;
    }

    public int getEweLambCount() {
        return eweLambCount;
    }


    public String getSheepCode() {
        return sheepCode;
    }

    /**
     * 母羔数量
     */
    private int eweLambCount;

    /**
     * 母羊耳标号
     */
    private String sheepCode;

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setDeadCount(int deadCount) {
        this.deadCount = deadCount;
    }

    public void setDelivery(boolean delivery) {
        deliveryIs = delivery;
    }

    public void setEweLambCount(int eweLambCount) {
        this.eweLambCount = eweLambCount;
    }

    public void setLambMessageVoList(List<V2DeliveryLambMessageVo> lambMessageVoList) {
        this.lambMessageVoList = lambMessageVoList;
    }

    public void setOtherDateList(List<Date> otherDateList) {
        this.otherDateList = otherDateList;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeakLambCount(int weakLambCount) {
        this.weakLambCount = weakLambCount;
    }
}
