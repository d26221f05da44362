/*
 * Describes one batch in an analysis list: an id, a name, a stage name and a bred-day figure, the
 * same eighteen count names BatchData uses, a display flag, and a list of RateBean rows that pair
 * a name with a count and a rate. All fields are plain holders with no derived values. The Integer
 * fields are null and isShow is false until set. rateBeans is null rather than an empty list until
 * setRateBeans is called, so loops over it need a null check.
 */
package com.synero.zhongsheng.model.analysis;

import java.util.List;

/**
 * The count fields repeat BatchData's names, but the two classes share no code or conversion, so
 * values move between them only by copying each field.
 */
public class BreedBatchAnalyse {

    private Integer abortionCount;
    private String batchId;
    private String batchName;
    /**
     * bredDay is a boxed Integer like the counts, so it can also be null.
     */
    private Integer bredDay;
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
    private String stageName;
    private Integer totalCount;
    private Integer turnInCount;
    private Integer turnOutCount;
    private Integer weakLambCount;
    /**
     * The field is named isShow but its accessors are getShow and setShow, so under JavaBeans
     * naming the property is show; code that binds by field name sees isShow instead. Being
     * primitive, the flag defaults to false.
     */
    private boolean isShow;

    /**
     * The list reference is stored and returned as given, with no copy, so changes made through
     * getRateBeans() show up in this object.
     */
    private List<RateBean> rateBeans;


    public Integer getAbortionCount() {
        return abortionCount;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public Integer getBredDay() {
        return bredDay;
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

    public List<RateBean> getRateBeans() {
        return rateBeans;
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

    /**
     * Returns the primitive flag, so unlike the count getters it can never be null.
     */
    public boolean getShow() {
        return isShow;
    }

    public String getStageName() {
        return stageName;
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

    public void setAbortionCount(Integer abortionCount) {
        this.abortionCount = abortionCount;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setBredDay(Integer bredDay) {
        this.bredDay = bredDay;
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

    public void setRateBeans(List<RateBean> rateBeans) {
        this.rateBeans = rateBeans;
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

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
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

    /**
     * One rate row: name and rightStr are text, num is a count and rate is a float, and no link
     * between them is enforced. Nothing here computes rate from num, so a caller that sets num
     * must also set rate. Primitive fields default to 0, 0.0f and false, so an unset row shows
     * zero rather than null.
     */
    public static class RateBean {
        private String name;
        private int num;
        private float rate;
        private String rightStr;
        /**
         * The accessors are isShowRate and setShowRate, so the bean property is showRate,
         * following the accessors rather than the field name.
         */
        private boolean isShowRate;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        /**
         * rate is returned exactly as set; no scale, such as fraction or percent, is applied here.
         */
        public float getRate() {
            return rate;
        }

        public String getRightStr() {
            return rightStr;
        }

        public boolean isShowRate() {
            return isShowRate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public void setRightStr(String rightStr) {
            this.rightStr = rightStr;
        }

        public void setShowRate(boolean showRate) {
            isShowRate = showRate;
        }
    }
}
