/*
 * Holds the data for one ewe's delivery: ewe and ram ids and codes, its fold, a lamb category, the
 * birth time, dead counts, handling flags and the list of DeliveryLamb entries. Most members are
 * plain getters and setters over one field each. A few fields carry defaults set at construction,
 * and isDystocia has two getters and two setters. Nothing here validates values or keeps
 * deadCount, deadCountShow and the lamb list in step.
 */
package com.synero.zhongsheng.model.delivery.json;

import java.util.Date;
import java.util.List;

public class DeliveryEwe {
    private String eweId;
    private String eweCode;
    private String ramId;
    private String ramCode;
    private String shedFoldStr;
    private String foldId;
    private String lambCategoryId;
    private String lambCategoryStr;
    /**
     * Defaults to the moment the object is constructed, so a birth time that is never set reads as
     * creation time, not null; setBirthTime(null) still clears it.
     */
    private Date birthTime = new Date();
    private String breastType;
    /**
     * dealWay, deadCount, isDystocia, deadCountShow, core, sheepCoreType and sheepCore are
     * primitives, so an unset one reads as 0, never null.
     */
    private int dealWay;
    private boolean mensuration;
    private int deadCount;
    /**
     * The list is stored and returned by reference, and it is null until setLambs runs, so callers
     * that iterate it must check for null first.
     */
    private List<DeliveryLamb> lambs;
    private String breedingLogId;//本次生产记录id

    private boolean repeatIs;//是否重复点击
    private boolean isShowDelete;//显示删除按钮
    private int isDystocia;//是否难产
    private int deadCountShow;//死胎个数
    /**
     * Starts true, so a ram reads as present unless setExistenceRam(false) is called; every other
     * boolean here starts false.
     */
    private boolean isExistenceRam = true;//是否存在公羊
    private boolean isAlready = false;//表格中是否已经被编辑

    private String systemGenerateCode;//体现血缘
    /**
     * A byte, so it holds only -128 to 127; an int cast into it wraps around, so (byte) 200
     * becomes -56.
     */
    private byte core;


    /**
     * sheepCoreType and sheepCore are separate ints, and no link between them and core is enforced
     * here.
     */
    private int sheepCoreType;
    private int sheepCore;

    public Date getBirthTime() {
        return birthTime;
    }

    public String getBreastType() {
        return breastType;
    }

    public String getBreedingLogId() {
        return breedingLogId;
    }

    public byte getCore() {
        return core;
    }

    public int getDeadCount() {
        return deadCount;
    }

    public int getDeadCountShow() {
        return deadCountShow;
    }

    public int getDealWay() {
        return dealWay;
    }

    public String getEweCode() {
        return eweCode;
    }

    public String getEweId() {
        return eweId;
    }

    public String getFoldId() {
        return foldId;
    }

    public int getIsDystocia() {
        return isDystocia;
    }

    public String getLambCategoryId() {
        return lambCategoryId;
    }

    public String getLambCategoryStr() {
        return lambCategoryStr;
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

    public String getShedFoldStr() {
        return shedFoldStr;
    }

    public int getSheepCore() {
        return sheepCore;
    }

    public int getSheepCoreType() {
        return sheepCoreType;
    }

    public String getSystemGenerateCode() {
        return systemGenerateCode;
    }

    /**
     * The accessors for isAlready, isShowDelete and isExistenceRam drop the is prefix: for
     * example, isAlready() reads the field and setAlready writes it.
     */
    public boolean isAlready() {
        return isAlready;
    }

    /**
     * Returns the same field as getIsDystocia despite the is prefix, and it returns an int rather
     * than a boolean.
     */
    public int isDystocia() {
        return isDystocia;
    }

    public boolean isExistenceRam() {
        return isExistenceRam;
    }

    public boolean isMensuration() {
        return mensuration;
    }

    public boolean isRepeatIs() {
        return repeatIs;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setAlready(boolean already) {
        isAlready = already;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setBreastType(String breastType) {
        this.breastType = breastType;
    }

    public void setBreedingLogId(String breedingLogId) {
        this.breedingLogId = breedingLogId;
    }

    public void setCore(byte core) {
        this.core = core;
    }

    public void setDeadCount(int deadCount) {
        this.deadCount = deadCount;
    }

    public void setDeadCountShow(int deadCountShow) {
        this.deadCountShow = deadCountShow;
    }

    public void setDealWay(int dealWay) {
        this.dealWay = dealWay;
    }

    /**
     * Writes the same field as setIsDystocia, so whichever of the two is called last wins.
     */
    public void setDystocia(int dystocia) {
        isDystocia = dystocia;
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

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setIsDystocia(int isDystocia) {
        this.isDystocia = isDystocia;
    }

    public void setLambCategoryId(String lambCategoryId) {
        this.lambCategoryId = lambCategoryId;
    }

    public void setLambCategoryStr(String lambCategoryStr) {
        this.lambCategoryStr = lambCategoryStr;
    }

    public void setLambs(List<DeliveryLamb> lambs) {
        this.lambs = lambs;
    }

    public void setMensuration(boolean mensuration) {
        this.mensuration = mensuration;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public void setRamId(String ramId) {
        this.ramId = ramId;
    }

    public void setRepeatIs(boolean repeatIs) {
        this.repeatIs = repeatIs;
    }

    public void setShedFoldStr(String shedFoldStr) {
        this.shedFoldStr = shedFoldStr;
    }

    public void setSheepCore(int sheepCore) {
        this.sheepCore = sheepCore;
    }

    public void setSheepCoreType(int sheepCoreType) {
        this.sheepCoreType = sheepCoreType;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setSystemGenerateCode(String systemGenerateCode) {
        this.systemGenerateCode = systemGenerateCode;
    }
}
