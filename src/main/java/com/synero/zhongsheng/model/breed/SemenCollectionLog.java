/*
 * Records one semen collection from a sheep: who performed it, the color, quality and
 * body-condition codes, the density, live and malformation rates, the dose counts, the remaining
 * and total amounts, the collection and invalid times, and the dilution quantity. It implements
 * Serializable with a fixed serialVersionUID, and each instance field has a plain getter and
 * setter.
 */
package com.synero.zhongsheng.model.breed;

import java.io.Serializable;
import java.util.Date;

public class SemenCollectionLog implements Serializable {

    /**
     * Kept at 1L; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String collectLogId;

    private String sheepId;

    private String executor;

    /**
     * color, semenQuality and bodyCondition are Byte codes whose meanings are not defined in this
     * class; each can be null.
     */
    private Byte color;

    private Byte semenQuality;

    private Byte bodyCondition;

    /**
     * The measurements are boxed Floats and may be null; unboxing a missing one throws
     * NullPointerException.
     */
    private Float density;

    private Float liveRate;

    private Float malformationRate;

    /**
     * count and dayCount share their names with AIRamMating's fields for the dose count and that
     * day's collection count.
     */
    private Integer count;

    private Integer dayCount;

    /**
     * Nothing here keeps remain at or below total; the two are set independently.
     */
    private Float remain;

    private Float total;

    private Date collectTime;

    /**
     * No check requires invalidTime to fall after collectTime; both Date setters store the
     * caller's object, so later changes to that object show through.
     */
    private Date invalidTime;

    /**
     * Unlike the other measurements this is a primitive float, so it reads 0.0 when unset and is
     * never null.
     */
    private float dilutionQuantity;


    /**
     * Static, so it returns the class constant without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCollectLogId() {
        return collectLogId;
    }

    public void setCollectLogId(String collectLogId) {
        this.collectLogId = collectLogId;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public Byte getColor() {
        return color;
    }

    public void setColor(Byte color) {
        this.color = color;
    }

    public Byte getSemenQuality() {
        return semenQuality;
    }

    public void setSemenQuality(Byte semenQuality) {
        this.semenQuality = semenQuality;
    }

    public Byte getBodyCondition() {
        return bodyCondition;
    }

    public void setBodyCondition(Byte bodyCondition) {
        this.bodyCondition = bodyCondition;
    }

    public Float getDensity() {
        return density;
    }

    public void setDensity(Float density) {
        this.density = density;
    }

    public Float getLiveRate() {
        return liveRate;
    }

    public void setLiveRate(Float liveRate) {
        this.liveRate = liveRate;
    }

    public Float getMalformationRate() {
        return malformationRate;
    }

    public void setMalformationRate(Float malformationRate) {
        this.malformationRate = malformationRate;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getDayCount() {
        return dayCount;
    }

    public void setDayCount(Integer dayCount) {
        this.dayCount = dayCount;
    }

    public Float getRemain() {
        return remain;
    }

    public void setRemain(Float remain) {
        this.remain = remain;
    }

    public Float getTotal() {
        return total;
    }

    public void setTotal(Float total) {
        this.total = total;
    }

    public Date getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Date collectTime) {
        this.collectTime = collectTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public float getDilutionQuantity() {
        return dilutionQuantity;
    }

    public void setDilutionQuantity(float dilutionQuantity) {
        this.dilutionQuantity = dilutionQuantity;
    }
}
