/*
 * Describes one ram's natural-breeding batch: the ram's id and code, the breed time and expected
 * delivery date, a count, the list of ewes bred, and the destination and source shed and fold,
 * each as an id and a name, plus a long time value. It is a plain bean with no logic, so nothing
 * keeps these fields consistent with each other.
 */
package com.synero.zhongsheng.model.sheepinfo;

import com.synero.zhongsheng.model.Sheep;

import java.util.Date;
import java.util.List;

public class V3NatureBreedRam {

    /**
     * 公羊ID
     */
    private String ramSheepId;
    /**
     * 公羊编号
     */
    private String ramSheepCode;
    /**
     * 配种时间
     */
    private Date breedTime;
    /**
     * 预产时间
     */
    private Date deliveryDate;
    /**
     * 批量数量
     */
    private long count;
    /**
     * 配种母羊
     */
    private List<Sheep> eweSheepList;

    /**
     * 栋舍id
     */
    private String shedId;
    /**
     * 栏舍id
     */
    private String foldId;

    /**
     * 栋舍名字
     */
    private String shedName;

    /**
     * 栏舍名字
     */
    private String foldName;
    /**
     * 来源栋舍ID
     */
    private String sourceShedId;
    /**
     * 来源栏舍ID
     */
    private String sourceFoldId;

    /**
     * 来源栋舍名
     */
    private String sourceShedName;
    /**
     * 来源栏舍名
     */
    private String sourceFoldName;
    /**
     * 时间
     */
    private long time;

    public Date getBreedTime() {
        return breedTime;
    }

    /**
     * count is a separate long, not derived from eweSheepList. It reads 0 until set and can differ
     * from the size of the list.
     */
    public long getCount() {
        return count;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Returns the stored list of Sheep itself; it is null until setEweSheepList runs.
     */
    public List<Sheep> getEweSheepList() {
        return eweSheepList;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getRamSheepCode() {
        return ramSheepCode;
    }

    public String getRamSheepId() {
        return ramSheepId;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    /**
     * The source shed and fold fields mirror the destination ones as id and name pairs. Each of
     * the eight strings is set on its own, so an id can be present without its name.
     */
    public String getSourceFoldId() {
        return sourceFoldId;
    }

    public String getSourceFoldName() {
        return sourceFoldName;
    }

    public String getSourceShedId() {
        return sourceShedId;
    }

    public String getSourceShedName() {
        return sourceShedName;
    }

    /**
     * time is a primitive long, independent of breedTime and deliveryDate; no conversion links
     * them, and it reads 0 when unset.
     */
    public long getTime() {
        return time;
    }

    public void setBreedTime(Date breedTime) {
        this.breedTime = breedTime;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setEweSheepList(List<Sheep> eweSheepList) {
        this.eweSheepList = eweSheepList;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setRamSheepCode(String ramSheepCode) {
        this.ramSheepCode = ramSheepCode;
    }

    public void setRamSheepId(String ramSheepId) {
        this.ramSheepId = ramSheepId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSourceFoldId(String sourceFoldId) {
        this.sourceFoldId = sourceFoldId;
    }

    public void setSourceFoldName(String sourceFoldName) {
        this.sourceFoldName = sourceFoldName;
    }

    public void setSourceShedId(String sourceShedId) {
        this.sourceShedId = sourceShedId;
    }

    public void setSourceShedName(String sourceShedName) {
        this.sourceShedName = sourceShedName;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
