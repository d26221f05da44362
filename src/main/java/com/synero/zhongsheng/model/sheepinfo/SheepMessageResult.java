/*
 * Carries one sheep's details as a two-level bean. The outer object holds a nested SheepMessageVo
 * with the record fields, plus four photo URL strings, and every member is a plain field with a
 * getter and a setter. Nothing is computed, checked or copied here: getters hand back the stored
 * references, so a caller that changes a returned Date changes the bean. The outer and inner
 * objects are filled separately, and sheepMessageVo stays null until setSheepMessageVo is called.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.Date;

public class SheepMessageResult {
    /**
     * Null until set, so a caller reading fields through getSheepMessageVo must check for that
     * first.
     */
    private SheepMessageVo sheepMessageVo;

    public SheepMessageVo getSheepMessageVo() {
        return sheepMessageVo;
    }

    public void setSheepMessageVo(SheepMessageVo sheepMessageVo) {
        this.sheepMessageVo = sheepMessageVo;
    }

    /**
     * The sheep's photos (front, left, back and right); each is null or empty when not taken yet.
     */
    private String frontUrl;

    /**
     * Follows the same null-or-empty rule as frontUrl. Each of the four URLs is set on its own, so
     * any subset of them can be present.
     */
    private String leftUrl;

    private String afterUrl;

    private String rightUrl;

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getLeftUrl() {
        return leftUrl;
    }

    public void setLeftUrl(String leftUrl) {
        this.leftUrl = leftUrl;
    }

    public String getAfterUrl() {
        return afterUrl;
    }

    public void setAfterUrl(String afterUrl) {
        this.afterUrl = afterUrl;
    }

    public String getRightUrl() {
        return rightUrl;
    }

    public void setRightUrl(String rightUrl) {
        this.rightUrl = rightUrl;
    }

    /**
     * Static nested class, so it can be built without an outer SheepMessageResult. Wrapper fields
     * (Byte, Integer, Date, String) start as null. The primitive fields day, birthTime,
     * existsLambs and isDeath start as 0 or false, so they cannot show that a value was never set.
     */
    public static class SheepMessageVo {
        /**
         * 批次号
         */
        private String batchName;
        /**
         * 羊龄天
         */
        private int day;
        /**
         * 出生缺陷
         */
        private Byte birthDfect;
        /**
         * 出生时间
         */
        private long birthTime;
        /**
         * No meaning or range is enforced for core; it is a nullable Byte stored and returned as
         * given.
         */
        private Byte core;
        /**
         * 淘汰状态
         */
        private Byte eliminateStatus;
        /**
         * 试情状态
         */
        private Byte estrusStatus;
        /**
         * 产羔时间
         */
        private Date deliveryTime;
        /**
         * 已有后代数
         */
        private int existsLambs;
        /**
         * 栏舍id
         */
        private String foldId;
        /**
         * 栏舍名称
         */
        private String foldName;
        /**
         * 性别
         */
        private Byte gender;
        /**
         * 发育情况
         */
        private Byte growthStatus;
        /**
         * 发育阶段状态更改时间
         */
        private Date growthStatusTime;
        /**
         * 健康状态
         */
        private Byte healthStatus;
        /**
         * 是否死亡
         */
        private boolean isDeath;
        /**
         * 该羊系谱
         */
        private String pedigree;
        /**
         * 产羔数
         */
        private Integer produceCount;
        /**
         * 产地
         */
        private String producingArea;
        /**
         * 销售状态
         */
        private Byte saleStatus;
        /**
         * 畜舍名称
         */
        private String shedName;
        /**
         * 羊只大类型 种羊 羔羊
         */
        private Byte sheepBigType;
        /**
         * 品种id
         */
        private String sheepCategoryId;
        /**
         * 品种名称
         */
        private String sheepCategoryName;
        /**
         * 耳号
         */
        private String sheepCode;
        /**
         * Stored apart from core and sheepCoreType, and nothing here keeps these fields in step
         * with each other.
         */
        private Byte sheepCore;

        /**
         * 羊只类别
         */
        private Byte sheepCoreType;
        /**
         * 羊只生长类型 进入育成、繁殖状态的类型
         */
        private Byte sheepGrowthType;
        /**
         * ID
         */
        private String sheepId;
        /**
         * 存活状态
         */
        private Byte survivalStatus;

        public String getBatchName() {
            return batchName;
        }

        public Byte getBirthDfect() {
            return birthDfect;
        }

        /**
         * birthTime is a primitive long, while deliveryTime and growthStatusTime are Date objects.
         * The three times therefore come back in different forms, and a missing birth time reads
         * as 0 rather than null.
         */
        public long getBirthTime() {
            return birthTime;
        }

        public Byte getCore() {
            return core;
        }

        /**
         * Returns day as stored; it is not worked out from birthTime here.
         */
        public int getDay() {
            return day;
        }

        /**
         * Returns the stored Date object itself, so changing it also changes this bean.
         */
        public Date getDeliveryTime() {
            return deliveryTime;
        }

        public Byte getEliminateStatus() {
            return eliminateStatus;
        }

        public Byte getEstrusStatus() {
            return estrusStatus;
        }

        public int getExistsLambs() {
            return existsLambs;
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

        public Date getGrowthStatusTime() {
            return growthStatusTime;
        }

        public Byte getHealthStatus() {
            return healthStatus;
        }

        public String getPedigree() {
            return pedigree;
        }

        /**
         * produceCount is an Integer and may be null, unlike existsLambs, which defaults to 0.
         */
        public Integer getProduceCount() {
            return produceCount;
        }

        public String getProducingArea() {
            return producingArea;
        }

        public Byte getSaleStatus() {
            return saleStatus;
        }

        public String getShedName() {
            return shedName;
        }

        public Byte getSheepBigType() {
            return sheepBigType;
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

        public Byte getSheepCore() {
            return sheepCore;
        }

        public Byte getSheepCoreType() {
            return sheepCoreType;
        }

        public Byte getSheepGrowthType() {
            return sheepGrowthType;
        }

        public String getSheepId() {
            return sheepId;
        }

        public Byte getSurvivalStatus() {
            return survivalStatus;
        }

        /**
         * Named by the JavaBeans boolean convention, so bean tools see a property called death
         * rather than isDeath; setDeath is its writer.
         */
        public boolean isDeath() {
            return isDeath;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public void setBirthDfect(Byte birthDfect) {
            this.birthDfect = birthDfect;
        }

        public void setBirthTime(long birthTime) {
            this.birthTime = birthTime;
        }

        public void setCore(Byte core) {
            this.core = core;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDeath(boolean death) {
            isDeath = death;
        }

        public void setDeliveryTime(Date deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setEliminateStatus(Byte eliminateStatus) {
            this.eliminateStatus = eliminateStatus;
        }

        public void setExistsLambs(int existsLambs) {
            this.existsLambs = existsLambs;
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

        public void setGrowthStatusTime(Date growthStatusTime) {
            this.growthStatusTime = growthStatusTime;
        }

        public void setHealthStatus(Byte healthStatus) {
            this.healthStatus = healthStatus;
        }

        public void setPedigree(String pedigree) {
            this.pedigree = pedigree;
        }

        public void setProduceCount(Integer produceCount) {
            this.produceCount = produceCount;
        }

        public void setProducingArea(String producingArea) {
            this.producingArea = producingArea;
        }

        public void setSaleStatus(Byte saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        public void setSheepBigType(Byte sheepBigType) {
            this.sheepBigType = sheepBigType;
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

        public void setSheepCore(Byte sheepCore) {
            this.sheepCore = sheepCore;
        }

        public void setSheepCoreType(Byte sheepCoreType) {
            this.sheepCoreType = sheepCoreType;
        }

        public void setSheepGrowthType(Byte sheepGrowthType) {
            this.sheepGrowthType = sheepGrowthType;
        }

        public void setSheepId(String sheepId) {
            this.sheepId = sheepId;
        }

        public void setSurvivalStatus(Byte survivalStatus) {
            this.survivalStatus = survivalStatus;
        }
    }
}
