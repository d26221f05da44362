/*
 * Holds the nullable Integer counts for a sheep culling analysis: a base ewe count, counts per
 * culling reason, counts per sheep category, a system-suggested count, a user-confirmed count, a
 * remaining count and a total. Each field has one plain getter and one plain setter. Nothing here
 * computes, checks or links the values, so whatever fills the object decides how the counts
 * relate, for example whether totalCount equals the sum of the others.
 */
package com.synero.zhongsheng.model;

public class V2EliminateAnalyse {
    /**
     * 基础母羊数量
     */
    private Integer baseEweCount;

    /**
     * 连续流产
     */
    private Integer continuousAbortion;

    /**
     * 连续死胎
     */
    private Integer continuousDeadFetus;

    /**
     * 连续未孕
     */
    private Integer continuousUnpregnancy;

    /**
     * 连续弱羔
     */
    private Integer continuousWeakLamb;

    /**
     * 老龄
     */

    private Integer oldAgeCount;

    /**
     * 一胎
     */
    private Integer oneFetus;

    /**
     * 其他
     */
    private Integer otherCount;

    /**
     * 其他绵羊
     */
    private Integer otherSheepCount;


    /**
     * 后备公
     */
    private Integer reserveRamCount;

    /**
     * 羯公
     */
    private Integer ramCount;

    /**
     * 后备母
     */
    private Integer reserveEweCount;

    /**
     * 剩余淘汰数量
     */
    private Integer residueEliminateCount;

    /**
     * 精液不合格
     */
    private Integer semenQualityBad;


    /**
     * 用户确定淘汰的羊只数量
     */
    private Integer sysCount;

    /**
     * 系统建议淘汰的羊只数量
     */
    private Integer sysEliminateCount;

    /**
     * 合计
     */
    private Integer totalCount;

    /**
     * 断奶未配
     */
    private Integer weanNoBreed;

    /**
     * Every getter here returns the boxed Integer exactly as stored, so a count that was never set
     * comes back as null, not 0. Unboxing it into an int, or doing arithmetic on it, throws
     * NullPointerException, so callers that add or compare counts must check for null first.
     */
    public Integer getBaseEweCount() {
        return baseEweCount;
    }

    public Integer getContinuousAbortion() {
        return continuousAbortion;
    }

    public Integer getContinuousDeadFetus() {
        return continuousDeadFetus;
    }

    public Integer getContinuousUnpregnancy() {
        return continuousUnpregnancy;
    }

    public Integer getContinuousWeakLamb() {
        return continuousWeakLamb;
    }

    public Integer getOldAgeCount() {
        return oldAgeCount;
    }

    public Integer getOneFetus() {
        return oneFetus;
    }

    public Integer getOtherCount() {
        return otherCount;
    }

    public Integer getOtherSheepCount() {
        return otherSheepCount;
    }

    public Integer getRamCount() {
        return ramCount;
    }

    public Integer getReserveEweCount() {
        return reserveEweCount;
    }

    public Integer getReserveRamCount() {
        return reserveRamCount;
    }

    /**
     * The remaining count is stored, not derived. Nothing subtracts the confirmed count from the
     * suggested one, so the caller must set it again whenever either of those changes.
     */
    public Integer getResidueEliminateCount() {
        return residueEliminateCount;
    }

    public Integer getSemenQualityBad() {
        return semenQualityBad;
    }

    /**
     * Returns whatever setSysCount last stored, which the field comment describes as the
     * user-confirmed number. It is held apart from sysEliminateCount and is never computed from
     * it.
     */
    public Integer getSysCount() {
        return sysCount;
    }

    /**
     * The system-suggested count has no link in this class to sysCount or residueEliminateCount.
     * Any difference between them must be worked out by the caller, with null checks on both
     * operands.
     */
    public Integer getSysEliminateCount() {
        return sysEliminateCount;
    }

    /**
     * totalCount is a stored value, not a sum. Changing a per-reason or per-category count leaves
     * it as it was, so a caller that edits one of those must also update the total.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getWeanNoBreed() {
        return weanNoBreed;
    }

    /**
     * Setters store the argument without any checks, so null, zero and negative values are kept
     * exactly as given.
     */
    public void setBaseEweCount(Integer baseEweCount) {
        this.baseEweCount = baseEweCount;
    }

    public void setContinuousAbortion(Integer continuousAbortion) {
        this.continuousAbortion = continuousAbortion;
    }

    public void setContinuousDeadFetus(Integer continuousDeadFetus) {
        this.continuousDeadFetus = continuousDeadFetus;
    }

    public void setContinuousUnpregnancy(Integer continuousUnpregnancy) {
        this.continuousUnpregnancy = continuousUnpregnancy;
    }

    public void setContinuousWeakLamb(Integer continuousWeakLamb) {
        this.continuousWeakLamb = continuousWeakLamb;
    }

    public void setOldAgeCount(Integer oldAgeCount) {
        this.oldAgeCount = oldAgeCount;
    }

    public void setOneFetus(Integer oneFetus) {
        this.oneFetus = oneFetus;
    }

    public void setOtherCount(Integer otherCount) {
        this.otherCount = otherCount;
    }

    public void setOtherSheepCount(Integer otherSheepCount) {
        this.otherSheepCount = otherSheepCount;
    }

    public void setRamCount(Integer ramCount) {
        this.ramCount = ramCount;
    }

    public void setReserveEweCount(Integer reserveEweCount) {
        this.reserveEweCount = reserveEweCount;
    }

    public void setReserveRamCount(Integer reserveRamCount) {
        this.reserveRamCount = reserveRamCount;
    }

    public void setResidueEliminateCount(Integer residueEliminateCount) {
        this.residueEliminateCount = residueEliminateCount;
    }

    public void setSemenQualityBad(Integer semenQualityBad) {
        this.semenQualityBad = semenQualityBad;
    }

    public void setSysCount(Integer sysCount) {
        this.sysCount = sysCount;
    }

    public void setSysEliminateCount(Integer sysEliminateCount) {
        this.sysEliminateCount = sysEliminateCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setWeanNoBreed(Integer weanNoBreed) {
        this.weanNoBreed = weanNoBreed;
    }
}
