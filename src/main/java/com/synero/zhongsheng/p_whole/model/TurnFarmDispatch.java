/*
 * Describes one dispatch of sheep between farms: the source farm with its person and time, the
 * receiving farm with its person and time, the count, the sheep codes moved, and a direction flag.
 * Every numeric field is a boxed Integer and stays null until set. Nothing here checks the values
 * or their consistency, for example that dispatchNumber matches the size of sheepCodeList.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class TurnFarmDispatch {

    private String dispatchName;//调度名

    private Integer turnOrReceive;//0转入牧场，1从牧场转入

    private String receiveFarmId;//转入牧场id

    private String receiveFarmPeople;//接受人

    private Date receiveFarmTime;//接受时间

    private String turnFarmId;//被调度的牧场

    private String turnFarmPeople;//调度人员

    private Date turnFarmTime;//调度时间

    private String turnFarmDispatchId;//调度的id

    private Integer dispatchNumber;//调度数量

    /**
     * The codes of the sheep in this dispatch; nothing here keeps the size of this list in step
     * with dispatchNumber.
     */
    private List<String> sheepCodeList;

    /**
     * A boxed Integer with no rule on its values here; it stays null until set.
     */
    private Integer isOver;

    private Integer isCore;//是否核心群只作为修改请求 不获取

    public String getDispatchName() {
        return dispatchName;
    }

    public Integer getDispatchNumber() {
        return dispatchNumber;
    }

    /**
     * Because the getter is named getIsCore, bean tools see the property as isCore rather than
     * core; getIsOver follows the same pattern.
     */
    public Integer getIsCore() {
        return isCore;
    }

    public Integer getIsOver() {
        return isOver;
    }

    public String getReceiveFarmId() {
        return receiveFarmId;
    }

    public String getReceiveFarmPeople() {
        return receiveFarmPeople;
    }

    public Date getReceiveFarmTime() {
        return receiveFarmTime;
    }

    public List<String> getSheepCodeList() {
        return sheepCodeList;
    }

    public String getTurnFarmDispatchId() {
        return turnFarmDispatchId;
    }

    public String getTurnFarmId() {
        return turnFarmId;
    }

    public String getTurnFarmPeople() {
        return turnFarmPeople;
    }

    public Date getTurnFarmTime() {
        return turnFarmTime;
    }

    /**
     * Returns the direction flag described on its field; it is null when unset, so unboxing it to
     * int without a check throws.
     */
    public Integer getTurnOrReceive() {
        return turnOrReceive;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public void setDispatchNumber(Integer dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public void setIsCore(Integer isCore) {
        this.isCore = isCore;
    }

    public void setIsOver(Integer isOver) {
        this.isOver = isOver;
    }

    public void setReceiveFarmId(String receiveFarmId) {
        this.receiveFarmId = receiveFarmId;
    }

    public void setReceiveFarmPeople(String receiveFarmPeople) {
        this.receiveFarmPeople = receiveFarmPeople;
    }

    public void setReceiveFarmTime(Date receiveFarmTime) {
        this.receiveFarmTime = receiveFarmTime;
    }

    public void setSheepCodeList(List<String> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }

    public void setTurnFarmDispatchId(String turnFarmDispatchId) {
        this.turnFarmDispatchId = turnFarmDispatchId;
    }

    public void setTurnFarmId(String turnFarmId) {
        this.turnFarmId = turnFarmId;
    }

    public void setTurnFarmPeople(String turnFarmPeople) {
        this.turnFarmPeople = turnFarmPeople;
    }

    public void setTurnFarmTime(Date turnFarmTime) {
        this.turnFarmTime = turnFarmTime;
    }

    public void setTurnOrReceive(Integer turnOrReceive) {
        this.turnOrReceive = turnOrReceive;
    }
}
