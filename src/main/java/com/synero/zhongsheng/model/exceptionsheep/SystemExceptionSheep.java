/*
 * Describes one sheep the system flags as abnormal, with its placement, a reason text, breeding
 * figures and a list of BreedRecord entries nested in the class. Each BreedRecord pairs a ram with
 * a ewe, records the breeding type and time, and carries its own exception message and
 * all-exception flag. No value is computed here: counts, ratio and records are stored as given, so
 * the code that builds the object must keep them consistent.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import java.util.Date;
import java.util.List;

public class SystemExceptionSheep {

    private String sheepId;
    private String sheepCode;

    /***
     * 羊的类别名
     */
    private String sheepCategoryName;
    /**
     * 羊所在圈舍ID
     */
    private String foldId;
    /**
     * 羊舍名
     */
    private String shedName;
    /**
     * 圈舍名
     */
    private String foldName;
    /**
     * 异常情况简要说明
     */
    private String reason;
    private Byte growthStatus;
    /**
     * breedingDay, ramCount and eweCount are primitive ints that read 0 when unset, while
     * breedingRatio is a nullable Float, so only the ratio can show that no value was supplied.
     */
    private int breedingDay;
    /**
     * The class never derives the ratio from ramCount and eweCount; if those counts change, the
     * caller must set the ratio again.
     */
    private Float breedingRatio;
    /**
     * 公羊数量
     */
    private int ramCount;
    /**
     * 母羊数量
     */
    private int eweCount;
    /**
     * 繁殖记录
     */
    private List<SystemExceptionSheep.BreedRecord> breedRecords;
    /**
     * 是否显示
     */
    private boolean isShow;

    /**
     * isShow and setShow form a bean property named show; the flag defaults to false.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Returns the stored list itself, which is null until setBreedRecords is called, so callers
     * that add to it change this object.
     */
    public List<SystemExceptionSheep.BreedRecord> getBreedRecords() {
        return breedRecords;
    }

    public void setBreedRecords(List<SystemExceptionSheep.BreedRecord> breedRecords) {
        this.breedRecords = breedRecords;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public int getBreedingDay() {
        return breedingDay;
    }

    public Float getBreedingRatio() {
        return breedingRatio;
    }

    public int getRamCount() {
        return ramCount;
    }

    public int getEweCount() {
        return eweCount;
    }

    public void setBreedingDay(int breedingDay) {
        this.breedingDay = breedingDay;
    }

    public void setBreedingRatio(Float breedingRatio) {
        this.breedingRatio = breedingRatio;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    /**
     * 繁殖记录实体类
     */
    public static class BreedRecord {
        /**
         * 公羊耳标号
         */
        private String ramCode;
        /**
         * A nullable Byte code whose values are not checked here.
         */
        private Byte breedingType;
        private Date breedingTime;
        /***
         * 公羊的类别名
         */
        private String ramCategoryName;
        /**
         * The ewe fields mirror the ram fields above, so one record names both animals of a
         * pairing with a code and a category name each.
         */
        private String eweCode;

        private String eweCategoryName;

        /**
         * The message text and the isAllException flag are independent; setting one does not
         * change the other, and the flag defaults to false.
         */
        private String exceptionMessage;
        private boolean isAllException;
        /**
         * isAllException and setAllException form a bean property named allException.
         */
        public boolean isAllException() {
            return isAllException;
        }
        public void setAllException(boolean allException) {
            isAllException = allException;
        }
        public String getRamCode() {
            return ramCode;
        }
        public void setRamCode(String ramCode) {
            this.ramCode = ramCode;
        }
        public Byte getBreedingType() {
            return breedingType;
        }
        public void setBreedingType(Byte breedingType) {
            this.breedingType = breedingType;
        }
        public Date getBreedingTime() {
            return breedingTime;
        }
        public void setBreedingTime(Date breedingTime) {
            this.breedingTime = breedingTime;
        }
        public String getRamCategoryName() {
            return ramCategoryName;
        }
        public void setRamCategoryName(String ramCategoryName) {
            this.ramCategoryName = ramCategoryName;
        }
        public String getEweCode() {
            return eweCode;
        }
        public void setEweCode(String eweCode) {
            this.eweCode = eweCode;
        }
        public String getEweCategoryName() {
            return eweCategoryName;
        }
        public void setEweCategoryName(String eweCategoryName) {
            this.eweCategoryName = eweCategoryName;
        }
        public String getExceptionMessage() {
            return exceptionMessage;
        }
        public void setExceptionMessage(String exceptionMessage) {
            this.exceptionMessage = exceptionMessage;
        }
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public String getFoldId() {
        return foldId;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public String getFoldName() {
        return foldName;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns null until setGrowthStatus is called, because growthStatus is a Byte object rather
     * than a primitive.
     */
    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }
}
