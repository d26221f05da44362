/*
 * Serializable record pairing one sheep's code and id with its price. SheepSaleVo carries a list
 * of these objects, one for each sheep in a sale.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.io.Serializable;

/**
 * 羊只销售信息VO类
 */
public class SaleSheepCodeWithPrice implements Serializable{
    /**
     * Primitive double, so an unset price reads as 0.0 and cannot be told apart from a real zero.
     */
    private double price;
    private String sheepCode;
    private String sheepId;

    public double getPrice() {
        return price;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
