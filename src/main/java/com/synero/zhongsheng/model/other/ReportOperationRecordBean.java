/*
 * Plain holder for one operation record row. It holds an id, a sheep type as both an int id and a
 * name, and a type as both an int code and a text. It also holds yesterday's and today's numbers,
 * an operation number, a remark and sheName. The accessors only read and write fields.
 */
package com.synero.zhongsheng.model.other;

public class ReportOperationRecordBean {
    private String id;
    /**
     * Primitive int fields default to 0, so a value that was never set cannot be told apart from a
     * real 0.
     */
    private int sheepTypeId;
    private String sheepType;
    private int type;
    /**
     * typeStr is independent of type; setting one never updates the other.
     */
    private String typeStr;
    private int yesterdayNum;
    private int operationNum;

    public int getOperationNum() {
        return operationNum;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setOperationNum(int operationNum) {
        this.operationNum = operationNum;
    }

    /**
     * todayNum is stored separately from yesterdayNum and operationNum, and nothing here computes
     * one from the others.
     */
    private int todayNum;
    private String remark;
    private String sheName;

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSheName() {
        return sheName;
    }

    public String getSheepType() {
        return sheepType;
    }

    public int getSheepTypeId() {
        return sheepTypeId;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public int getType() {
        return type;
    }

    public int getYesterdayNum() {
        return yesterdayNum;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSheName(String sheName) {
        this.sheName = sheName;
    }

    public void setSheepType(String sheepType) {
        this.sheepType = sheepType;
    }

    public void setSheepTypeId(int sheepTypeId) {
        this.sheepTypeId = sheepTypeId;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYesterdayNum(int yesterdayNum) {
        this.yesterdayNum = yesterdayNum;
    }
}
