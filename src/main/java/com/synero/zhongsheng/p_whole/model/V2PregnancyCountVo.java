/*
 * Twelve int counters in six pairs: nature, artificial, oestrus, one, two and embryo. Each pair
 * has a not-checked field and a checked field. Every accessor is plain field access. Nothing adds
 * or compares counters, so the object only carries tallies that callers fill in one field at a
 * time.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2PregnancyCountVo {

    /**
     * The explicit = 0 matches the int default, so a fresh instance reports zero for every counter
     * and a caller can increment any of them without a null check.
     */
    private int notNaturePregnantCount = 0; //未妊检自然
    private int naturePregnantCount = 0; //已妊检自然
    /**
     * Each not-checked and checked pair is independent; no total is stored, so a caller wanting a
     * category's size adds both halves, e.g. notArtificial 3 plus artificial 5 gives 8.
     */
    private int notArtificialPregnantCount = 0; //未妊检孕检
    private int artificialPregnantCount = 0; //已妊检孕检
    /**
     * The oestrus, one and two pairs carry Artificial in their names but are counters separate
     * from the artificialPregnantCount pair; no field here is derived from another.
     */
    private int notOestrusArtificialPregnantCount = 0; //未妊检发情
    private int oestrusArtificialPregnantCount = 0; //已妊检发情
    private int notOneArtificialPregnantCount = 0; //未妊检人工一产
    private int oneArtificialPregnantCount = 0; //已妊检人工一产
    private int notTwoArtificialPregnantCount = 0; //未妊检人工二产
    private int twoArtificialPregnantCount = 0; //已妊检人工二产
    private int notEmbryoPregnantCount = 0; //未妊检胚胎
    private int embryoPregnantCount = 0; //已妊检胚胎

    /**
     * No range check, so negative values pass through unchanged, and a caller's get() + 1 at
     * Integer.MAX_VALUE wraps to Integer.MIN_VALUE under Java int arithmetic.
     */
    public int getArtificialPregnantCount() {
        return artificialPregnantCount;
    }

    public int getEmbryoPregnantCount() {
        return embryoPregnantCount;
    }

    public int getNaturePregnantCount() {
        return naturePregnantCount;
    }

    public int getNotArtificialPregnantCount() {
        return notArtificialPregnantCount;
    }

    public int getNotEmbryoPregnantCount() {
        return notEmbryoPregnantCount;
    }

    public int getNotNaturePregnantCount() {
        return notNaturePregnantCount;
    }

    public int getNotOestrusArtificialPregnantCount() {
        return notOestrusArtificialPregnantCount;
    }

    public int getNotOneArtificialPregnantCount() {
        return notOneArtificialPregnantCount;
    }

    public int getNotTwoArtificialPregnantCount() {
        return notTwoArtificialPregnantCount;
    }

    public int getOestrusArtificialPregnantCount() {
        return oestrusArtificialPregnantCount;
    }

    public int getOneArtificialPregnantCount() {
        return oneArtificialPregnantCount;
    }

    public int getTwoArtificialPregnantCount() {
        return twoArtificialPregnantCount;
    }

    /**
     * Setters overwrite rather than add, so accumulating means set(get() + n); calling a setter
     * twice keeps only the last value.
     */
    public void setArtificialPregnantCount(int artificialPregnantCount) {
        this.artificialPregnantCount = artificialPregnantCount;
    }

    public void setEmbryoPregnantCount(int embryoPregnantCount) {
        this.embryoPregnantCount = embryoPregnantCount;
    }

    public void setNaturePregnantCount(int naturePregnantCount) {
        this.naturePregnantCount = naturePregnantCount;
    }

    public void setNotArtificialPregnantCount(int notArtificialPregnantCount) {
        this.notArtificialPregnantCount = notArtificialPregnantCount;
    }

    public void setNotEmbryoPregnantCount(int notEmbryoPregnantCount) {
        this.notEmbryoPregnantCount = notEmbryoPregnantCount;
    }

    public void setNotNaturePregnantCount(int notNaturePregnantCount) {
        this.notNaturePregnantCount = notNaturePregnantCount;
    }

    public void setNotOestrusArtificialPregnantCount(int notOestrusArtificialPregnantCount) {
        this.notOestrusArtificialPregnantCount = notOestrusArtificialPregnantCount;
    }

    public void setNotOneArtificialPregnantCount(int notOneArtificialPregnantCount) {
        this.notOneArtificialPregnantCount = notOneArtificialPregnantCount;
    }

    public void setNotTwoArtificialPregnantCount(int notTwoArtificialPregnantCount) {
        this.notTwoArtificialPregnantCount = notTwoArtificialPregnantCount;
    }

    public void setOestrusArtificialPregnantCount(int oestrusArtificialPregnantCount) {
        this.oestrusArtificialPregnantCount = oestrusArtificialPregnantCount;
    }

    public void setOneArtificialPregnantCount(int oneArtificialPregnantCount) {
        this.oneArtificialPregnantCount = oneArtificialPregnantCount;
    }

    public void setTwoArtificialPregnantCount(int twoArtificialPregnantCount) {
        this.twoArtificialPregnantCount = twoArtificialPregnantCount;
    }
}
