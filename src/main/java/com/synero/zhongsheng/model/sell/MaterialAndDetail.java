/*
 * Joins a material's id, name, type code, money and amount with two further ids, detailId and
 * companyDetailId, all set and read through plain accessors.
 */
package com.synero.zhongsheng.model.sell;

public class MaterialAndDetail {
    private String materialId;

    private String materialName;

    private Byte type;

    private Double money;

    private Double amount;

    private String detailId;

    private String companyDetailId;

    /**
     * Every numeric field is a boxed Double or Byte, so each can be null when no value was
     * supplied, and unboxing one without a null check throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public String getCompanyDetailId() {
        return companyDetailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public Double getMoney() {
        return money;
    }

    /**
     * The meaning of each type value is not defined here; the Byte is returned exactly as stored.
     */
    public Byte getType() {
        return type;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCompanyDetailId(String companyDetailId) {
        this.companyDetailId = companyDetailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
