/*
 * Describes one ewe's delivery event: ewe and ram ids and codes, the birth time, a breast type, a
 * lamb category id, a list of DeliveryLamb entries, a dead count and three further fields. It is a
 * mutable bean with a getter and setter per field, and its toString prints all twelve fields.
 * Nothing is validated or derived, so the lamb list and deadCount are independent values kept side
 * by side.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;

import java.util.Date;
import java.util.List;

public class DeliveryEweV2 {

    /** 母羊id */
    private String eweId;

    /** 母羊code */
    private String eweCode;

    /** 产羔时间 */
    private Date birthTime;

    /** 公羊id */
    private String ramId;

    /** 公羊code */
    private String ramCode;


    /** 饲养方式 */
    private String breastType;

    /** 羔羊品种id */
    private String lambCategoryId;

    /** 羔羊信息 */
    private List<DeliveryLamb> lambs;

    /** 死亡只数 */
    private int deadCount;

    /**
     * A primitive byte, so it always has a value and reads 0 until set, unlike dealWay below.
     */
    private byte isDystocia;

    /**
     * A Byte wrapper, so it is null when never set; unboxing getDealWay() into a byte would then
     * throw NullPointerException.
     */
    private Byte dealWay;

    /**
     * Under JavaBeans naming, the pair isExistenceRam() and setExistenceRam() exposes a property
     * called existenceRam, so tools that bind by bean property see that name rather than the
     * field's.
     */
    private boolean isExistenceRam;

    public Date getBirthTime() {
        return birthTime;
    }

    public String getBreastType() {
        return breastType;
    }

    public int getDeadCount() {
        return deadCount;
    }

    public Byte getDealWay() {
        return dealWay;
    }

    public String getEweCode() {
        return eweCode;
    }

    public String getEweId() {
        return eweId;
    }

    public byte getIsDystocia() {
        return isDystocia;
    }

    public String getLambCategoryId() {
        return lambCategoryId;
    }

    public List<DeliveryLamb> getLambs() {
        return lambs;
    }

    public String getRamCode() {
        return ramCode;
    }

    public String getRamId() {
        return ramId;
    }

    public boolean isExistenceRam() {
        return isExistenceRam;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setBreastType(String breastType) {
        this.breastType = breastType;
    }

    public void setDeadCount(int deadCount) {
        this.deadCount = deadCount;
    }

    public void setDealWay(Byte dealWay) {
        this.dealWay = dealWay;
    }

    public void setEweCode(String eweCode) {
        this.eweCode = eweCode;
    }

    public void setEweId(String eweId) {
        this.eweId = eweId;
    }

    public void setExistenceRam(boolean existenceRam) {
        isExistenceRam = existenceRam;
    }

    public void setIsDystocia(byte isDystocia) {
        this.isDystocia = isDystocia;
    }

    public void setLambCategoryId(String lambCategoryId) {
        this.lambCategoryId = lambCategoryId;
    }

    /**
     * Stores the caller's list itself, so adding to or clearing that list later changes what
     * getLambs returns.
     */
    public void setLambs(List<DeliveryLamb> lambs) {
        this.lambs = lambs;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public void setRamId(String ramId) {
        this.ramId = ramId;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null. The lambs list prints through
        // the list's own toString, which calls toString on each DeliveryLamb.
        return "DeliveryEweV2{" +
                "eweId='" + eweId + '\'' +
                ", eweCode='" + eweCode + '\'' +
                ", birthTime=" + birthTime +
                ", ramId='" + ramId + '\'' +
                ", ramCode='" + ramCode + '\'' +
                ", breastType='" + breastType + '\'' +
                ", lambCategoryId='" + lambCategoryId + '\'' +
                ", lambs=" + lambs +
                ", deadCount=" + deadCount +
                ", isDystocia=" + isDystocia +
                ", dealWay=" + dealWay +
                ", isExistenceRam=" + isExistenceRam +
                '}';
    }
}
