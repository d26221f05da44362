/*
 * Adds semen-collection data to RamMating: a collection time, a dose count, that day's collection
 * count and a grade after mixing.
 */
package com.synero.zhongsheng.model.breed;

public class AIRamMating extends RamMating{

    /**
     * Primitive long, so an unset collection time reads 0, not null.
     */
    private long collectionTime;
    private Integer count; // 剂量个数
    private Integer dayCount; // 采精日期当日该羊只的采精次数
    private Byte qualityGrade;// 混合后等级

    public long getCollectionTime() {
        return collectionTime;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getDayCount() {
        return dayCount;
    }

    /**
     * Both grade accessors are overridden, so the grade lives only in this class's field and
     * RamMating's own private qualityGrade stays null for AIRamMating objects.
     */
    @Override
    public Byte getQualityGrade() {
        return qualityGrade;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDayCount(Integer dayCount) {
        this.dayCount = dayCount;
    }

    @Override
    public void setQualityGrade(Byte qualityGrade) {
        this.qualityGrade = qualityGrade;
    }
}
