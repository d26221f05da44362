/*
 * Holds one record of values taken for a sheep, as a mutable bean that other code fills through
 * its setters and reads through its getters. Every field is a wrapper or reference type, so a new
 * instance starts with all of them null, and any one can stay null when that value was never set.
 * Setters store the argument as given with no checks, and getters return the stored reference.
 * String, Float, Byte and Date are all serializable, so the whole record can go through Java
 * serialization.
 */
package com.synero.zhongsheng.model.corelib;

import java.io.Serializable;
import java.util.Date;

public class CoreLib implements Serializable {
    /**
     * String identifier kept apart from sheepId and coreId; nothing in this class ties the three
     * together or checks their format.
     */
    private String coreParamsId;

    /**
     * 羊只ID
     */
    private String sheepId;

    /**
     * Measured values such as this one are Float, single precision with about seven significant
     * digits, so a value set as 123.456789 reads back as 123.45679.
     */
    private Float bucksDownDiameter;

    /**
     * Descriptive traits such as this one are free-form Strings; no allowed set of words is
     * enforced here, so both the empty string and null are accepted.
     */
    private String woolStockTightness;

    private String villiStructRatio;

    private String looseWool;

    private String woolColor;

    private String gloss;

    private String taping;

    private Float perimeter;

    private String cornerShape;

    private String spikesShape;

    /**
     * Byte fields hold small codes in the range -128 to 127; a larger int only fits through a cast
     * that wraps it, so (byte) 200 is stored as -56.
     */
    private Byte feature;

    private Float backfatThickness;

    private Float eyeMuscleArea;

    /**
     * Another Byte code with the same range as feature.
     */
    private Byte bodyShape;

    private Float chestLength;

    private Float vesselLength;

    private Byte appearanceLevel;

    private Float flowerSpikesArea;

    /**
     * Byte like feature, not a Boolean, so it can hold more than two states as well as null.
     */
    private Byte disqualification;

    /**
     * Plain String with no link to any user object in this class.
     */
    private String executor;

    private Date ctime;

    /**
     * Free text with no length limit in this class.
     */
    private String note;

    private Float naturalLengthRxw;

    /**
     * Second String identifier; its relation to coreParamsId is not enforced here.
     */
    private String coreId;

    private Float tialP;

    private String flower;

    private Float bodyLength;

    private Float chestWidth;

    /**
     * flossLength and the four flossLength-prefixed fields below are separate Float values; none
     * is computed from the others, so each one must be set on its own.
     */
    private Float flossLength;

    private Float woolLength;

    private Float flossFineness;

    private Float flossLengthTice;

    private Float flossLengthFuce;

    private Float flossLengthGuce;

    private Float flossLengthJianbei;

    private Float chestDepth;

    private Float tailLength;

    private Float tailWidth;

    private Float bodyWeight;

    private Float bodyHeight;

    private Float crossPartHeight;

    private Float hipWidth;

    private Float bendShoulder;

    private Float bendThigh;

    /**
     * Getters return the stored wrapper, so code that unboxes an unset field, as in byte b =
     * getAppearanceLevel(), throws NullPointerException when the value is null.
     */
    public Byte getAppearanceLevel() {
        return appearanceLevel;
    }

    public Float getBackfatThickness() {
        return backfatThickness;
    }

    public Float getBendShoulder() {
        return bendShoulder;
    }

    public Float getBendThigh() {
        return bendThigh;
    }

    public Float getBodyHeight() {
        return bodyHeight;
    }

    public Float getBodyLength() {
        return bodyLength;
    }

    public Byte getBodyShape() {
        return bodyShape;
    }

    public Float getBodyWeight() {
        return bodyWeight;
    }

    public Float getBucksDownDiameter() {
        return bucksDownDiameter;
    }

    public Float getChestDepth() {
        return chestDepth;
    }

    public Float getChestLength() {
        return chestLength;
    }

    public Float getChestWidth() {
        return chestWidth;
    }

    public String getCoreId() {
        return coreId;
    }

    public String getCoreParamsId() {
        return coreParamsId;
    }

    public String getCornerShape() {
        return cornerShape;
    }

    public Float getCrossPartHeight() {
        return crossPartHeight;
    }

    /**
     * Returns the same Date object the record holds, so a caller that changes it also changes this
     * record.
     */
    public Date getCtime() {
        return ctime;
    }

    public Byte getDisqualification() {
        return disqualification;
    }

    public String getExecutor() {
        return executor;
    }

    public Float getEyeMuscleArea() {
        return eyeMuscleArea;
    }

