/*
 * Carries one area's delivery counts plus a nested SheepWeightVo and passes them between Android
 * components as a Parcelable; DeliveryAnalysisResult holds a list of these. writeToParcel writes
 * the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence. A field added, removed or reordered in one method must change the
 * same way in the other, or every later field is read from the wrong position.
 */
package com.synero.zhongsheng.model.charts.delivery;

import android.os.Parcel;
import android.os.Parcelable;

public class V2ProductionArea implements Parcelable {

    private String areaId;
    private String areaName;

    /**
     * The counts are boxed Integers, so each can be null for a missing value; unboxing a null one,
     * as in int n = getDeliveryEweCount(), throws NullPointerException.
     */
    private Integer deliveryEweCount;

    private Integer deliveryLambCount;

    private Integer deliveryRamLambCount;

    private Integer deliveryEweLambCount;

    private Integer deliveryWeakLambCount;

    private Integer deliveryDeathCount;

    private Integer deliveryOneCount;

    private Integer deliveryTwoCount;

    private Integer deliveryThreeCount;

    private Integer deliveryDystociaCount;

    /**
     * The only primitive count: it can't be null, reads as 0 when never set, and is parceled with
     * writeInt and readInt rather than writeValue.
     */
    private int deliveryAllDeathLambEweCount;

    private Integer deliveryAllWeakLambEweCount;

    /**
     * Nested weight summary, null when not set; it is parceled as a whole through its own
     * writeToParcel.
     */
    private SheepWeightVo sheepWeightVo;


    public V2ProductionArea() {
    }

    protected V2ProductionArea(Parcel in) {
        areaId = in.readString();
        areaName = in.readString();
        // readValue gives back whatever writeValue tagged, so a null written for an unset count
        // comes back as null and a count of 5 comes back as Integer 5.
        deliveryEweCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryLambCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryRamLambCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryEweLambCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryWeakLambCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryDeathCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryOneCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryTwoCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryThreeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        deliveryDystociaCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read with readInt to match the writeInt on the write side; swapping either one for
        // readValue or writeValue would shift every later field.
        deliveryAllDeathLambEweCount = in.readInt();
        deliveryAllWeakLambEweCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable uses the loader to find the SheepWeightVo class named in the parcel, and
        // returns null when null was written.
        sheepWeightVo = in.readParcelable(SheepWeightVo.class.getClassLoader());
    }

    public static final Creator<V2ProductionArea> CREATOR = new Creator<V2ProductionArea>() {
        @Override
        public V2ProductionArea createFromParcel(Parcel in) {
            return new V2ProductionArea(in);
        }

        @Override
        public V2ProductionArea[] newArray(int size) {
            return new V2ProductionArea[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the returned flags are 0.
        return 0;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns int, not Integer, unlike the other count getters.
     */
    public int getDeliveryAllDeathLambEweCount() {
        return deliveryAllDeathLambEweCount;
    }

    public Integer getDeliveryAllWeakLambEweCount() {
        return deliveryAllWeakLambEweCount;
    }

    public Integer getDeliveryDeathCount() {
        return deliveryDeathCount;
    }

    public Integer getDeliveryDystociaCount() {
        return deliveryDystociaCount;
    }

    public Integer getDeliveryEweCount() {
        return deliveryEweCount;
    }

    public Integer getDeliveryEweLambCount() {
        return deliveryEweLambCount;
    }

    public Integer getDeliveryLambCount() {
        return deliveryLambCount;
    }

    public Integer getDeliveryOneCount() {
        return deliveryOneCount;
    }

    public Integer getDeliveryRamLambCount() {
        return deliveryRamLambCount;
    }

    public Integer getDeliveryThreeCount() {
        return deliveryThreeCount;
    }

    public Integer getDeliveryTwoCount() {
        return deliveryTwoCount;
    }

    public Integer getDeliveryWeakLambCount() {
        return deliveryWeakLambCount;
    }

    public SheepWeightVo getSheepWeightVo() {
        return sheepWeightVo;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDeliveryAllDeathLambEweCount(int deliveryAllDeathLambEweCount) {
        this.deliveryAllDeathLambEweCount = deliveryAllDeathLambEweCount;
    }

    public void setDeliveryAllWeakLambEweCount(Integer deliveryAllWeakLambEweCount) {
        this.deliveryAllWeakLambEweCount = deliveryAllWeakLambEweCount;
    }

    public void setDeliveryDeathCount(Integer deliveryDeathCount) {
        this.deliveryDeathCount = deliveryDeathCount;
    }

    public void setDeliveryDystociaCount(Integer deliveryDystociaCount) {
        this.deliveryDystociaCount = deliveryDystociaCount;
    }

    public void setDeliveryEweCount(Integer deliveryEweCount) {
        this.deliveryEweCount = deliveryEweCount;
    }

    public void setDeliveryEweLambCount(Integer deliveryEweLambCount) {
        this.deliveryEweLambCount = deliveryEweLambCount;
    }

    public void setDeliveryLambCount(Integer deliveryLambCount) {
        this.deliveryLambCount = deliveryLambCount;
    }

    public void setDeliveryOneCount(Integer deliveryOneCount) {
        this.deliveryOneCount = deliveryOneCount;
    }

    public void setDeliveryRamLambCount(Integer deliveryRamLambCount) {
        this.deliveryRamLambCount = deliveryRamLambCount;
    }

    public void setDeliveryThreeCount(Integer deliveryThreeCount) {
        this.deliveryThreeCount = deliveryThreeCount;
    }

    public void setDeliveryTwoCount(Integer deliveryTwoCount) {
        this.deliveryTwoCount = deliveryTwoCount;
    }

    public void setDeliveryWeakLambCount(Integer deliveryWeakLambCount) {
        this.deliveryWeakLambCount = deliveryWeakLambCount;
    }

    public void setSheepWeightVo(SheepWeightVo sheepWeightVo) {
        this.sheepWeightVo = sheepWeightVo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaId);
        dest.writeString(areaName);
        // writeValue writes a type tag before each Integer, or a null tag alone, which is what
        // lets the reader restore nulls.
        dest.writeValue(deliveryEweCount);
        dest.writeValue(deliveryLambCount);
        dest.writeValue(deliveryRamLambCount);
        dest.writeValue(deliveryEweLambCount);
        dest.writeValue(deliveryWeakLambCount);
        dest.writeValue(deliveryDeathCount);
        dest.writeValue(deliveryOneCount);
        dest.writeValue(deliveryTwoCount);
        dest.writeValue(deliveryThreeCount);
        dest.writeValue(deliveryDystociaCount);
        dest.writeInt(deliveryAllDeathLambEweCount);
        dest.writeValue(deliveryAllWeakLambEweCount);
        // Passes the incoming flags on, so the nested object is written under the same rules; its
        // fields follow its class name in the parcel.
        dest.writeParcelable(sheepWeightVo, flags);
    }
}
