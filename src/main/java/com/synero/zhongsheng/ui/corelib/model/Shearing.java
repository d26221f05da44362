/*
 * Plain data record of one shearing event for a sheep: who sheared and when, the next scheduled
 * date, fleece and cashmere measurements, and descriptive traits. Each property is a private field
 * with a matching getter and setter, and no setter validates or converts its argument. The
 * measurements use boxed Float, so an unrecorded value can stay null. The exception is
 * naturalLengthRxw, a primitive float that reads 0 when never set. The Date setters store the
 * reference they are given, so a caller who later mutates that Date also changes this record.
 */
package com.synero.zhongsheng.ui.corelib.model;

import java.util.Date;

public class Shearing {
    private Float cashmereYield; //羊绒产量
    /**
     * Identifier held as a String and stored as given; nothing here generates or checks it, and it
     * stays null until set.
     */
    private String coreParamId;
    private String cornerShape; //角型
    private Date execTime; //执行时间
    private String executor; //剪毛者
    private Float flossFineness; //绒细度
    private Float flossLength; //绒长
    private Float flossLengthFuce; //绒长-腹侧
    private Float flossLengthGuce; //绒长-股侧
    private Float flossLengthJianbei; //绒长-肩背
    private Float flossLengthTice; //绒长-体侧
    /**
     * Primitive, unlike the Float measurements around it: it cannot hold null, so an unset value
     * and a recorded zero look the same to callers.
     */
    private float naturalLengthRxw;
    private Date nextExecTime; //下次剪毛时间
    /**
     * Record identifier as a String; stays null until setShearingId is called.
     */
    private String shearingId;
    private String sheepId; //羊编号
    private Float velvetPercentage; //绒百分比
    /**
     * Kept as free text rather than a number, so whatever ratio format the caller supplies is
     * passed through unparsed.
     */
    private String villiStructRatio; //绒毛结构比
    private Float weightAfter; //剪绒后重量
    private String woolColor; //毛色
    private Float woolLength; //毛长
    private Float woolWeight; //产毛量

    public Float getCashmereYield() {
        return cashmereYield;
    }

    public String getCoreParamId() {
        return coreParamId;
    }

    public String getCornerShape() {
        return cornerShape;
    }

    public Date getExecTime() {
        return execTime;
    }

    public String getExecutor() {
        return executor;
    }

    public Float getFlossFineness() {
        return flossFineness;
    }

    public Float getFlossLength() {
        return flossLength;
    }

    public Float getFlossLengthFuce() {
        return flossLengthFuce;
    }

    public Float getFlossLengthGuce() {
        return flossLengthGuce;
    }

    public Float getFlossLengthJianbei() {
        return flossLengthJianbei;
    }

    public Float getFlossLengthTice() {
        return flossLengthTice;
    }

    /**
     * Returns 0 when setNaturalLengthRxw was never called, because the field is a primitive float
     * with that default.
     */
    public float getNaturalLengthRxw() {
        return naturalLengthRxw;
    }

    public Date getNextExecTime() {
        return nextExecTime;
    }

    public String getShearingId() {
        return shearingId;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Float getVelvetPercentage() {
        return velvetPercentage;
    }

    public String getVilliStructRatio() {
        return villiStructRatio;
    }

    public Float getWeightAfter() {
        return weightAfter;
    }

    public String getWoolColor() {
        return woolColor;
    }

    public Float getWoolLength() {
        return woolLength;
    }

    public Float getWoolWeight() {
        return woolWeight;
    }

    public void setCashmereYield(Float cashmereYield) {
        this.cashmereYield = cashmereYield;
    }

    public void setCoreParamId(String coreParamId) {
        this.coreParamId = coreParamId;
    }

    public void setCornerShape(String cornerShape) {
        this.cornerShape = cornerShape;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date object show through
     * getExecTime.
     */
    public void setExecTime(Date execTime) {
        this.execTime = execTime;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public void setFlossFineness(Float flossFineness) {
        this.flossFineness = flossFineness;
    }

    public void setFlossLength(Float flossLength) {
        this.flossLength = flossLength;
    }

    public void setFlossLengthFuce(Float flossLengthFuce) {
        this.flossLengthFuce = flossLengthFuce;
    }

    public void setFlossLengthGuce(Float flossLengthGuce) {
        this.flossLengthGuce = flossLengthGuce;
    }

    public void setFlossLengthJianbei(Float flossLengthJianbei) {
        this.flossLengthJianbei = flossLengthJianbei;
    }

    public void setFlossLengthTice(Float flossLengthTice) {
        this.flossLengthTice = flossLengthTice;
    }

    /**
     * Takes a primitive float, so a caller holding a Float must unbox it first, and unboxing a
     * null Float throws NullPointerException.
     */
    public void setNaturalLengthRxw(float naturalLengthRxw) {
        this.naturalLengthRxw = naturalLengthRxw;
    }

    /**
     * Stores the reference as given, like setExecTime; null is accepted and means no next date is
     * recorded.
     */
    public void setNextExecTime(Date nextExecTime) {
        this.nextExecTime = nextExecTime;
    }

    public void setShearingId(String shearingId) {
        this.shearingId = shearingId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setVelvetPercentage(Float velvetPercentage) {
        this.velvetPercentage = velvetPercentage;
    }

    public void setVilliStructRatio(String villiStructRatio) {
        this.villiStructRatio = villiStructRatio;
    }

    public void setWeightAfter(Float weightAfter) {
        this.weightAfter = weightAfter;
    }

    public void setWoolColor(String woolColor) {
        this.woolColor = woolColor;
    }

    public void setWoolLength(Float woolLength) {
        this.woolLength = woolLength;
    }

    public void setWoolWeight(Float woolWeight) {
        this.woolWeight = woolWeight;
    }
}
