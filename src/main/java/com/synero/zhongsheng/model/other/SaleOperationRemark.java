/*
 * Carries the figures entered for one sale operation, such as head count, weights, price, buyer
 * and several lamb and breeding counts, and moves them between Android components as a Parcelable
 * or through Java serialization. The Parcel constructor and writeToParcel read and write the same
 * fields in the same order, so any added field must go into both at matching positions. equals and
 * hashCode compare and hash one shared set of fields, which keeps them consistent for use in
 * hash-based collections.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Java serialization derives the stream id from this class's shape because none is declared here,
 * so changing its members changes that id and earlier serialized forms no longer load.
 */
public class SaleOperationRemark implements Parcelable, Serializable {

    /**
     * Not written to or read from the Parcel and not part of equals or hashCode, so it travels
     * only through Java serialization, where the map instance itself must be serializable.
     */
    private Map<Integer, Integer> reasonMap;
    /**
     * The primitive figures start at 0 and go through writeInt or writeFloat, so they can never be
     * null.
     */
    private int sheepCount;
    private float totalWeight;
    private float averageWeight;
    private float money;
    private String buyer;
    private String remark;

    /**
     * Boxed counts stay null until set, and the Parcel code keeps that null: writeValue records a
     * type tag before each value, so readValue gives back either null or the Integer.
     */
    private Integer deathLambNum;
    private Integer deathLambNumOld;
    private Integer weakLambNum;
    private Integer oneLambNum;
    private Integer towLambNum;
    private Integer threeLambNum;
    private Integer fourLambNum;
    private Integer pregnancyNum;
    private Integer trialBackLove;
    private Integer artifiacalNum;
    private Integer naturalNum;

    //售卖阶段
    private Byte sheepStatusId;
    // 售卖报表isid
    private String reportSheepId;
    // stage 转 group
    private int turnStageIs;
    private int turnGroupNum;

    /**
     * Leaves every boxed and reference field null and every primitive at 0; callers fill the
     * remark through the setters.
     */
    public SaleOperationRemark() {
    }

    public Integer getArtifiacalNum() {
        return artifiacalNum;
    }

    public float getAverageWeight() {
        return averageWeight;
    }

    public String getBuyer() {
        return buyer;
    }

    public Integer getDeathLambNum() {
        return deathLambNum;
    }

    public Integer getDeathLambNumOld() {
        return deathLambNumOld;
    }

    public Integer getFourLambNum() {
        return fourLambNum;
    }

    public float getMoney() {
        return money;
    }

    public Integer getNaturalNum() {
        return naturalNum;
    }

    public Integer getOneLambNum() {
        return oneLambNum;
    }

    public Integer getPregnancyNum() {
        return pregnancyNum;
    }

