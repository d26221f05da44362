/*
 * Holds two nullable Byte values and a turn farm dispatch id string as mutable properties.
 */
package com.synero.zhongsheng.model.weanlamb;

public class TurnFarmCore {

    /**
     * Boxed Byte, so null is allowed, and unboxing a null value throws NullPointerException.
     */
    private Byte sheepCore;

    private Byte sheepCoreType;

    /**
     * Null until set; nothing here checks its format.
     */
    private String turnFarmDispatchId ;

    public Byte getSheepCore() {
        return sheepCore;
    }

    public Byte getSheepCoreType() {
        return sheepCoreType;
    }

    public String getTurnFarmDispatchId() {
        return turnFarmDispatchId;
    }

    public void setSheepCore(Byte sheepCore) {
        this.sheepCore = sheepCore;
    }

    public void setSheepCoreType(Byte sheepCoreType) {
        this.sheepCoreType = sheepCoreType;
    }

    public void setTurnFarmDispatchId(String turnFarmDispatchId) {
        this.turnFarmDispatchId = turnFarmDispatchId;
    }
}
