/*
 * Describes a ram offered for mating: its identity, category and growth stage, semen grade and
 * pedigree, whether it is a semen-collection ram, its past ewe matings, its last mating time, a
 * same-shed flag and a coefficient. AIRamMating extends this class and takes over the
 * quality-grade accessors.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

public class RamMating {
    private String sheepId;//公羊个体id
    private String sheepCode;//公羊个体号
    /**
     * Overridden in AIRamMating, where the grade is stored in that subclass's own field.
     */
    private Byte qualityGrade;//精子质量等级
    /**
     * A primitive int defaults to 0, which is the value the comment gives for a ram.
     */
    private int sheepBigType;//大类：0=公羊，1=母羊
    private int sheepGrowthType;//生长阶段
    private String sheepCategoryName;//羊只类别名称
    private String pedigreeCode;//对应的血统号，基于此去查对应的公羊
    /**
     * The primitive booleans here and below default to false when never set.
     */
    private boolean semenRam;//是否是采精羊
    /**
     * Null until set; each entry is an EweMating holding the ewe's ID, code, estrus time,
     * coefficient and fold ID.
     */
    private List<EweMating> eweMatings; // 这只公羊历史配种记录信息
    /**
     * Boxed Long, so a ram with no recorded mating can report null rather than 0.
     */
    private Long lastBreedingTime;// 最后配种时间
    private boolean selfShedBool; // 是否自身所在的舍
    /**
     * Boxed Float that may be null; unboxing a missing value throws NullPointerException.
     */
    private Float ramCoefficient; // 公羊系数

    public String getSheepId() {
        return sheepId;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Byte getQualityGrade() {
        return qualityGrade;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getPedigreeCode() {
        return pedigreeCode;
    }

    public boolean isSemenRam() {
        return semenRam;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setQualityGrade(Byte qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setPedigreeCode(String pedigreeCode) {
        this.pedigreeCode = pedigreeCode;
    }

    public void setSemenRam(boolean semenRam) {
        this.semenRam = semenRam;
    }

    public Long getLastBreedingTime() {
        return lastBreedingTime;
    }

    public void setLastBreedingTime(Long lastBreedingTime) {
        this.lastBreedingTime = lastBreedingTime;
    }

    public List<EweMating> getEweMatings() {
        return eweMatings;
    }

    public void setEweMatings(List<EweMating> eweMatings) {
        this.eweMatings = eweMatings;
    }

    public boolean isSelfShedBool() {
        return selfShedBool;
    }

    public void setSelfShedBool(boolean selfShedBool) {
        this.selfShedBool = selfShedBool;
    }

    public Float getRamCoefficient() {
        return ramCoefficient;
    }

    public void setRamCoefficient(Float ramCoefficient) {
        this.ramCoefficient = ramCoefficient;
    }
}
