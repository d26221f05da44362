/*
 * Describes one feed item's stock record for display: ids, a name, recalculated and previous-day
 * stock as doubles, the day's movement and loss figures as text, a latest date, a checked flag and
 * a note. Getters and setters pass values through unchanged, and no arithmetic is done between
 * fields.
 */
package com.synero.zhongsheng.model.sell;

import java.util.Date;

public class MaterialMessageDo {
    /**
     * 展示ID
     */
    private String id;
    /**
     * 饲料ID
     */
    private String forageId;
    /**
     * 饲料名称
     */
    private String forageName;
    /**
     * 重新计算库存
     */
    private double restockForageNumber;
    /**
     * 入库数量
     */
    private String warehousingNumber;
    /**
     * 转入数量
     */
    private String rollInNumber;
    /**
     * 转出数量
     */
    private String rollOutNumber;
    /**
     * 当日消耗 不含损耗
     */
    private String consumeNumber;
    /**
     * 前日库存
     */
    private double yesterdayRestockForageNumber;
    /**
     * 损耗数量
     */
    private String loss;
    /**
     * 盈亏数量
     */
    private String profitLoss;
    /**
     * 最大时间
     */
    private Date maxDate;
    /**
     * 是否校正过！
     */
    private Byte isChecked;
    /**
     * 备注
     */
    private String note;

    /**
     * consumeNumber, loss, profitLoss and the three movement counts are Strings, unlike the double
     * stock fields, so any sum against restockForageNumber needs the caller to parse them first,
     * and parsing empty or non-numeric text fails.
     */
    public String getConsumeNumber() {
        return consumeNumber;
    }

    public String getForageId() {
        return forageId;
    }

    public String getForageName() {
        return forageName;
    }

    public String getId() {
        return id;
    }

    /**
     * isChecked is a boxed Byte and may be null, so unboxing it without a check throws.
     */
    public Byte getIsChecked() {
        return isChecked;
    }

    public String getLoss() {
        return loss;
    }

    /**
     * maxDate is a mutable java.util.Date returned by reference, so a caller that changes it also
     * changes this object's value.
     */
    public Date getMaxDate() {
        return maxDate;
    }

    public String getNote() {
        return note;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    /**
     * Both stock doubles default to 0.0, so an unset value looks like a stock of zero.
     */
    public double getRestockForageNumber() {
        return restockForageNumber;
    }

    public String getRollInNumber() {
        return rollInNumber;
    }

    public String getRollOutNumber() {
        return rollOutNumber;
    }

    public String getWarehousingNumber() {
        return warehousingNumber;
    }

    public double getYesterdayRestockForageNumber() {
        return yesterdayRestockForageNumber;
    }

    public void setConsumeNumber(String consumeNumber) {
        this.consumeNumber = consumeNumber;
    }

    public void setForageId(String forageId) {
        this.forageId = forageId;
    }

    public void setForageName(String forageName) {
        this.forageName = forageName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChecked(Byte isChecked) {
        this.isChecked = isChecked;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setRestockForageNumber(double restockForageNumber) {
        this.restockForageNumber = restockForageNumber;
    }

    public void setRollInNumber(String rollInNumber) {
        this.rollInNumber = rollInNumber;
    }

    public void setRollOutNumber(String rollOutNumber) {
        this.rollOutNumber = rollOutNumber;
    }

    public void setWarehousingNumber(String warehousingNumber) {
        this.warehousingNumber = warehousingNumber;
    }

    public void setYesterdayRestockForageNumber(double yesterdayRestockForageNumber) {
        this.yesterdayRestockForageNumber = yesterdayRestockForageNumber;
    }
}
