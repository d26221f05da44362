/*
 * Holds one set of per-batch head counts as independent boxed Integer fields, each read and
 * written through its own getter and setter, with no checks and no derived values. The counts
 * share no state and need no call order. Every field starts as null until its setter runs, so code
 * that unboxes a getter result into an int throws NullPointerException for any count never set.
 */
package com.synero.zhongsheng.model.analysis;

/**
 * Nothing here ties the counts together: setting deliveryCount, deathCount or saleCount does not
 * change totalCount or remainCount, so any rule such as a total equal to its parts has to be kept
 * by whoever fills the object.
 */
public class BatchData{

    /**
     * Integer rather than int lets a missing count stay null, which is distinct from a recorded
     * count of zero.
     */
    private Integer abortionCount;
    private Integer childCount;
    private Integer deadFetusCount;
    private Integer deathCount;
    private Integer deliveryCount;
    private Integer eliminateCount;
    private Integer eweLambCount;
    private Integer noBreedingCount;
    private Integer noDeliveryCount;
    private Integer otherCount;
    private Integer ramLambCount;
    private Integer remainCount;
    private Integer residueCount;
    private Integer saleCount;
    /**
     * totalCount is stored exactly as given; it is not computed from the other fields.
     */
    private Integer totalCount;
    private Integer turnInCount;
    private Integer turnOutCount;
    private Integer weakLambCount;

    /**
     * Getters return the stored value as is, so callers must check for null before doing
     * arithmetic; for example getAbortionCount() + 1 throws if setAbortionCount was never called.
     */
    public Integer getAbortionCount() {
        return abortionCount;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public Integer getDeadFetusCount() {
        return deadFetusCount;
    }

    public Integer getDeathCount() {
        return deathCount;
    }

    public Integer getDeliveryCount() {
        return deliveryCount;
    }

    public Integer getEliminateCount() {
        return eliminateCount;
    }

    public Integer getEweLambCount() {
        return eweLambCount;
    }

    public Integer getNoBreedingCount() {
        return noBreedingCount;
    }

    public Integer getNoDeliveryCount() {
        return noDeliveryCount;
    }

    public Integer getOtherCount() {
        return otherCount;
    }

    public Integer getRamLambCount() {
        return ramLambCount;
    }

    public Integer getRemainCount() {
        return remainCount;
    }

    public Integer getResidueCount() {
        return residueCount;
    }

    public Integer getSaleCount() {
        return saleCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTurnInCount() {
        return turnInCount;
    }

    public Integer getTurnOutCount() {
        return turnOutCount;
    }

    public Integer getWeakLambCount() {
        return weakLambCount;
    }

    /**
     * Setters accept null and negative numbers alike and simply replace the previous value.
     */
    public void setAbortionCount(Integer abortionCount) {
        this.abortionCount = abortionCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public void setDeadFetusCount(Integer deadFetusCount) {
        this.deadFetusCount = deadFetusCount;
    }

    public void setDeathCount(Integer deathCount) {
        this.deathCount = deathCount;
    }

    public void setDeliveryCount(Integer deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public void setEliminateCount(Integer eliminateCount) {
        this.eliminateCount = eliminateCount;
    }

    public void setEweLambCount(Integer eweLambCount) {
        this.eweLambCount = eweLambCount;
    }

    public void setNoBreedingCount(Integer noBreedingCount) {
        this.noBreedingCount = noBreedingCount;
    }

    public void setNoDeliveryCount(Integer noDeliveryCount) {
        this.noDeliveryCount = noDeliveryCount;
    }

    public void setOtherCount(Integer otherCount) {
        this.otherCount = otherCount;
    }

    public void setRamLambCount(Integer ramLambCount) {
        this.ramLambCount = ramLambCount;
    }

    public void setRemainCount(Integer remainCount) {
        this.remainCount = remainCount;
    }

    public void setResidueCount(Integer residueCount) {
        this.residueCount = residueCount;
    }

    public void setSaleCount(Integer saleCount) {
        this.saleCount = saleCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTurnInCount(Integer turnInCount) {
        this.turnInCount = turnInCount;
    }

    public void setTurnOutCount(Integer turnOutCount) {
        this.turnOutCount = turnOutCount;
    }

    public void setWeakLambCount(Integer weakLambCount) {
        this.weakLambCount = weakLambCount;
    }
}
