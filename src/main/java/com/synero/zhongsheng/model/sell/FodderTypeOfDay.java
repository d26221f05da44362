/*
 * Carries one feed item's figures for a single day: identifiers, the day's incoming, transferred
 * and consumed quantities, opening and current stock, loss, a profit-and-loss value and a checked
 * flag. Each field is read and written only through its own getter and setter, which pass values
 * through unchanged.
 */
package com.synero.zhongsheng.model.sell;

public class FodderTypeOfDay {
    /**
     * 饲料ID
     */
    private String reportForageId;
    /**
     * 饲料名称
     */
    private String forageName;
    /**
     * 本日入库数量
     */
    private double warehousingNumber;
    /**
     * 本日转入数量
     */
    private double rollInNumber;
    /**
     * 本日转出数量
     */
    private double rollOutNumber;
    /**
     * 本日实际消耗数量
     */
    private double consumeNumber;
    /**
     * 昨日存量
     */
    private double yesterdayRestockForageNumber;
    /**
     * 当前日期存量
     */
    private double restockForageNumber;
    /**
     * 损耗数量
     */
    private double loss;
    /**
     * 盈亏数量
     */
    private String profitLoss;
    /**
     * 是否校正过！
     */
    private Byte isChecked;

    /**
     * The double quantities default to 0.0 when never set, so an unset field reads the same as a
     * recorded zero.
     */
    public double getConsumeNumber() {
        return consumeNumber;
    }

    public String getForageName() {
        return forageName;
    }

    /**
     * isChecked is a boxed Byte, so it can be null as well as holding a value, and unboxing it to
     * byte without a null check throws NullPointerException.
     */
    public Byte getIsChecked() {
        return isChecked;
    }

    public double getLoss() {
        return loss;
    }

    /**
     * profitLoss is a String while the other quantities are double, so any arithmetic on it needs
     * the caller to parse it first, and it stays null until set.
     */
    public String getProfitLoss() {
        return profitLoss;
    }

    public String getReportForageId() {
        return reportForageId;
    }

    /**
     * No setter checks restockForageNumber against yesterday's stock plus the day's movements, so
     * whoever fills the object must keep these figures consistent.
     */
    public double getRestockForageNumber() {
        return restockForageNumber;
    }

    public double getRollInNumber() {
        return rollInNumber;
    }

    public double getRollOutNumber() {
        return rollOutNumber;
    }

    public double getWarehousingNumber() {
        return warehousingNumber;
    }

    public double getYesterdayRestockForageNumber() {
        return yesterdayRestockForageNumber;
    }

    public void setConsumeNumber(double consumeNumber) {
        this.consumeNumber = consumeNumber;
    }

    public void setForageName(String forageName) {
        this.forageName = forageName;
    }

    public void setIsChecked(Byte isChecked) {
        this.isChecked = isChecked;
    }

    public void setLoss(double loss) {
        this.loss = loss;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setReportForageId(String reportForageId) {
        this.reportForageId = reportForageId;
    }

    public void setRestockForageNumber(double restockForageNumber) {
        this.restockForageNumber = restockForageNumber;
    }

    public void setRollInNumber(double rollInNumber) {
        this.rollInNumber = rollInNumber;
    }

    public void setRollOutNumber(double rollOutNumber) {
        this.rollOutNumber = rollOutNumber;
    }

    public void setWarehousingNumber(double warehousingNumber) {
        this.warehousingNumber = warehousingNumber;
    }

    public void setYesterdayRestockForageNumber(double yesterdayRestockForageNumber) {
        this.yesterdayRestockForageNumber = yesterdayRestockForageNumber;
    }
}