    /**
     * Returns the map instance itself, so any change a caller makes to it also changes this
     * remark.
     */
    public Map<Integer, Integer> getReasonMap() {
        return reasonMap;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportSheepId() {
        return reportSheepId;
    }

    public int getSheepCount() {
        return sheepCount;
    }

    public Byte getSheepStatusId() {
        return sheepStatusId;
    }

    public Integer getThreeLambNum() {
        return threeLambNum;
    }

    public float getTotalWeight() {
        return totalWeight;
    }

    public Integer getTowLambNum() {
        return towLambNum;
    }

    public Integer getTrialBackLove() {
        return trialBackLove;
    }

    public int getTurnGroupNum() {
        return turnGroupNum;
    }

    public int getTurnStageIs() {
        return turnStageIs;
    }

    public Integer getWeakLambNum() {
        return weakLambNum;
    }

    public void setArtifiacalNum(Integer artifiacalNum) {
        this.artifiacalNum = artifiacalNum;
    }

    public void setAverageWeight(float averageWeight) {
        this.averageWeight = averageWeight;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setDeathLambNum(Integer deathLambNum) {
        this.deathLambNum = deathLambNum;
    }

    public void setDeathLambNumOld(Integer deathLambNumOld) {
        this.deathLambNumOld = deathLambNumOld;
    }

    public void setFourLambNum(Integer fourLambNum) {
        this.fourLambNum = fourLambNum;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setNaturalNum(Integer naturalNum) {
        this.naturalNum = naturalNum;
    }

    public void setOneLambNum(Integer oneLambNum) {
        this.oneLambNum = oneLambNum;
    }

    public void setPregnancyNum(Integer pregnancyNum) {
        this.pregnancyNum = pregnancyNum;
    }

    public void setReasonMap(Map<Integer, Integer> reasonMap) {
        this.reasonMap = reasonMap;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportSheepId(String reportSheepId) {
        this.reportSheepId = reportSheepId;
    }

    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }

    public void setSheepStatusId(Byte sheepStatusId) {
        this.sheepStatusId = sheepStatusId;
    }

    public void setThreeLambNum(Integer threeLambNum) {
        this.threeLambNum = threeLambNum;
    }

    public void setTotalWeight(float totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTowLambNum(Integer towLambNum) {
        this.towLambNum = towLambNum;
    }

    public void setTrialBackLove(Integer trialBackLove) {
        this.trialBackLove = trialBackLove;
    }

    public void setTurnGroupNum(int turnGroupNum) {
        this.turnGroupNum = turnGroupNum;
    }

    public void setTurnStageIs(int turnStageIs) {
        this.turnStageIs = turnStageIs;
    }

    public void setWeakLambNum(Integer weakLambNum) {
        this.weakLambNum = weakLambNum;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so swapping two reads of the same type silently puts values into the wrong fields, and a
     * read of the wrong type shifts every later read.
     */
    protected SaleOperationRemark(Parcel in) {
        sheepCount = in.readInt();
        totalWeight = in.readFloat();
        averageWeight = in.readFloat();
        money = in.readFloat();
        buyer = in.readString();
        remark = in.readString();

        // Each readValue result is cast back to Integer; the cast is checked at run time, so a
        // value of another type at this position throws ClassCastException.
        deathLambNum = (Integer) in.readValue(Integer.class.getClassLoader());
        deathLambNumOld = (Integer) in.readValue(Integer.class.getClassLoader());
        weakLambNum = (Integer) in.readValue(Integer.class.getClassLoader());
        oneLambNum = (Integer) in.readValue(Integer.class.getClassLoader());
        towLambNum = (Integer) in.readValue(Integer.class.getClassLoader());
        threeLambNum = (Integer) in.readValue(Integer.class.getClassLoader());
        fourLambNum = (Integer) in.readValue(Integer.class.getClassLoader());
        pregnancyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        trialBackLove = (Integer) in.readValue(Integer.class.getClassLoader());
        artifiacalNum = (Integer) in.readValue(Integer.class.getClassLoader());
        naturalNum = (Integer) in.readValue(Integer.class.getClassLoader());

        // The Byte goes through readValue so that a null stage survives the round trip.
        sheepStatusId = (Byte) in.readValue(Byte.class.getClassLoader());
        reportSheepId = in.readString();
        turnStageIs = in.readInt();
        turnGroupNum = in.readInt();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field to rebuild
     * instances, and createFromParcel simply hands the Parcel to the constructor above.
     */
    public static final Creator<SaleOperationRemark> CREATOR = new Creator<SaleOperationRemark>() {
        @Override
        public SaleOperationRemark createFromParcel(Parcel in) {
            return new SaleOperationRemark(in);
        }

        // Returns an array of nulls of the requested size for the framework to fill.
        @Override
        public SaleOperationRemark[] newArray(int size) {
            return new SaleOperationRemark[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; flags goes unused because no
     * nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sheepCount);
        dest.writeFloat(totalWeight);
        dest.writeFloat(averageWeight);
        dest.writeFloat(money);
        dest.writeString(buyer);
        dest.writeString(remark);

        dest.writeValue(deathLambNum);
        dest.writeValue(deathLambNumOld);
        dest.writeValue(weakLambNum);
        dest.writeValue(oneLambNum);
        dest.writeValue(towLambNum);
        dest.writeValue(threeLambNum);
        dest.writeValue(fourLambNum);
        dest.writeValue(pregnancyNum);
        dest.writeValue(trialBackLove);
        dest.writeValue(artifiacalNum);
        dest.writeValue(naturalNum);

        dest.writeValue(sheepStatusId);
        dest.writeString(reportSheepId);
        dest.writeInt(turnStageIs);
        dest.writeInt(turnGroupNum);
    }

    /**
     * Two remarks are equal when every field except reasonMap matches, and subclass instances pass
     * the instanceof check. Floats go through Float.compare, so two NaN weights count as equal
     * while 0.0f and -0.0f do not; the int fields are boxed by Objects.equals and compared by
     * value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaleOperationRemark)) return false;
        SaleOperationRemark that = (SaleOperationRemark) o;
        return !(getSheepCount() != that.getSheepCount() ||
                Float.compare(that.getTotalWeight(), getTotalWeight()) != 0 ||
                Float.compare(that.getAverageWeight(), getAverageWeight()) != 0 ||
                Float.compare(that.getMoney(), getMoney()) != 0 ||
                !Objects.equals(getBuyer(), that.getBuyer()) ||
                !Objects.equals(getRemark(), that.getRemark()) ||
                !Objects.equals(getDeathLambNum(), that.getDeathLambNum()) ||
                !Objects.equals(getDeathLambNumOld(), that.getDeathLambNumOld()) ||
                !Objects.equals(getWeakLambNum(), that.getWeakLambNum()) ||
                !Objects.equals(getOneLambNum(), that.getOneLambNum()) ||
                !Objects.equals(getTowLambNum(), that.getTowLambNum()) ||
                !Objects.equals(getThreeLambNum(), that.getThreeLambNum()) ||
                !Objects.equals(getFourLambNum(), that.getFourLambNum()) ||
                !Objects.equals(getPregnancyNum(), that.getPregnancyNum()) ||
                !Objects.equals(getTrialBackLove(), that.getTrialBackLove()) ||
                !Objects.equals(getArtifiacalNum(), that.getArtifiacalNum()) ||
                !Objects.equals(getNaturalNum(), that.getNaturalNum()) ||
                !Objects.equals(getSheepStatusId(), that.getSheepStatusId()) ||
                !Objects.equals(getReportSheepId(), that.getReportSheepId()) ||
                !Objects.equals(getTurnStageIs(), that.getTurnStageIs()) ||
                !Objects.equals(getTurnGroupNum(), that.getTurnGroupNum()));
    }

    /**
     * Hashes the same fields that equals compares, so equal remarks give equal hashes. Floats are
     * boxed to Float, whose hash matches Float.compare equality; for example, two remarks with
     * weight NaN hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSheepCount(), getTotalWeight(), getAverageWeight(), getMoney(), getBuyer(),
                getRemark(), getDeathLambNum(), getDeathLambNumOld(), getWeakLambNum(), getOneLambNum(),
                getTowLambNum(), getThreeLambNum(), getFourLambNum(), getPregnancyNum(), getTrialBackLove(),
                getArtifiacalNum(), getNaturalNum(), getSheepStatusId(), getReportSheepId(), getTurnStageIs(),getTurnGroupNum());
    }
}
