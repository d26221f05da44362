/*
 * Plain data holder with getters and setters only. Unlike the Parcelable sale models beside it, it
 * has no parcel code. It keeps a money amount and a number, three sale-date id strings, a planned
 * sale time, a sheep type code, a text value and four double counters. Nothing here derives one
 * field from another, so every value is exactly what a setter stored.
 */
package com.synero.zhongsheng.model.sell;

import java.util.Date;

public class V3LastSaleData {

    /**
     * money and number are boxed Doubles and may be null, unlike the four primitive counters
     * below, which read 0.0 until set. Callers that unbox them need a null check.
     */
    private Double money;
    private Double number;
    private String saleDateId;
    private String saleDateCurrentId;
    private String saleDateNextId;
    private Date planSaleTime;
    /**
     * nexttNum is kept as a String, not a number, so it is passed through as given with no numeric
     * conversion here.
     */
    private String nexttNum;
    /**
     * Boxed Byte, so an unset sheep type is null rather than 0.
     */
    private Byte sheepType;
    private double currentNum;
    private double lastNum;
    private double lastNumTure;
    private double currentNumTrue;

    public double getCurrentNum() {
        return currentNum;
    }

    public double getCurrentNumTrue() {
        return currentNumTrue;
    }

    public double getLastNum() {
        return lastNum;
    }

    public double getLastNumTure() {
        return lastNumTure;
    }

    public Double getMoney() {
        return money;
    }

    public String getNexttNum() {
        return nexttNum;
    }

    public Double getNumber() {
        return number;
    }

    public Date getPlanSaleTime() {
        return planSaleTime;
    }

    public String getSaleDateCurrentId() {
        return saleDateCurrentId;
    }

    public String getSaleDateId() {
        return saleDateId;
    }

    public String getSaleDateNextId() {
        return saleDateNextId;
    }

    public Byte getSheepType() {
        return sheepType;
    }

    public void setCurrentNum(double currentNum) {
        this.currentNum = currentNum;
    }

    public void setCurrentNumTrue(double currentNumTrue) {
        this.currentNumTrue = currentNumTrue;
    }

    public void setLastNum(double lastNum) {
        this.lastNum = lastNum;
    }

    public void setLastNumTure(double lastNumTure) {
        this.lastNumTure = lastNumTure;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setNexttNum(String nexttNum) {
        this.nexttNum = nexttNum;
    }

    public void setNumber(Double number) {
        this.number = number;
    }

    public void setPlanSaleTime(Date planSaleTime) {
        this.planSaleTime = planSaleTime;
    }

    public void setSaleDateCurrentId(String saleDateCurrentId) {
        this.saleDateCurrentId = saleDateCurrentId;
    }

    public void setSaleDateId(String saleDateId) {
        this.saleDateId = saleDateId;
    }

    public void setSaleDateNextId(String saleDateNextId) {
        this.saleDateNextId = saleDateNextId;
    }

    public void setSheepType(Byte sheepType) {
        this.sheepType = sheepType;
    }
}
