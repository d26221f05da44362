/*
 * Holds one farm transfer log entry: its log id, the source farm, the count, who sent the sheep
 * and when, the receiving farm, who received them and when, the move-out flag, and a type. equals,
 * hashCode and toString all cover the same ten fields, and isCheck is excluded from all three.
 * Because every field that takes part in equality can be changed, changing one while the object
 * sits in a hash-based collection leaves it stored under its old hash.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class TurnFarm{
    private static final long serialVersionUID = 1L;

    private String turnFarmLogId;


	private String turnFarmId;

	private Integer turnCount;

	private String turnExecutor;

	private String receiveFarmId;

	private String receiveExecutor;

	private Date turnTime;

	private Date receiveTime;

	private Byte turnOutIs;//是否移栏到公司

	private Byte type;
	/**
	 * isCheck takes no part in equals, hashCode or toString, so toggling it never changes equality
	 * or the hash.
	 */
	private boolean isCheck;

	/**
	 * Requires an exact class match, so a subclass instance is never equal to a TurnFarm. After
	 * that, it compares the ten fields through their getters.
	 */
	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that == null) {
			return false;
		}
		if (TurnFarm.class != that.getClass()) {
			return false;
		}
		TurnFarm other = (TurnFarm) that;
		// Each term treats two nulls as equal and a null against a non-null as unequal. For
		// example, if turnCount is null on one side and 3 on the other, the result is false
		// without reaching the remaining fields.
		return (this.getTurnFarmLogId() == null ? other.getTurnFarmLogId() == null : this.getTurnFarmLogId().equals(other.getTurnFarmLogId()))
			&& (this.getTurnFarmId() == null ? other.getTurnFarmId() == null : this.getTurnFarmId().equals(other.getTurnFarmId()))
			&& (this.getTurnCount() == null ? other.getTurnCount() == null : this.getTurnCount().equals(other.getTurnCount()))
			&& (this.getTurnExecutor() == null ? other.getTurnExecutor() == null : this.getTurnExecutor().equals(other.getTurnExecutor()))
			&& (this.getReceiveFarmId() == null ? other.getReceiveFarmId() == null : this.getReceiveFarmId().equals(other.getReceiveFarmId()))
			&& (this.getReceiveExecutor() == null ? other.getReceiveExecutor() == null : this.getReceiveExecutor().equals(other.getReceiveExecutor()))
			&& (this.getTurnTime() == null ? other.getTurnTime() == null : this.getTurnTime().equals(other.getTurnTime()))
			&& (this.getReceiveTime() == null ? other.getReceiveTime() == null : this.getReceiveTime().equals(other.getReceiveTime()))
			&& (this.getTurnOutIs() == null ? other.getTurnOutIs() == null : this.getTurnOutIs().equals(other.getTurnOutIs()))
			&& (this.getType() == null ? other.getType() == null : this.getType().equals(other.getType()));
	}

	public String getReceiveExecutor() {
		return receiveExecutor;
	}

	public String getReceiveFarmId() {
		return receiveFarmId;
	}

	public Date getReceiveTime() {
		return receiveTime;
	}

	public Integer getTurnCount() {
		return turnCount;
	}

	public String getTurnExecutor() {
		return turnExecutor;
	}

	public String getTurnFarmId() {
		return turnFarmId;
	}

	public String getTurnFarmLogId() {
		return turnFarmLogId;
	}

	public Byte getTurnOutIs() {
		return turnOutIs;
	}

	public Date getTurnTime() {
		return turnTime;
	}

	public Byte getType() {
		return type;
	}

	/**
	 * Folds the same ten fields as equals with a multiplier of 31, counting null as 0, so equal
	 * objects get equal hashes. With all ten fields null, the result is 31 to the tenth power,
	 * wrapped to int range.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The order of the terms matters to the value: swapping two of these lines changes the
		// hash but not equality.
		result = prime * result + ((getTurnFarmLogId() == null) ? 0 : getTurnFarmLogId().hashCode());
		result = prime * result + ((getTurnFarmId() == null) ? 0 : getTurnFarmId().hashCode());
		result = prime * result + ((getTurnCount() == null) ? 0 : getTurnCount().hashCode());
		result = prime * result + ((getTurnExecutor() == null) ? 0 : getTurnExecutor().hashCode());
		result = prime * result + ((getReceiveFarmId() == null) ? 0 : getReceiveFarmId().hashCode());
		result = prime * result + ((getReceiveExecutor() == null) ? 0 : getReceiveExecutor().hashCode());
		result = prime * result + ((getTurnTime() == null) ? 0 : getTurnTime().hashCode());
		result = prime * result + ((getReceiveTime() == null) ? 0 : getReceiveTime().hashCode());
		result = prime * result + ((getTurnOutIs() == null) ? 0 : getTurnOutIs().hashCode());
		result = prime * result + ((getType() == null) ? 0 : getType().hashCode());
		return result;
	}

	/**
	 * The accessor pair isCheck and setCheck makes bean tools see this property as check.
	 */
	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	public void setReceiveExecutor(String receiveExecutor) {
		this.receiveExecutor = receiveExecutor;
	}

	public void setReceiveFarmId(String receiveFarmId) {
		this.receiveFarmId = receiveFarmId;
	}

	public void setReceiveTime(Date receiveTime) {
		this.receiveTime = receiveTime;
	}

	public void setTurnCount(Integer turnCount) {
		this.turnCount = turnCount;
	}

	public void setTurnExecutor(String turnExecutor) {
		this.turnExecutor = turnExecutor;
	}

	public void setTurnFarmId(String turnFarmId) {
		this.turnFarmId = turnFarmId;
	}

	public void setTurnFarmLogId(String turnFarmLogId) {
		this.turnFarmLogId = turnFarmLogId;
	}

	public void setTurnOutIs(Byte turnOutIs) {
		this.turnOutIs = turnOutIs;
	}

	public void setTurnTime(Date turnTime) {
		this.turnTime = turnTime;
	}

	public void setType(Byte type) {
		this.type = type;
	}

	/**
	 * Reads fields directly rather than through getters and puts the hash first. Because the hash
	 * depends on mutable fields, the printed hash changes after any setter on those fields, except
	 * setCheck.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append(TurnFarm.class.getSimpleName());
		sb.append(" [");
		sb.append("Hash = ").append(hashCode());
		sb.append(", turnFarmLogId=").append(turnFarmLogId);
		sb.append(", turnFarmId=").append(turnFarmId);
		sb.append(", turnCount=").append(turnCount);
		sb.append(", turnExecutor=").append(turnExecutor);
		sb.append(", receiveFarmId=").append(receiveFarmId);
		sb.append(", receiveExecutor=").append(receiveExecutor);
		sb.append(", turnTime=").append(turnTime);
		sb.append(", receiveTime=").append(receiveTime);
		sb.append(", turnOutIs=").append(turnOutIs);
		sb.append(", type=").append(type);
		sb.append("]");
		return sb.toString();
	}
}
