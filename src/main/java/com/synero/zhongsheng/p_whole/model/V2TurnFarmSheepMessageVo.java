/*
 * Describes one notification tied to a turn-farm record: sender and receiver with their send and
 * receive times, the record's id, a notice level and the source and target farm names. It
 * implements Serializable so instances can go through Java object serialization. Every field is a
 * String, Date or Byte, and each of those types is serializable itself.
 */
package com.synero.zhongsheng.p_whole.model;

import java.io.Serializable;
import java.util.Date;

public class V2TurnFarmSheepMessageVo implements Serializable {
    private String senter;//发送人
    private Date sendTime;//发送时间
    private String receiver;//接收人
    /**
     * Both Date fields keep the caller's object, so changing that object after the setter runs
     * changes this message too.
     */
    private Date receiveTime;//接收时间
    private String turnFarmId; //消息对应的转场主键id
    /**
     * Boxed Byte, so it stays null until set.
     */
    private Byte type;//消息通知等级
    private String sourceFarmName; //对应转场的来源牧场名称
    private String targentFarmName; //对应转场的目标牧场名称

    public Date getReceiveTime() {
        return receiveTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getSenter() {
        return senter;
    }

    public String getSourceFarmName() {
        return sourceFarmName;
    }

    public String getTargentFarmName() {
        return targentFarmName;
    }

    public String getTurnFarmId() {
        return turnFarmId;
    }

    public Byte getType() {
        return type;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setSenter(String senter) {
        this.senter = senter;
    }

    public void setSourceFarmName(String sourceFarmName) {
        this.sourceFarmName = sourceFarmName;
    }

    public void setTargentFarmName(String targentFarmName) {
        this.targentFarmName = targentFarmName;
    }

    public void setTurnFarmId(String turnFarmId) {
        this.turnFarmId = turnFarmId;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
