/*
 * Holds the report fields for one entry (ids, statuses, remark text, shed name, counts, weight and
 * money) so it can travel through Android's Parcel mechanism. writeToParcel writes fields into a
 * Parcel in a fixed sequence. The protected Parcel constructor, reached through CREATOR, reads
 * them back in exactly that sequence. Boxed Byte and Double fields go through writeValue/readValue
 * so that null survives the trip, while int fields use writeInt/readInt. The public no-argument
 * constructor builds an empty instance whose boxed fields are null and whose ints are 0.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

public class RemarkClass implements Parcelable {
    private String reportSheepId;
    /**
     * Boxed fields (Byte, Double) may hold null, so callers must check before unboxing them.
     */
    private Byte isChecked;
    private Byte sheepStatusId;
    private String remark;
    private String shedName;
    private int number;
    private Double weight;
    private Double money;
    private int deadfetuscount;//流产胎数
    private Byte type;
    private Byte operate;//操作方式
    private int breedingBreedAfterNumber;
    private int operationNum;

    private int reserveCheckedNumber;//预校验数量
    private int breedingBreedNumber;
    private int oneNumber;//多选
    private int twoNumber;//多选

    /**
     * Reads must match writeToParcel in both order and call kind. A mismatch in either shifts
     * every later read and gives wrong values or a ClassCastException.
     */
    protected RemarkClass(Parcel in) {
        reportSheepId = in.readString();
        // readValue returns whatever writeValue stored, including null. The cast to Byte holds
        // only if the matching write passed a Byte or null.
        isChecked = (Byte) in.readValue(Byte.class.getClassLoader());
        sheepStatusId = (Byte) in.readValue(Byte.class.getClassLoader());
        remark = in.readString();
        shedName = in.readString();
        number = in.readInt();
        weight = (Double) in.readValue(Double.class.getClassLoader());
        money = (Double) in.readValue(Double.class.getClassLoader());
        deadfetuscount = in.readInt();
        type = (Byte) in.readValue(Byte.class.getClassLoader());
        operate = (Byte) in.readValue(Byte.class.getClassLoader());
        breedingBreedNumber = in.readInt();
        oneNumber = in.readInt();
        twoNumber = in.readInt();
        operationNum = in.readInt();
    }

    /**
     * Used to build instances in code; fields stay null or 0 until their setters run.
     */
    public RemarkClass() {}

    /**
     * Android's unparceling looks up this public static CREATOR to rebuild instances, and
     * createFromParcel hands the Parcel to the reading constructor.
     */
    public static final Creator<RemarkClass> CREATOR = new Creator<RemarkClass>() {
        @Override
        public RemarkClass createFromParcel(Parcel in) {
            return new RemarkClass(in);
        }

        @Override
        public RemarkClass[] newArray(int size) {
            return new RemarkClass[size];
        }
    };

    public int getBreedingBreedAfterNumber() {
        return breedingBreedAfterNumber;
    }

    public int getBreedingBreedNumber() {
        return breedingBreedNumber;
    }

    public int getDeadfetuscount() {
        return deadfetuscount;
    }

    public Byte getIsChecked() {
        return isChecked;
    }

    public Double getMoney() {
        return money;
    }

    public int getNumber() {
        return number;
    }

    public int getOneNumber() {
        return oneNumber;
    }

    public Byte getOperate() {
        return operate;
    }

    public int getOperationNum() {
        return operationNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportSheepId() {
        return reportSheepId;
    }

    public int getReserveCheckedNumber() {
        return reserveCheckedNumber;
    }

    public String getShedName() {
        return shedName;
    }

    public Byte getSheepStatusId() {
        return sheepStatusId;
    }

    public int getTwoNumber() {
        return twoNumber;
    }

    public Byte getType() {
        return type;
    }

    public Double getWeight() {
        return weight;
    }

    public void setBreedingBreedAfterNumber(int breedingBreedAfterNumber) {
        this.breedingBreedAfterNumber = breedingBreedAfterNumber;
    }

    public void setBreedingBreedNumber(int breedingBreedNumber) {
        this.breedingBreedNumber = breedingBreedNumber;
    }

    public void setDeadfetuscount(int deadfetuscount) {
        this.deadfetuscount = deadfetuscount;
    }

    public void setIsChecked(Byte isChecked) {
        this.isChecked = isChecked;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOneNumber(int oneNumber) {
        this.oneNumber = oneNumber;
    }

    public void setOperate(Byte operate) {
        this.operate = operate;
    }

    public void setOperationNum(int operationNum) {
        this.operationNum = operationNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportSheepId(String reportSheepId) {
        this.reportSheepId = reportSheepId;
    }

    public void setReserveCheckedNumber(int reserveCheckedNumber) {
        this.reserveCheckedNumber = reserveCheckedNumber;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepStatusId(Byte sheepStatusId) {
        this.sheepStatusId = sheepStatusId;
    }

    public void setTwoNumber(int twoNumber) {
        this.twoNumber = twoNumber;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to the class crosses a parcel only if it is written here and read back in the
     * constructor at the same position. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportSheepId);
        // writeValue tags each value with its type, so a null Byte or Double is written and later
        // read back as null.
        dest.writeValue(isChecked);
        dest.writeValue(sheepStatusId);
        dest.writeString(remark);
        dest.writeString(shedName);
        // writeInt stores a plain 4-byte int with no type tag, and the constructor reads it back
        // with readInt.
        dest.writeInt(number);
        dest.writeValue(weight);
        dest.writeValue(money);
        dest.writeInt(deadfetuscount);
        dest.writeValue(type);
        dest.writeValue(operate);
        dest.writeInt(breedingBreedNumber);
        dest.writeInt(oneNumber);
        dest.writeInt(twoNumber);
        dest.writeInt(operationNum);
    }
}
