/*
 * Holds one response split into two lists of per-sheep records, abnormalList and normalList. The
 * getters and setters read and write the fields directly, so a list stays null until set and a
 * caller gets the very list object that was stored, not a copy.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;
import java.util.List;

public class AbnormalSheepMessageV3Result {


    private List<AbnormalSheepMessageV3> abnormalList;

    private List<AbnormalSheepMessageV3> normalList;

    public List<AbnormalSheepMessageV3> getAbnormalList() {
        return abnormalList;
    }

    public List<AbnormalSheepMessageV3> getNormalList() {
        return normalList;
    }

    public void setAbnormalList(List<AbnormalSheepMessageV3> abnormalList) {
        this.abnormalList = abnormalList;
    }

    public void setNormalList(List<AbnormalSheepMessageV3> normalList) {
        this.normalList = normalList;
    }

    /**
     * One sheep's record in either list: its identity, category, growth and health codes, dates, a
     * note and a time value, with plain accessors and no checks.
     */
    public static class AbnormalSheepMessageV3{
        private Date createTime;
        //分娩日期
        private Date deliveryTime;
        //健康状态
        private byte healthStatus;
        //异常备注
        private String note;
        //品种类型
        private int sheepBigType;
        //品种名称
        private String sheepCategoryName;
        //异常羊只
        private String sheepCode;
        //繁殖状态
        private Byte sheepGrowthStatus;
        //羊只生长状态
        private int sheepGrowthType;
        //id
        private String sheepId;
        //异常的总时间差
        private Long time;

        public Date getCreateTime() {
            return createTime;
        }

        /**
         * Null until set, like getCreateTime; nothing here fills in a default.
         */
        public Date getDeliveryTime() {
            return deliveryTime;
        }

        /**
         * The field is a primitive byte, so this returns 0 when the value was never set, whereas
         * getSheepGrowthStatus returns null in that case.
         */
        public byte getHealthStatus() {
            return healthStatus;
        }

        public String getNote() {
            return note;
        }

        /**
         * Like getSheepGrowthType, returns 0 rather than null when unset, because the field is a
         * primitive int.
         */
        public int getSheepBigType() {
            return sheepBigType;
        }

        public String getSheepCategoryName() {
            return sheepCategoryName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public Byte getSheepGrowthStatus() {
            return sheepGrowthStatus;
        }

        public int getSheepGrowthType() {
            return sheepGrowthType;
        }

        public String getSheepId() {
            return sheepId;
        }

        /**
         * The field is a boxed Long, so this is null when no value was set, and unboxing it
         * straight into a long then throws.
         */
        public Long getTime() {
            return time;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryTime(Date deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setHealthStatus(byte healthStatus) {
            this.healthStatus = healthStatus;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setSheepBigType(int sheepBigType) {
            this.sheepBigType = sheepBigType;
        }

        public void setSheepCategoryName(String sheepCategoryName) {
            this.sheepCategoryName = sheepCategoryName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setSheepGrowthStatus(Byte sheepGrowthStatus) {
            this.sheepGrowthStatus = sheepGrowthStatus;
        }

        public void setSheepGrowthType(int sheepGrowthType) {
            this.sheepGrowthType = sheepGrowthType;
        }

        public void setSheepId(String sheepId) {
            this.sheepId = sheepId;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }
}
