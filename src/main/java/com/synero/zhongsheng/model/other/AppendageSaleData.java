/*
 * Holds one sale figure for a sheepType: a quantity and an amount of money, both nullable Double
 * values with plain accessors.
 */
package com.synero.zhongsheng.model.other;

public class AppendageSaleData {
    private Byte sheepType;
    private Double  saleNumber;
    private Double saleMoney;

    public Double getSaleMoney() {
        return saleMoney;
    }

    public Double getSaleNumber() {
        return saleNumber;
    }

    public Byte getSheepType() {
        return sheepType;
    }

    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setSaleNumber(Double saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setSheepType(Byte sheepType) {
        this.sheepType = sheepType;
    }
}
