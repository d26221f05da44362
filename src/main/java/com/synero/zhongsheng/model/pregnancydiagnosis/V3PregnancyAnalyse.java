/*
 * Carries one breeding type's pregnancy figures: the number of ewes bred, the lambs delivered, and
 * counts with matching rates for nonpregnant, notPregnant and returnPregnancy. It only stores
 * values. No count or rate is computed or range-checked here, so each rate is whatever the caller
 * set and does not follow from the counts.
 */
package com.synero.zhongsheng.model.pregnancydiagnosis;

public class V3PregnancyAnalyse {
    // 已配只数
    private Integer breedingSheepCount;
    // 配种方式
    private Byte breedingType;
    // 受胎率
    private Double conceptionRate;
    // 产羔数
    private Integer deliveryLambCount;
    // 非怀孕数量
    private Integer nonpregnantCount;
    // 非怀孕率
    private Double nonpregnantRate;

    /**
     * A second count and rate pair beside nonpregnantCount and nonpregnantRate. Each of the four
     * fields has its own setter, so nothing keeps the two pairs in agreement.
     */
    private Integer notPregnantCount;

    private Double notPregnantRate;

    // 返情数
    private Integer returnPregnancyCount;
    // 返情率
    private Double returnPregnancyRate;


    public Integer getBreedingSheepCount() {
        return breedingSheepCount;
    }

    /**
     * The same Byte breeding-type code that PDEwe holds. It is null until set.
     */
    public Byte getBreedingType() {
        return breedingType;
    }

    /**
     * Boxed Double, null when unset, and not derived from breedingSheepCount or any other field.
     */
    public Double getConceptionRate() {
        return conceptionRate;
    }

    public Integer getDeliveryLambCount() {
        return deliveryLambCount;
    }

    public Integer getNonpregnantCount() {
        return nonpregnantCount;
    }

    public Double getNonpregnantRate() {
        return nonpregnantRate;
    }

    public Integer getNotPregnantCount() {
        return notPregnantCount;
    }

    public Double getNotPregnantRate() {
        return notPregnantRate;
    }

    public Integer getReturnPregnancyCount() {
        return returnPregnancyCount;
    }

    /**
     * Returned exactly as set. No relation to returnPregnancyCount is enforced.
     */
    public Double getReturnPregnancyRate() {
        return returnPregnancyRate;
    }

    public void setBreedingSheepCount(Integer breedingSheepCount) {
        this.breedingSheepCount = breedingSheepCount;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setConceptionRate(Double conceptionRate) {
        this.conceptionRate = conceptionRate;
    }

    public void setDeliveryLambCount(Integer deliveryLambCount) {
        this.deliveryLambCount = deliveryLambCount;
    }

    public void setNonpregnantCount(Integer nonpregnantCount) {
        this.nonpregnantCount = nonpregnantCount;
    }

    public void setNonpregnantRate(Double nonpregnantRate) {
        this.nonpregnantRate = nonpregnantRate;
    }

    public void setNotPregnantCount(Integer notPregnantCount) {
        this.notPregnantCount = notPregnantCount;
    }

    public void setNotPregnantRate(Double notPregnantRate) {
        this.notPregnantRate = notPregnantRate;
    }

    public void setReturnPregnancyCount(Integer returnPregnancyCount) {
        this.returnPregnancyCount = returnPregnancyCount;
    }

    public void setReturnPregnancyRate(Double returnPregnancyRate) {
        this.returnPregnancyRate = returnPregnancyRate;
    }
}
