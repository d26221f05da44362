/*
 * Serializable carrier for one sale: shed id, time, seller, buyer details, sale and sheep type
 * codes, totals, and the per-sheep code and price list. Serializing it also serializes that list,
 * whose SaleSheepCodeWithPrice elements are Serializable themselves. Values are stored exactly as
 * the setters receive them, and no field is derived from another.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.io.Serializable;
import java.util.List;

/**
 * 销售VO类
 */
public class SheepSaleVo implements Serializable{
    //羊舍ID
    private String shedId;
    //销售时间
    private long saleTime;
    //卖家
    private String seller;
    //买家姓名
    private String buyerName;
    //买家单位
    private String buyerCompany;
    //买家联系方式
    private String buyerContact;
    //买家地址
    private String buyerAddress;
    //销售类型
    private byte saleType;
    //销售羊类型
    private int saleSheepType;
    //销售总重量
    private double totalWeight;
    //销售总价格
    private double totalPrice;
    //销售羊信息
    private List<SaleSheepCodeWithPrice> saleSheepCodeWithPriceList;

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerCompany() {
        return buyerCompany;
    }

    public String getBuyerContact() {
        return buyerContact;
    }

    public String getBuyerName() {
        return buyerName;
    }

    /**
     * Returns the stored list reference itself; it is null until set.
     */
    public List<SaleSheepCodeWithPrice> getSaleSheepCodeWithPriceList() {
        return saleSheepCodeWithPriceList;
    }

    /**
     * Primitive int, so an unset sheep type reads as 0.
     */
    public int getSaleSheepType() {
        return saleSheepType;
    }

    /**
     * Held as a plain long, not as a Date like the report classes; this class fixes no unit or
     * conversion for it.
     */
    public long getSaleTime() {
        return saleTime;
    }

    /**
     * Primitive byte, defaulting to 0 when never set.
     */
    public byte getSaleType() {
        return saleType;
    }

    public String getSeller() {
        return seller;
    }

    public String getShedId() {
        return shedId;
    }

    /**
     * Stored as set; it is not added up from the per-sheep prices in the list, so nothing here
     * keeps the two in agreement.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerCompany(String buyerCompany) {
        this.buyerCompany = buyerCompany;
    }

    public void setBuyerContact(String buyerContact) {
        this.buyerContact = buyerContact;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change this sale's
     * contents.
     */
    public void setSaleSheepCodeWithPriceList(List<SaleSheepCodeWithPrice> saleSheepCodeWithPriceList) {
        this.saleSheepCodeWithPriceList = saleSheepCodeWithPriceList;
    }

    public void setSaleSheepType(int saleSheepType) {
        this.saleSheepType = saleSheepType;
    }

    public void setSaleTime(long saleTime) {
        this.saleTime = saleTime;
    }

    public void setSaleType(byte saleType) {
        this.saleType = saleType;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }
}
