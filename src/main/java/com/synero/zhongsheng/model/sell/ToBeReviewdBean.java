/*
 * Holds a type name, a total amount, a unit label, a quantity and a sheep-type flag, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must stay in step. CREATOR calls the constructor, which reads the five fields back in exactly
 * the order they were written. Adding or reordering a field therefore means changing both methods.
 */
package com.synero.zhongsheng.model.sell;

import android.os.Parcel;
import android.os.Parcelable;

public class ToBeReviewdBean  implements Parcelable {

    private String typeName;
    private float totalMoney;
    private String unitStr;
    private float num;
    private boolean isSheepType;



    public ToBeReviewdBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The flag byte maps 0 to false
     * and any other value to true.
     */
    protected ToBeReviewdBean(Parcel in) {
        this.typeName = in.readString();
        this.totalMoney = in.readFloat();
        this.unitStr = in.readString();
        this.num = in.readFloat();
        this.isSheepType = in.readByte() != 0;
    }

    public float getNum() {
        return num;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public boolean isSheepType() {
        return isSheepType;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public void setSheepType(boolean sheepType) {
        isSheepType = sheepType;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    public static final Creator<ToBeReviewdBean> CREATOR = new Creator<ToBeReviewdBean>() {
        @Override
        public ToBeReviewdBean createFromParcel(Parcel in) {
            return new ToBeReviewdBean(in);
        }

        @Override
        public ToBeReviewdBean[] newArray(int size) {
            return new ToBeReviewdBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
        dest.writeFloat(this.totalMoney);
        dest.writeString(this.unitStr);
        dest.writeFloat(this.num);
        // The flag travels as byte 1 or 0, which matches the != 0 test on the read side.
        dest.writeByte(this.isSheepType ? (byte) 1 : (byte) 0);
    }
}
