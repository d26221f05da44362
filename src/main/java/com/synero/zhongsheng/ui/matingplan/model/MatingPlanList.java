/*
 * Holds a list of plan records, each carrying a nested list of ewe records and two lists of sheep
 * codes. The classes only store and return values and run no checks or conversions. Data goes in
 * through the setters and comes back out of the matching getters unchanged, with no order of calls
 * required. Setters keep the reference they are given and getters hand that same reference back,
 * so a caller's list or Date object is shared with the bean rather than copied.
 */
package com.synero.zhongsheng.ui.matingplan.model;

import java.util.Date;
import java.util.List;

public class MatingPlanList {

    /**
     * Null until setBreedingPlanVoList is called, so callers reading it should handle a null list
     * as well as an empty one.
     */
    private List<BreedingPlanVoListBean> breedingPlanVoList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<BreedingPlanVoListBean> getBreedingPlanVoList() {
        return breedingPlanVoList;
    }

    public void setBreedingPlanVoList(List<BreedingPlanVoListBean> breedingPlanVoList) {
        this.breedingPlanVoList = breedingPlanVoList;
    }

    /**
     * One plan entry. Object fields default to null and int or long fields to 0 when never set, so
     * an unset planTime reads as 0 rather than as absent.
     */
    public static class BreedingPlanVoListBean {
        private String alterUser;
        private long ctime;
        private String executeUser;
        private int executed;
        private String foldId;
        private String foldName;
        private String note;
        private List<PlanEweVoListBean> planEweVoList;
        private String planId;
        private long planTime;
        private String ramCode;
        /**
         * Boxed Byte so the value can be null; unboxing it to a byte while it is unset throws
         * NullPointerException.
         */
        private Byte ramGrowthStatus;
        private String rampCategoryName;
        /**
         * Kept as a Date, while ctime and planTime are stored as long values, so comparing them
         * needs a conversion by the caller.
         */
        private Date remindTime;
        private String shedName;
        private int sheepBigType;
        private int sheepGrowthType;
        /**
         * The two code lists are independent: nothing here keeps them disjoint or checks their
         * entries against planEweVoList.
         */
        private List<String> turnOnSheepCode;
        private List<String> turnOutSheepCode;

        public String getAlterUser() {
            return alterUser;
        }

        public long getCtime() {
            return ctime;
        }

        public String getExecuteUser() {
            return executeUser;
        }

        public int getExecuted() {
            return executed;
        }

        public String getFoldId() {
            return foldId;
        }

        public String getFoldName() {
            return foldName;
        }

        public String getNote() {
            return note;
        }

        public List<PlanEweVoListBean> getPlanEweVoList() {
            return planEweVoList;
        }

        public String getPlanId() {
            return planId;
        }

        public long getPlanTime() {
            return planTime;
        }

        public String getRamCode() {
            return ramCode;
        }

        public Byte getRamGrowthStatus() {
            return ramGrowthStatus;
        }

        public String getRampCategoryName() {
            return rampCategoryName;
        }

        /**
         * Returns the stored Date object; since Date is mutable, calling its setters changes this
         * bean's value too.
         */
        public Date getRemindTime() {
            return remindTime;
        }

        public String getShedName() {
            return shedName;
        }

        public int getSheepBigType() {
            return sheepBigType;
        }

        public int getSheepGrowthType() {
            return sheepGrowthType;
        }

        public List<String> getTurnOnSheepCode() {
            return turnOnSheepCode;
        }

        public List<String> getTurnOutSheepCode() {
            return turnOutSheepCode;
        }

        public void setAlterUser(String alterUser) {
            this.alterUser = alterUser;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setExecuteUser(String executeUser) {
            this.executeUser = executeUser;
        }

        public void setExecuted(int executed) {
            this.executed = executed;
        }

        public void setFoldId(String foldId) {
            this.foldId = foldId;
        }

        public void setFoldName(String foldName) {
            this.foldName = foldName;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPlanEweVoList(List<PlanEweVoListBean> planEweVoList) {
            this.planEweVoList = planEweVoList;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanTime(long planTime) {
            this.planTime = planTime;
        }

        public void setRamCode(String ramCode) {
            this.ramCode = ramCode;
        }

        public void setRamGrowthStatus(Byte ramGrowthStatus) {
            this.ramGrowthStatus = ramGrowthStatus;
        }

        public void setRampCategoryName(String rampCategoryName) {
            this.rampCategoryName = rampCategoryName;
        }

        /**
         * Keeps the caller's Date reference, so later changes to that object show up here.
         */
        public void setRemindTime(Date remindTime) {
            this.remindTime = remindTime;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        public void setSheepBigType(int sheepBigType) {
            this.sheepBigType = sheepBigType;
        }

        public void setSheepGrowthType(int sheepGrowthType) {
            this.sheepGrowthType = sheepGrowthType;
        }

        public void setTurnOnSheepCode(List<String> turnOnSheepCode) {
            this.turnOnSheepCode = turnOnSheepCode;
        }

        public void setTurnOutSheepCode(List<String> turnOutSheepCode) {
            this.turnOutSheepCode = turnOutSheepCode;
        }

        /**
         * One ewe entry of a plan. Its foldId is stored separately from the enclosing plan's
         * foldId, and nothing here requires the two to match.
         */
        public static class PlanEweVoListBean {
            private String eweCode;
            private String foldId;
            /**
             * Null when unset, like ramGrowthStatus.
             */
            private Byte growthStatus;
            private String sheepCategoryName;

            public String getEweCode() {
                return eweCode;
            }

            public String getFoldId() {
                return foldId;
            }

            public Byte getGrowthStatus() {
                return growthStatus;
            }

            public String getSheepCategoryName() {
                return sheepCategoryName;
            }

            public void setEweCode(String eweCode) {
                this.eweCode = eweCode;
            }

            public void setFoldId(String foldId) {
                this.foldId = foldId;
            }

            public void setGrowthStatus(Byte growthStatus) {
                this.growthStatus = growthStatus;
            }

            public void setSheepCategoryName(String sheepCategoryName) {
                this.sheepCategoryName = sheepCategoryName;
            }
        }
    }
}
