/*
 * One purchase detail line, keyed by purchase id: material, amount, money, unit cost, place,
 * quality, date and unit. It implements Android Parcelable so it can travel in a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.synero.zhongsheng.model.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DetailList implements  Parcelable{
    private String purchaseId;
    private String materialName;
    private Double amount;
    private Double money;
    private Double unitCost;
    private String place;
    private String quality;
    private Date date;
    private String unit;



    public DetailList() {
    }

    /**
     * Reads must match writeToParcel field for field. Reordering or adding a field on one side
     * only shifts every later read onto the wrong value.
     */
    protected DetailList(Parcel in) {
        purchaseId = in.readString();
        materialName = in.readString();
        // readValue returns whatever writeValue stored, including null, so a missing amount comes
        // back as null rather than 0.
        amount = (Double) in.readValue(Double.class.getClassLoader());
        money = (Double) in.readValue(Double.class.getClassLoader());
        unitCost = (Double) in.readValue(Double.class.getClassLoader());
        place = in.readString();
        quality = in.readString();
        // -1 marks a missing date
        long time = in.readLong();
        // A stored time comes back as a new Date with the same millisecond value.
        date = time == -1L ? null : new Date(time);
        unit = in.readString();
    }

    /**
     * Android looks up this public static final field by name to rebuild instances. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<DetailList> CREATOR = new Creator<DetailList>() {
        @Override
        public DetailList createFromParcel(Parcel in) {
            return new DetailList(in);
        }

        @Override
        public DetailList[] newArray(int size) {
            return new DetailList[size];
        }
    };

    public Double getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getMaterialName() {
        return materialName;
    }

    public Double getMoney() {
        return money;
    }

    public String getPlace() {
        return place;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getQuality() {
        return quality;
    }

    public String getUnit() {
        return unit;
    }

    public Double getUnitCost() {
        return unitCost;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitCost(Double unitCost) {
        this.unitCost = unitCost;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(purchaseId);
        dest.writeString(materialName);
        dest.writeValue(amount);
        dest.writeValue(money);
        dest.writeValue(unitCost);
        dest.writeString(place);
        dest.writeString(quality);
        // Writes epoch milliseconds, so a date made with new Date(5000) is written as 5000 and
        // read back as an equal Date.
        dest.writeLong(date != null ? date.getTime() : -1L);
        dest.writeString(unit);
    }
}
