/*
 * Holds one sale remark for a sheep report: a sheep count, total weight, money, free-text
 * information, a status byte, a type code, a creation time and an executor. Equality, hashing and
 * the string form are all built from the same seven fields and leave sheepStatusId and type out,
 * so a field added to one of the three methods needs adding to the other two.
 */
package com.synero.zhongsheng.model.other;

import java.util.Date;

public class ReportSaleRemark {

	private static final long serialVersionUID = 1L;

	private Date createTime;

	private String executor;

	private String information;

	/**
	 * A boxed Double that may be null. It holds no currency and is not rounded here.
	 */
	private Double money;

	private String reportSheepId;

	private Integer sheepNumber;

	private Byte sheepStatusId;

	private Double sheepTotalWeight;

	/**
	 * A primitive int that defaults to 0 and takes no part in equals or hashCode.
	 */
	private int type;

	/**
	 * Compares exact classes through getClass, so a subclass instance never equals a
	 * ReportSaleRemark. Two remarks that differ only in sheepStatusId or type are equal.
	 */
	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that == null) {
			return false;
		}
		if (ReportSaleRemark.class != that.getClass()) {
			return false;
		}
		ReportSaleRemark other = (ReportSaleRemark) that;
		// Each pair of fields matches when both are null or when equals holds. Double.equals
		// compares bit patterns, so money 0.0 and -0.0 differ while NaN equals NaN, and
		// Date.equals compares millisecond values.
		return (this.getReportSheepId() == null ? other.getReportSheepId() == null : this.getReportSheepId().equals(other.getReportSheepId()))
				&& (this.getSheepNumber() == null ? other.getSheepNumber() == null : this.getSheepNumber().equals(other.getSheepNumber()))
				&& (this.getSheepTotalWeight() == null ? other.getSheepTotalWeight() == null : this.getSheepTotalWeight().equals(other.getSheepTotalWeight()))
				&& (this.getMoney() == null ? other.getMoney() == null : this.getMoney().equals(other.getMoney()))
				&& (this.getInformation() == null ? other.getInformation() == null : this.getInformation().equals(other.getInformation()))
				&& (this.getCreateTime() == null ? other.getCreateTime() == null : this.getCreateTime().equals(other.getCreateTime()))
				&& (this.getExecutor() == null ? other.getExecutor() == null : this.getExecutor().equals(other.getExecutor()));
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getExecutor() {
		return executor;
	}

	public String getInformation() {
		return information;
	}

	public Double getMoney() {
		return money;
	}

	public String getReportSheepId() {
		return reportSheepId;
	}

	public Integer getSheepNumber() {
		return sheepNumber;
	}

	public Byte getSheepStatusId() {
		return sheepStatusId;
	}

	public Double getSheepTotalWeight() {
		return sheepTotalWeight;
	}

	public int getType() {
		return type;
	}

	/**
	 * Folds the same seven fields as equals with the multiplier 31, a null field adding 0, so
	 * remarks that are equal always hash alike. Changing any of these fields after the remark is
	 * stored as a HashSet element or HashMap key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getReportSheepId() == null) ? 0 : getReportSheepId().hashCode());
		result = prime * result + ((getSheepNumber() == null) ? 0 : getSheepNumber().hashCode());
		result = prime * result + ((getSheepTotalWeight() == null) ? 0 : getSheepTotalWeight().hashCode());
		result = prime * result + ((getMoney() == null) ? 0 : getMoney().hashCode());
		result = prime * result + ((getInformation() == null) ? 0 : getInformation().hashCode());
		result = prime * result + ((getCreateTime() == null) ? 0 : getCreateTime().hashCode());
		result = prime * result + ((getExecutor() == null) ? 0 : getExecutor().hashCode());
		return result;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setExecutor(String executor) {
		this.executor = executor;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public void setReportSheepId(String reportSheepId) {
		this.reportSheepId = reportSheepId;
	}

	public void setSheepNumber(Integer sheepNumber) {
		this.sheepNumber = sheepNumber;
	}

	public void setSheepStatusId(Byte sheepStatusId) {
		this.sheepStatusId = sheepStatusId;
	}

	public void setSheepTotalWeight(Double sheepTotalWeight) {
		this.sheepTotalWeight = sheepTotalWeight;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(ReportSaleRemark.class.getSimpleName());
		// The printed Hash is recomputed from the current fields on each call, so it changes
		// whenever one of the seven fields changes.
		sb.append(" [Hash = ").append(hashCode());
		sb.append(", reportSheepId=").append(reportSheepId);
		sb.append(", sheepNumber=").append(sheepNumber);
		sb.append(", sheepTotalWeight=").append(sheepTotalWeight);
		sb.append(", money=").append(money);
		sb.append(", information=").append(information);
		sb.append(", createTime=").append(createTime);
		sb.append(", executor=").append(executor);
		sb.append("]");
		return sb.toString();
	}
}
