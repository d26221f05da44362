/*
 * Holds one sheep record: ids for its farm, category, fold and delivery, the pEweId and pRamId
 * references, a set of nullable status bytes, birth data and several display names, all reached
 * through plain getters and setters. Identity rests on sheepId alone. Both equals and hashCode
 * read only that field, so two records with the same id compare equal and hash alike whatever else
 * they hold, which lets them serve as keys in hash-based sets and maps. SheepScheme extends this
 * class and inherits that identity.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.Date;

public class Sheep implements Serializable {
    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only field used by equals and hashCode; it may be null, and a null id matches only
     * another null id.
     */
    private String sheepId;

    private String farmId;

    private String sheepCategoryId;

    private String pEweId;

    private String pRamId;

    private String foldId;

    private String deliveryId;

    private String pedigree;

    /**
     * Status fields are Byte wrappers, so null (never set) stays distinct from every numeric code;
     * unboxing a null one into a byte throws NullPointerException.
     */
    private Byte growthStatus;

    private Byte healthStatus;

    private Byte estrusStatus;

    private Byte eliminateStatus;

    private Byte survivalStatus;

    private Byte saleStatus;

    private String foldName;

    /**
     * Primitive int, so an unset count reads as 0, unlike the Integer produceCount in
     * SimpleSheepMessage, which can be null.
     */
    private int produceCount;

    private Date birthTime;

    private Float birthWeight;

    private Date createTime;

    private String sheepCode;

    private Byte gender;

    private String tagUid;

    private Byte lambBodyStatus;

    private int resouceInt;

    private String sheepCategoryName;

    private Byte core;

    /**
     * Read and written through isException and setException, the bean-style accessors for a
     * boolean property named exception.
     */
    private boolean isException;

    private String shedName;

    /**
     * Primitive boolean read through getSheepType rather than an is-prefixed getter; it defaults
     * to false.
     */
    private boolean sheepType;

    private int sheepCore;


    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, before any field is read.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes rather than using instanceof, so a SheepScheme and a
        // Sheep with the same id are never equal, while two SheepScheme objects compare by sheepId
        // alone.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Sheep other = (Sheep) obj;
        // Null-safe id check: null matches only null; otherwise it is a case-sensitive
        // String.equals, so ids "a" and "A" differ.
        return (this.getSheepId() == null ? other.getSheepId() == null : this.getSheepId().equals(other.getSheepId()));
    }

    public Date getBirthTime() {
        return birthTime;
    }

    public Float getBirthWeight() {
        return birthWeight;
    }

    public Byte getCore() {
        return core;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public Byte getEliminateStatus() {
        return eliminateStatus;
    }

    public Byte getEstrusStatus() {
        return estrusStatus;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Byte getGender() {
        return gender;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public Byte getHealthStatus() {
        return healthStatus;
    }

    public Byte getLambBodyStatus() {
        return lambBodyStatus;
    }

    public String getPedigree() {
        return pedigree;
    }

    public int getProduceCount() {
        return produceCount;
    }

    public int getResouceInt() {
        return resouceInt;
    }

    public Byte getSaleStatus() {
        return saleStatus;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public int getSheepCore() {
        return sheepCore;
    }

    public String getSheepId() {
        return sheepId;
    }

    public boolean getSheepType() {
        return sheepType;
    }

    public Byte getSurvivalStatus() {
        return survivalStatus;
    }

    public String getTagUid() {
        return tagUid;
    }

    /**
     * Keeping the lowercase p after get and set is the form JavaBeans introspection maps to a
     * property named pEweId; the same holds for pRamId.
     */
    public String getpEweId() {
        return pEweId;
    }

    public String getpRamId() {
        return pRamId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes sheepId only, matching equals. For id "A" (String hash 65) the result is 31*1 +
        // 65 = 96; a null id gives 31.
        result = prime * result + ((getSheepId() == null) ? 0 : getSheepId().hashCode());
        return result;
    }

    public boolean isException() {
        return isException;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setBirthWeight(Float birthWeight) {
        this.birthWeight = birthWeight;
    }

    public void setCore(Byte core) {
        this.core = core;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setEliminateStatus(Byte eliminateStatus) {
        this.eliminateStatus = eliminateStatus;
    }

    public void setEstrusStatus(Byte estrusStatus) {
        this.estrusStatus = estrusStatus;
    }

    /**
     * The parameter aException writes the isException field that isException() returns.
     */
    public void setException(boolean aException) {
        isException = aException;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setHealthStatus(Byte healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setLambBodyStatus(Byte lambBodyStatus) {
        this.lambBodyStatus = lambBodyStatus;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setProduceCount(int produceCount) {
        this.produceCount = produceCount;
    }

    public void setResouceInt(int resouceInt) {
        this.resouceInt = resouceInt;
    }

    public void setSaleStatus(Byte saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepCore(int sheepCore) {
        this.sheepCore = sheepCore;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setSheepType(boolean sheepType) {
        this.sheepType = sheepType;
    }

    public void setSurvivalStatus(Byte survivalStatus) {
        this.survivalStatus = survivalStatus;
    }

    public void setTagUid(String tagUid) {
        this.tagUid = tagUid;
    }

    public void setpEweId(String pEweId) {
        this.pEweId = pEweId;
    }

    public void setpRamId(String pRamId) {
        this.pRamId = pRamId;
    }

    @Override
    public String toString() {
        // Begins with the runtime simple class name, so a SheepScheme prints as SheepScheme,
        // followed by the id-based hash. Fields such as pedigree, foldName, produceCount,
        // shedName, core, sheepCore and the category name are not printed.
        return this.getClass().getSimpleName() + " [Hash = " + hashCode() + ", sheepId=" + sheepId + ", farmId=" + farmId + ", sheepCategoryId=" + sheepCategoryId + ", pEweId=" + pEweId + ", pLamId=" + pRamId + ", foldId=" + foldId + ", deliveryId=" + deliveryId + ", growthStatus=" + growthStatus + ", healthStatus=" + healthStatus + ", estrusStatus=" + estrusStatus + ", eliminateStatus=" + eliminateStatus + ", survivalStatus=" + survivalStatus + ", saleStatus=" + saleStatus + ", birthTime=" + birthTime + ", birthWeight=" + birthWeight + ", createTime=" + createTime + ", sheepCode=" + sheepCode + ", gender=" + gender + ", tagUid=" + tagUid + "]";
    }


}
