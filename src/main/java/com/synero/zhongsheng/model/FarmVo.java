/*
 * Holds a farm's id and name plus two flags, locked and checked, which are primitive booleans and
 * so start false.
 */
package com.synero.zhongsheng.model;

/**
 * @Description 羊场
 */
public class FarmVo {
    //羊场ID
    private String farmId;
    //羊场名称
    private String farmName;
    //是否锁定
    private boolean lockingIs;
    //是否选择
    private boolean isCheck;

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    /**
     * By JavaBeans naming, isCheck() and setCheck expose a property called check, not isCheck as
     * the field is named.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isLockingIs() {
        return lockingIs;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setLockingIs(boolean lockingIs) {
        this.lockingIs = lockingIs;
    }
}