    public Byte getFeature() {
        return feature;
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

    public String getFlower() {
        return flower;
    }

    public Float getFlowerSpikesArea() {
        return flowerSpikesArea;
    }

    public String getGloss() {
        return gloss;
    }

    public Float getHipWidth() {
        return hipWidth;
    }

    public String getLooseWool() {
        return looseWool;
    }

    public Float getNaturalLengthRxw() {
        return naturalLengthRxw;
    }

    public String getNote() {
        return note;
    }

    public Float getPerimeter() {
        return perimeter;
    }

    public String getSheepId() {
        return sheepId;
    }

    public String getSpikesShape() {
        return spikesShape;
    }

    public Float getTailLength() {
        return tailLength;
    }

    public Float getTailWidth() {
        return tailWidth;
    }

    public String getTaping() {
        return taping;
    }

    public Float getTialP() {
        return tialP;
    }

    public Float getVesselLength() {
        return vesselLength;
    }

    public String getVilliStructRatio() {
        return villiStructRatio;
    }

    public String getWoolColor() {
        return woolColor;
    }

    public Float getWoolLength() {
        return woolLength;
    }

    public String getWoolStockTightness() {
        return woolStockTightness;
    }

    /**
     * Setters accept null to clear a value and perform no range or unit check.
     */
    public void setAppearanceLevel(Byte appearanceLevel) {
        this.appearanceLevel = appearanceLevel;
    }

    public void setBackfatThickness(Float backfatThickness) {
        this.backfatThickness = backfatThickness;
    }

    public void setBendShoulder(Float bendShoulder) {
        this.bendShoulder = bendShoulder;
    }

    public void setBendThigh(Float bendThigh) {
        this.bendThigh = bendThigh;
    }

    public void setBodyHeight(Float bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public void setBodyLength(Float bodyLength) {
        this.bodyLength = bodyLength;
    }

    public void setBodyShape(Byte bodyShape) {
        this.bodyShape = bodyShape;
    }

    public void setBodyWeight(Float bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public void setBucksDownDiameter(Float bucksDownDiameter) {
        this.bucksDownDiameter = bucksDownDiameter;
    }

    public void setChestDepth(Float chestDepth) {
        this.chestDepth = chestDepth;
    }

    public void setChestLength(Float chestLength) {
        this.chestLength = chestLength;
    }

    public void setChestWidth(Float chestWidth) {
        this.chestWidth = chestWidth;
    }

    public void setCoreId(String coreId) {
        this.coreId = coreId;
    }

    public void setCoreParamsId(String coreParamsId) {
        this.coreParamsId = coreParamsId;
    }

    public void setCornerShape(String cornerShape) {
        this.cornerShape = cornerShape;
    }

    public void setCrossPartHeight(Float crossPartHeight) {
        this.crossPartHeight = crossPartHeight;
    }

    /**
     * Keeps the passed Date itself, not a copy, so later changes the caller makes to that object
     * show up here.
     */
    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }

    public void setDisqualification(Byte disqualification) {
        this.disqualification = disqualification;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public void setEyeMuscleArea(Float eyeMuscleArea) {
        this.eyeMuscleArea = eyeMuscleArea;
    }

    /**
     * Any Byte is accepted, including negative codes.
     */
    public void setFeature(Byte feature) {
        this.feature = feature;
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

    public void setFlower(String flower) {
        this.flower = flower;
    }

    public void setFlowerSpikesArea(Float flowerSpikesArea) {
        this.flowerSpikesArea = flowerSpikesArea;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }

    public void setHipWidth(Float hipWidth) {
        this.hipWidth = hipWidth;
    }

    public void setLooseWool(String looseWool) {
        this.looseWool = looseWool;
    }

    public void setNaturalLengthRxw(Float naturalLengthRxw) {
        this.naturalLengthRxw = naturalLengthRxw;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPerimeter(Float perimeter) {
        this.perimeter = perimeter;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setSpikesShape(String spikesShape) {
        this.spikesShape = spikesShape;
    }

    public void setTailLength(Float tailLength) {
        this.tailLength = tailLength;
    }

    public void setTailWidth(Float tailWidth) {
        this.tailWidth = tailWidth;
    }

    public void setTaping(String taping) {
        this.taping = taping;
    }

    public void setTialP(Float tialP) {
        this.tialP = tialP;
    }

    public void setVesselLength(Float vesselLength) {
        this.vesselLength = vesselLength;
    }

    public void setVilliStructRatio(String villiStructRatio) {
        this.villiStructRatio = villiStructRatio;
    }

    public void setWoolColor(String woolColor) {
        this.woolColor = woolColor;
    }

    public void setWoolLength(Float woolLength) {
        this.woolLength = woolLength;
    }

    public void setWoolStockTightness(String woolStockTightness) {
        this.woolStockTightness = woolStockTightness;
    }
}
