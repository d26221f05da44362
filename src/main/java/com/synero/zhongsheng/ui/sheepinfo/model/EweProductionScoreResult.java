/*
 * Plain holder for ten float scores and rates about a ewe, one of them a combined score. Every
 * field is a primitive that starts at 0.0f, so a value never set cannot be told apart from a real
 * zero. No range is enforced and nothing is derived here, because each setter stores its argument
 * as given.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

public class EweProductionScoreResult {
    /**
     * Kept as a separate stored value rather than being computed from the other rates in this
     * class.
     */
    private float comprehensiveScore;
    private float lambingRate;
    private float lactationPower;
    private float abortionRate;
    private float deathLambRate;
    private float lamWeakRate;
    private float benJiaoBreeding;
    /**
     * Stored alongside benJiaoBreeding as an independent value; this class does not relate the
     * two.
     */
    private float artificialBreeding;
    private float dystociaRate;
    private float stillbirthRate;

    public float getAbortionRate() {
        return abortionRate;
    }

    public float getArtificialBreeding() {
        return artificialBreeding;
    }

    public float getBenJiaoBreeding() {
        return benJiaoBreeding;
    }

    public float getComprehensiveScore() {
        return comprehensiveScore;
    }

    public float getDeathLambRate() {
        return deathLambRate;
    }

    public float getDystociaRate() {
        return dystociaRate;
    }

    public float getLactationPower() {
        return lactationPower;
    }

    public float getLamWeakRate() {
        return lamWeakRate;
    }

    public float getLambingRate() {
        return lambingRate;
    }

    public float getStillbirthRate() {
        return stillbirthRate;
    }

    public void setAbortionRate(float abortionRate) {
        this.abortionRate = abortionRate;
    }

    public void setArtificialBreeding(float artificialBreeding) {
        this.artificialBreeding = artificialBreeding;
    }

    public void setBenJiaoBreeding(float benJiaoBreeding) {
        this.benJiaoBreeding = benJiaoBreeding;
    }

    public void setComprehensiveScore(float comprehensiveScore) {
        this.comprehensiveScore = comprehensiveScore;
    }

    public void setDeathLambRate(float deathLambRate) {
        this.deathLambRate = deathLambRate;
    }

    public void setDystociaRate(float dystociaRate) {
        this.dystociaRate = dystociaRate;
    }

    public void setLactationPower(float lactationPower) {
        this.lactationPower = lactationPower;
    }

    public void setLamWeakRate(float lamWeakRate) {
        this.lamWeakRate = lamWeakRate;
    }

    public void setLambingRate(float lambingRate) {
        this.lambingRate = lambingRate;
    }

    public void setStillbirthRate(float stillbirthRate) {
        this.stillbirthRate = stillbirthRate;
    }
}
