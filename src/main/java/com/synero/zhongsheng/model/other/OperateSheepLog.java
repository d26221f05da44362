/*
 * Carries a sheep status, the status at the time of the operation, a number and a type, all as
 * boxed values so each can be null, and makes them Parcelable. writeToParcel writes the four
 * values with writeValue in a fixed order, the Parcel constructor reads them back in that same
 * order, and CREATOR rebuilds instances from the stream.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateSheepLog implements Parcelable {
    private Byte sheepStatus;//羊状态
    private Byte operateStatus;//操作时的状态
    private Integer number;
    private Byte type;

    public OperateSheepLog() {
    }

    /**
     * readValue returns null wherever null was written, so unset fields stay unset after the round
     * trip; each cast depends on the value written at that position having the same boxed type.
     */
    protected OperateSheepLog(Parcel in) {
        sheepStatus = (Byte) in.readValue(Byte.class.getClassLoader());
        operateStatus = (Byte) in.readValue(Byte.class.getClassLoader());
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        type = (Byte) in.readValue(Byte.class.getClassLoader());
    }

    public static final Creator<OperateSheepLog> CREATOR = new Creator<OperateSheepLog>() {
        @Override
        public OperateSheepLog createFromParcel(Parcel in) {
            return new OperateSheepLog(in);
        }

        @Override
        public OperateSheepLog[] newArray(int size) {
            return new OperateSheepLog[size];
        }
    };

    public Byte getSheepStatus() {
        return sheepStatus;
    }

    public void setSheepStatus(Byte sheepStatus) {
        this.sheepStatus = sheepStatus;
    }

    public Byte getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(Byte operateStatus) {
        this.operateStatus = operateStatus;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sheepStatus);
        dest.writeValue(operateStatus);
        dest.writeValue(number);
        dest.writeValue(type);
    }
}
