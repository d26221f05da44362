/*
 * Groups one type's byte code, total amount and name with a list of DetailList entries, and
 * travels as a Parcelable. The nested list uses the generic writeList/readList pair rather than a
 * typed list. Each DetailList is therefore written through Parcel's value mechanism and read back
 * with DetailList's class loader. Fields are written and read in the same fixed order.
 */
package com.synero.zhongsheng.model.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TypeDetailList implements Parcelable {

    private Byte type;
    private double totalTypeMoney;
    private String typeName;
    private List<DetailList> detailLists;//详细信息

    public TypeDetailList() {
    }

    protected TypeDetailList(Parcel in) {
        // type is a boxed Byte, so writeValue/readValue is used to keep a null type null instead
        // of forcing a primitive default.
        this.type = (Byte) in.readValue(Byte.class.getClassLoader());
        this.totalTypeMoney = in.readDouble();
        this.typeName = in.readString();
        // readList fills an existing list, so one is created first. A list written as null
        // therefore comes back as an empty list, not null.
        this.detailLists = new ArrayList<>();
        in.readList(this.detailLists, DetailList.class.getClassLoader());
    }

    public static final Creator<TypeDetailList> CREATOR = new Creator<TypeDetailList>() {
        @Override
        public TypeDetailList createFromParcel(Parcel in) {
            return new TypeDetailList(in);
        }

        @Override
        public TypeDetailList[] newArray(int size) {
            return new TypeDetailList[size];
        }
    };

    public List<DetailList> getDetailLists() {
        return detailLists;
    }

    public double getTotalTypeMoney() {
        return totalTypeMoney;
    }

    public Byte getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDetailLists(List<DetailList> detailLists) {
        this.detailLists = detailLists;
    }

    public void setTotalTypeMoney(double totalTypeMoney) {
        this.totalTypeMoney = totalTypeMoney;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeDouble(this.totalTypeMoney);
        dest.writeString(this.typeName);
        dest.writeList(this.detailLists);
    }
}
