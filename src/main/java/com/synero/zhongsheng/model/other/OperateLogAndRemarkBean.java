/*
 * Holds one operation-log entry with its remarks and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor move the eight fields in the same fixed
 * order, and CREATOR rebuilds instances from that stream. Adding or reordering a field therefore
 * needs the same change in both methods. Nested RemarkClass items travel as a typed list through
 * RemarkClass.CREATOR.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OperateLogAndRemarkBean implements Parcelable {
    private String operatStr;
    private String shedOperatStr;
    private int operateStatusId;
    private boolean isErrorTurnOutInData;
    private int totalNum;
    /**
     * A boxed Byte written with writeValue, so a null type goes through the parcel and comes back
     * as null.
     */
    private Byte type;
    private String shedName;
    private List<RemarkClass> remarkClasses;

    public OperateLogAndRemarkBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch makes every later read take
     * the wrong bytes.
     */
    protected OperateLogAndRemarkBean(Parcel in) {
        operatStr = in.readString();
        shedOperatStr = in.readString();
        operateStatusId = in.readInt();
        // The flag was written as one byte, 1 or 0; any non-zero byte reads back as true.
        isErrorTurnOutInData = in.readByte() != 0;
        totalNum = in.readInt();
        type = (Byte) in.readValue(Byte.class.getClassLoader());
        shedName = in.readString();
        // Rebuilds the list through RemarkClass.CREATOR; a list written as null reads back as
        // null.
        remarkClasses = in.createTypedArrayList(RemarkClass.CREATOR);
    }

    public static final Creator<OperateLogAndRemarkBean> CREATOR = new Creator<OperateLogAndRemarkBean>() {
        @Override
        public OperateLogAndRemarkBean createFromParcel(Parcel in) {
            return new OperateLogAndRemarkBean(in);
        }

        @Override
        public OperateLogAndRemarkBean[] newArray(int size) {
            return new OperateLogAndRemarkBean[size];
        }
    };

    public String getOperatStr() {
        return operatStr;
    }

    public void setOperatStr(String operatStr) {
        this.operatStr = operatStr;
    }

    public String getShedOperatStr() {
        return shedOperatStr;
    }

    public void setShedOperatStr(String shedOperatStr) {
        this.shedOperatStr = shedOperatStr;
    }

    public int getOperateStatusId() {
        return operateStatusId;
    }

    public void setOperateStatusId(int operateStatusId) {
        this.operateStatusId = operateStatusId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public List<RemarkClass> getRemarkClasses() {
        return remarkClasses;
    }

    public void setRemarkClasses(List<RemarkClass> remarkClasses) {
        this.remarkClasses = remarkClasses;
    }

    public boolean isErrorTurnOutInData() {
        return isErrorTurnOutInData;
    }

    public void setErrorTurnOutInData(boolean errorTurnOutInData) {
        isErrorTurnOutInData = errorTurnOutInData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operatStr);
        dest.writeString(shedOperatStr);
        dest.writeInt(operateStatusId);
        // Stored as one byte, 1 for true and 0 for false, to match the readByte check in the
        // constructor.
        dest.writeByte((byte) (isErrorTurnOutInData ? 1 : 0));
        dest.writeInt(totalNum);
        dest.writeValue(type);
        dest.writeString(shedName);
        // Pairs with createTypedArrayList in the constructor; both sides must use RemarkClass
        // items.
        dest.writeTypedList(remarkClasses);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
