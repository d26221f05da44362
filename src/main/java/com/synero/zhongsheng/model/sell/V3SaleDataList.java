/*
 * Holds one sale entry (ids, sheep type, quantities, amounts, buyer, farm, display names, unit and
 * sale type) and carries it across Android components as a Parcelable. writeToParcel and the
 * Parcel constructor walk the twelve fields in the same fixed order, and CREATOR rebuilds an
 * instance from that stream. Boxed fields go through writeValue/readValue, which tag each value
 * with its type and keep null as null. Primitive fields use the direct float and int calls.
 */
package com.synero.zhongsheng.model.sell;

import android.os.Parcel;
import android.os.Parcelable;

public class V3SaleDataList implements Parcelable {

    private String saleDataId;
    private Byte sheepType;
    private Double totalNumber;
    private Double number;
    /**
     * money is a primitive float while totalMoney is a boxed Double. As a result, money defaults
     * to 0 and can never be null, but totalMoney can be null.
     */
    private float money;
    private Double totalMoney;
    private String buyer;
    private String farmName;
    private String sheepTypeName;
    private String outTypeName;
    private String saleUnit;
    /**
     * saleType is a primitive int, so an unset value reads as 0.
     */
    private int saleType;

    public V3SaleDataList() {
    }

    /**
     * Each read must match the write at the same position. For example, reading with readValue
     * where writeFloat was used would consume the wrong bytes and misalign every field after it.
     */
    protected V3SaleDataList(Parcel in) {
        this.saleDataId = in.readString();
        // The cast is needed because readValue returns Object. A Byte written by writeValue comes
        // back as a Byte, or as null if the field was null.
        this.sheepType = (Byte) in.readValue(Byte.class.getClassLoader());
        this.totalNumber = (Double) in.readValue(Double.class.getClassLoader());
        this.number = (Double) in.readValue(Double.class.getClassLoader());
        this.money = in.readFloat();
        this.totalMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.buyer = in.readString();
        this.farmName = in.readString();
        this.sheepTypeName = in.readString();
        this.outTypeName = in.readString();
        this.saleUnit = in.readString();
        this.saleType = in.readInt();
    }

    public static final Creator<V3SaleDataList> CREATOR = new Creator<V3SaleDataList>() {
        @Override
        public V3SaleDataList createFromParcel(Parcel in) {
            return new V3SaleDataList(in);
        }

        @Override
        public V3SaleDataList[] newArray(int size) {
            return new V3SaleDataList[size];
        }
    };

    public String getBuyer() {
        return buyer;
    }

    public String getFarmName() {
        return farmName;
    }

    public float getMoney() {
        return money;
    }

    public Double getNumber() {
        return number;
    }

    public String getOutTypeName() {
        return outTypeName;
    }

    public String getSaleDataId() {
        return saleDataId;
    }

    public int getSaleType() {
        return saleType;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public Byte getSheepType() {
        return sheepType;
    }

    public String getSheepTypeName() {
        return sheepTypeName;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public Double getTotalNumber() {
        return totalNumber;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setNumber(Double number) {
        this.number = number;
    }

    public void setOutTypeName(String outTypeName) {
        this.outTypeName = outTypeName;
    }

    public void setSaleDataId(String saleDataId) {
        this.saleDataId = saleDataId;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setSheepType(Byte sheepType) {
        this.sheepType = sheepType;
    }

    public void setSheepTypeName(String sheepTypeName) {
        this.sheepTypeName = sheepTypeName;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalNumber(Double totalNumber) {
        this.totalNumber = totalNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.saleDataId);
        dest.writeValue(this.sheepType);
        dest.writeValue(this.totalNumber);
        dest.writeValue(this.number);
        // Written with writeFloat, so the constructor must use readFloat at this position, not
        // readValue.
        dest.writeFloat(this.money);
        dest.writeValue(this.totalMoney);
        dest.writeString(this.buyer);
        dest.writeString(this.farmName);
        dest.writeString(this.sheepTypeName);
        dest.writeString(this.outTypeName);
        dest.writeString(this.saleUnit);
        dest.writeInt(this.saleType);
    }
}
