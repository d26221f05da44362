/*
 * Carries a sheep status id, an optional sale remark, a set of counts and an isSecond flag. The
 * counts are the current and old sheep numbers, yesterday's number, and today's number with its
 * old value. The object can be flattened into an Android Parcel. The Parcel constructor and
 * writeToParcel mirror each other field by field, and CREATOR is the entry Android uses to rebuild
 * instances. equals and hashCode cover the id, the counts and the remark, but not isSecond.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * Travels either as a Parcel or through Java serialization, and both carry every field;
 * see writeToParcel.
 */
public class EliminRemarkBean implements Parcelable, Serializable {
    private int sheepStatusId;
    private SaleOperationRemark saleOperationRemark;

    private int sheepNum;
    private int sheepNumOld;
    private int yesterdayNum;
    private int todayNum;
    private int todayNumOld;
    private boolean isSecond;



    /**
     * Leaves every count at 0, the remark null and isSecond false; fields are then filled through
     * the setters.
     */
    public EliminRemarkBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them: status id, remark, sheep
     * count, then the old, yesterday and today counts and isSecond. Reordering either side shifts
     * every later value.
     */
    protected EliminRemarkBean(Parcel in) {
        sheepStatusId = in.readInt();
        // readParcelable uses SaleOperationRemark's class loader to find that type's creator; a
        // null remark written by writeParcelable reads back as null.
        saleOperationRemark = in.readParcelable(SaleOperationRemark.class.getClassLoader());
        sheepNum = in.readInt();
        sheepNumOld = in.readInt();
        yesterdayNum = in.readInt();
        todayNum = in.readInt();
        todayNumOld = in.readInt();
        // The flag travels as a single byte; writeToParcel writes 1 or 0, and any non-zero byte
        // reads back as true.
        isSecond = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild beans. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<EliminRemarkBean> CREATOR = new Creator<EliminRemarkBean>() {
        @Override
        public EliminRemarkBean createFromParcel(Parcel in) {
            return new EliminRemarkBean(in);
        }

        @Override
        public EliminRemarkBean[] newArray(int size) {
            return new EliminRemarkBean[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The instanceof test rejects null and unrelated types, and it also lets a subclass
        // instance compare equal to this class.
        if (!(o instanceof EliminRemarkBean))
            return false;
        EliminRemarkBean that = (EliminRemarkBean) o;
        // The six int fields compare with ==, and the remark goes through Objects.equals, so two
        // null remarks match. isSecond is not compared, so beans that differ only in that flag are
        // equal.
        return getSheepStatusId() == that.getSheepStatusId() &&
                getSheepNum() == that.getSheepNum() &&
                getSheepNumOld() == that.getSheepNumOld() &&
                getYesterdayNum() == that.getYesterdayNum() &&
                getTodayNum() == that.getTodayNum() &&
                getTodayNumOld() == that.getTodayNumOld() &&
                Objects.equals(getSaleOperationRemark(), that.getSaleOperationRemark());
    }

    public SaleOperationRemark getSaleOperationRemark(){
        return saleOperationRemark;
    }

    public int getSheepNum(){
        return sheepNum;
    }

    public int getSheepNumOld(){
        return sheepNumOld;
    }

    public int getSheepStatusId(){
        return sheepStatusId;
    }

    public int getTodayNum(){
        return todayNum;
    }

    public int getTodayNumOld(){
        return todayNumOld;
    }

    public int getYesterdayNum(){
        return yesterdayNum;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal beans get equal hash codes;
        // isSecond is left out here as well.
        return Objects.hash(getSheepStatusId(), getSaleOperationRemark(), getSheepNum(), getSheepNumOld(), getYesterdayNum(), getTodayNum(), getTodayNumOld());
    }

    public boolean isSecond(){
        return isSecond;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Writes every field, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sheepStatusId);
        // The write flags pass through unchanged, so the remark's own writeToParcel sees the same
        // flags.
        dest.writeParcelable(saleOperationRemark, flags);
        dest.writeInt(sheepNum);
        dest.writeInt(sheepNumOld);
        dest.writeInt(yesterdayNum);
        dest.writeInt(todayNum);
        dest.writeInt(todayNumOld);
        dest.writeByte((byte) (isSecond ? 1 : 0));
    }

    public void setSaleOperationRemark(SaleOperationRemark saleOperationRemark){
        this.saleOperationRemark = saleOperationRemark;
    }

    public void setSecond(boolean isSecond){
        this.isSecond = isSecond;
    }

    public void setSheepNum(int sheepNum){
        this.sheepNum = sheepNum;
    }

    public void setSheepNumOld(int sheepNumOld){
        this.sheepNumOld = sheepNumOld;
    }

    public void setSheepStatusId(int sheepStatusId){
        this.sheepStatusId = sheepStatusId;
    }

    public void setTodayNum(int todayNum){
        this.todayNum = todayNum;
    }

    public void setTodayNumOld(int todayNumOld){
        this.todayNumOld = todayNumOld;
    }

    public void setYesterdayNum(int yesterdayNum){
        this.yesterdayNum = yesterdayNum;
    }
}
