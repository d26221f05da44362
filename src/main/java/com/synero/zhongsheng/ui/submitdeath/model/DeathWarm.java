/*
 * Holds the reply to a death report: the dead sheep's id, stage, status and the other sheep listed
 * with it. The activity fills deathSheepCode and deathType after the reply arrives. deathType is 1
 * when sheepStage is 1, otherwise 2. The activity then serializes the object to JSON for the
 * warning dialog.
 */
package com.synero.zhongsheng.ui.submitdeath.model;

import java.util.Date;
import java.util.List;

public class DeathWarm {

    private String deathSheepId;//羊id
    private int sheepStage;//羊当前阶段
    private int sheepStatus;//羊当前状态

    /**
     * A null or empty list means no warning dialog is shown.
     */
    private List<FosterSheep> deadOtherSheepList;

    //不由服务器返回，上报后手动设置
    private String deathSheepCode;
    //死亡羊的类型，上报后手动设置
    private int deathType;
    public String getDeathSheepId() {
        return deathSheepId;
    }

    public int getSheepStage() {
        return sheepStage;
    }

    public int getSheepStatus() {
        return sheepStatus;
    }

    public List<FosterSheep> getDeadOtherSheepList() {
        return deadOtherSheepList;
    }

    public void setDeathSheepId(String deathSheepId) {
        this.deathSheepId = deathSheepId;
    }

    public void setSheepStage(int sheepStage) {
        this.sheepStage = sheepStage;
    }

    public void setSheepStatus(int sheepStatus) {
        this.sheepStatus = sheepStatus;
    }

    public void setDeadOtherSheepList(List<FosterSheep> deadOtherSheepList) {
        this.deadOtherSheepList = deadOtherSheepList;
    }

    public int getDeathType() {
        return deathType;
    }

    public void setDeathType(int deathType) {
        this.deathType = deathType;
    }

    public String getDeathSheepCode() {
        return deathSheepCode;
    }

    public void setDeathSheepCode(String deathSheepCode) {
        this.deathSheepCode = deathSheepCode;
    }

    /**
     * One of the other sheep listed in the reply; GsonUtil serializes these fields by name when
     * the parent object is passed to the dialog.
     */
    public static class FosterSheep{

        private String sheepId;
        private String sheepCode;
        /**
         * Boxed, so it can be null when the value is absent.
         */
        private Byte growthType;
        private String growthName;
        private Date deliveryOrAge;


        public String getSheepId() {
            return sheepId;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public Byte getGrowthType() {
            return growthType;
        }

        public String getGrowthName() {
            return growthName;
        }

        public Date getDeliveryOrAge() {
            return deliveryOrAge;
        }

        public void setSheepId(String sheepId) {
            this.sheepId = sheepId;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setGrowthType(Byte growthType) {
            this.growthType = growthType;
        }

        public void setGrowthName(String growthName) {
            this.growthName = growthName;
        }

        public void setDeliveryOrAge(Date deliveryOrAge) {
            this.deliveryOrAge = deliveryOrAge;
        }
    }
}
