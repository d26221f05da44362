/*
 * Holds one semen collection record for a ram together with the sheep's ear tag code. It is a
 * mutable bean with one getter and one setter per field and no logic of its own. Four fields are
 * boxed (ramCoefficient, remain, semenQuality, total) and start as null. The primitive fields
 * start at zero or false.
 */
package com.synero.zhongsheng.model.breed;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, and every field is a primitive, String, Date or boxed number, so the
 * whole record can pass through Java serialization.
 */
public class SemenCollectionLogWithSheepCode implements Serializable {
    /**
     * 公羊体况
     */
    private byte bodyCondition;
    /**
     * 采精记录id
     */
    private String   collectLogId;
    /**
     * 采精时间
     */
    private Date     collectTime;
    /**
     * 颜色
     */
    private byte     color;
    /**
     * 采精号
     */
    private int      count;
    /**
     * 采精时间对应的的月龄
     */
    private int      dayCount;
    /**
     * 密度
     */
    private float    density;
    /**
     * 稀释液量
     */
    private float    dilutionQuantity;

    /**
     * 失效时间
     */
    private Date     invalidTime;
    /**
     * The field keeps an is prefix, but its accessors are isSelected and setSelected, so bean
     * tools see a property named selected rather than isSelected.
     */
    private boolean isSelected;
    /**
     * 存活率
     */
    private float    liveRate;
    /**
     * 是否是主配匹
     */
    private boolean      mainRecommend;
    /**
     * 畸形率
     */
    private float    malformationRate;

    /**
     * 谱系
     */
    private String   pedigree;
    /**
     * 配比系数
     */
    private Float    ramCoefficient;
    /**
     * 是否是推荐配比
     */
    private boolean      recommend;
    /**
     * 剩余分装数
     */
    private Float remain;
    /**
     * 精液品质
     */
    private Byte   semenQuality;
    /**
     * 羊只耳标
     */
    private String sheepCode;
    /**
     * 总分装数
     */
    private Float  total;

    public byte getBodyCondition() {
        return this.bodyCondition;
    }

    public String getCollectLogId() {
        return this.collectLogId;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's collection time.
     */
    public Date getCollectTime() {
        return this.collectTime;
    }

    public byte getColor() {
        return this.color;
    }

    public int getCount() {
        return this.count;
    }

    public int getDayCount() {
        return this.dayCount;
    }

    public float getDensity() {
        return this.density;
    }

    public float getDilutionQuantity() {
        return this.dilutionQuantity;
    }

    /**
     * Returns the same Date instance that is held here, not a copy, just as getCollectTime does.
     */
    public Date getInvalidTime() {
        return this.invalidTime;
    }

    public float getLiveRate() {
        return this.liveRate;
    }

    public boolean isMainRecommend() {
        return this.mainRecommend;
    }

    public float getMalformationRate() {
        return this.malformationRate;
    }

    public String getPedigree() {
        return this.pedigree;
    }

    /**
     * Returns null until set because the field is boxed, and unboxing that null into a float
     * throws NullPointerException.
     */
    public Float getRamCoefficient() {
        return this.ramCoefficient;
    }

    public boolean isRecommend() {
        return this.recommend;
    }

    /**
     * Returns null until setRemain is called, and nothing here checks remain against total.
     */
    public Float getRemain() {
        return this.remain;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * The boxed Byte reads null when unset, while the primitive color and bodyCondition fields
     * read 0 when unset.
     */
    public Byte getSemenQuality() {
        return this.semenQuality;
    }

    public String getSheepCode() {
        return this.sheepCode;
    }

    /**
     * Returns null until setTotal is called, so guard it before unboxing or doing arithmetic with
     * remain.
     */
    public Float getTotal() {
        return this.total;
    }

    public void setBodyCondition(byte bodyCondition) {
        this.bodyCondition = bodyCondition;
    }

    public void setCollectLogId(String collectLogId) {
        this.collectLogId = collectLogId;
    }

    /**
     * Keeps the caller's Date reference without copying it, so later changes to that Date show up
     * here.
     */
    public void setCollectTime(Date collectTime) {
        this.collectTime = collectTime;
    }

    public void setColor(byte color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setDilutionQuantity(float dilutionQuantity) {
        this.dilutionQuantity = dilutionQuantity;
    }

    /**
     * Stores the given Date reference as is, the same way setCollectTime does.
     */
    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setLiveRate(float liveRate) {
        this.liveRate = liveRate;
    }

    public void setMainRecommend(boolean mainRecommend) {
        this.mainRecommend = mainRecommend;
    }

    public void setMalformationRate(float malformationRate) {
        this.malformationRate = malformationRate;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setRamCoefficient(Float ramCoefficient) {
        this.ramCoefficient = ramCoefficient;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setRemain(Float remain) {
        this.remain = remain;
    }

    /**
     * Writes the isSelected field, and the this qualifier is needed because the parameter has the
     * same name.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSemenQuality(Byte semenQuality) {
        this.semenQuality = semenQuality;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTotal(Float total) {
        this.total = total;
    }
}
