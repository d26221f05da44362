/*
 * Carries one remark entry for a farm: its text, a count and a rate, tagged with byte codes and an
 * int sheep type. Each getter returns its field and each setter overwrites it.
 */
package com.synero.zhongsheng.p_whole.model;

public class ProduceReasonRate {

    private String farmId;
    /**
     * Java bytes are signed, so this and the next two fields hold -128 to 127. A caller passing an
     * int must cast, which wraps out-of-range values, e.g. (byte) 200 becomes -56.
     */
    private byte monthOrYear;
    private byte operateId;
    private byte position;
    private String remarkInfo;
    private long remarkNum;
    /**
     * Stored as given; nothing here derives it from remarkNum.
     */
    private float remarkRate;
    private int sheepType;
    
    public String getFarmId() {
        return farmId;
    }
    
    public byte getMonthOrYear() {
        return monthOrYear;
    }
    
    public byte getOperateId() {
        return operateId;
    }
    
    public byte getPosition() {
        return position;
    }
    
    public String getRemarkInfo() {
        return remarkInfo;
    }
    
    public long getRemarkNum() {
        return remarkNum;
    }
    
    public float getRemarkRate() {
        return remarkRate;
    }
    
    public int getSheepType() {
        return sheepType;
    }
    
    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
    
    public void setMonthOrYear(byte monthOrYear) {
        this.monthOrYear = monthOrYear;
    }
    
    public void setOperateId(byte operateId) {
        this.operateId = operateId;
    }
    
    public void setPosition(byte position) {
        this.position = position;
    }
    
    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }
    
    public void setRemarkNum(long remarkNum) {
        this.remarkNum = remarkNum;
    }
    
    public void setRemarkRate(float remarkRate) {
        this.remarkRate = remarkRate;
    }
    
    public void setSheepType(int sheepType) {
        this.sheepType = sheepType;
    }
}
