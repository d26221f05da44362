/*
 * Holds one restock report as a plain mutable bean made of five identifier or name strings, a
 * creation time, a nullable status byte and twenty-seven int head counts. Each field has its own
 * getter and setter pair, which copy the value in or out with no checks, no derived totals and no
 * rules across fields. No equals or hashCode is declared, so two instances are equal only when
 * they are the same object, and a copy holding the same counts still counts as a different key in
 * a set or map.
 */
package com.synero.zhongsheng.model.other;

import java.util.Date;

public class ReportRestockSheep {

	private static final long serialVersionUID = 1L;

	/**
	 * The location keys areaId, farmId and shedId are plain strings with no format check, and each
	 * stays null on a new instance until its setter runs.
	 */
	private String areaId;

	/**
	 * Every count is a primitive int, so an unset count reads as 0 rather than null and cannot be
	 * told apart from a real zero. No setter checks the range, so negative values are stored as
	 * given.
	 */
	private int breedingEweBreedNumber;

	private int breedingEweLactationNumber;

	private int breedingEweNonpregnantNumber;

	private int breedingEweOneNumber;

	private int breedingEweTwoNumber;

	private int breedingRamNumber;

	private int canBreedingRamNumber;

	private int childCareNumber;

	/**
	 * The setter keeps the caller's Date object and the getter returns that same object, so
	 * changing it through either side changes this report's time too.
	 */
	private Date createTime;

	private int eliminateNumber;

	private int eweHoggAgoNumber;

	private int eweHoggChildCareNumber;

	private int eweHoggLaterNumber;

	private int eweHoggMiddleNumber;

	/**
	 * Sub-counts are held apart from any total. For example, setting eweHoggAgoNumber,
	 * eweHoggMiddleNumber and eweHoggLaterNumber to 3, 4 and 5 leaves eweHoggNumber at whatever
	 * was last set, which is 0 by default, not 12.
	 */
	private int eweHoggNumber;

	private int eweLambNumber;

	/**
	 * Free text with no check, null until set.
	 */
	private String executor;

	private String farmId;

	private int markerRamNumber;

	/**
	 * Unlike the counts, this is a boxed Byte and can be null, so a caller that unboxes it to a
	 * byte gets a NullPointerException on a report whose status was never set.
	 */
	private Byte operateStatusId;

	private int ramHoggAgoNumber;

	private int ramHoggChildCareNumber;

	private int ramHoggLaterNumber;

	private int ramHoggMiddleNumber;

	private int ramLambNumber;

	/**
	 * This report's own key. Nothing here generates or checks it, so it is null on a new instance
	 * until setReportRestockId is called.
	 */
	private String reportRestockId;

	private int reserveEweBreedNumber;

	private int reserveEweCheckedNumber;

	private int reserveEweNoNumber;

	private int reserveRamAgoNumber;

	private int reserveRamLaterNumber;

	private int reserveRamMiddleNumber;

	private String shedId;

	/**
	 * The getters return fields exactly as stored with no defaulting, so the String, Date and Byte
	 * ones may return null while the int ones return 0 at worst.
	 */
	public String getAreaId() {
		return areaId;
	}

	public int getBreedingEweBreedNumber() {
		return breedingEweBreedNumber;
	}

	public int getBreedingEweLactationNumber() {
		return breedingEweLactationNumber;
	}

	public int getBreedingEweNonpregnantNumber() {
		return breedingEweNonpregnantNumber;
	}

	public int getBreedingEweOneNumber() {
		return breedingEweOneNumber;
	}

	public int getBreedingEweTwoNumber() {
		return breedingEweTwoNumber;
	}

	public int getBreedingRamNumber() {
		return breedingRamNumber;
	}

	public int getCanBreedingRamNumber() {
		return canBreedingRamNumber;
	}

	public int getChildCareNumber() {
		return childCareNumber;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public int getEliminateNumber() {
		return eliminateNumber;
	}

	public int getEweHoggAgoNumber() {
		return eweHoggAgoNumber;
	}

	public int getEweHoggChildCareNumber() {
		return eweHoggChildCareNumber;
	}

	public int getEweHoggLaterNumber() {
		return eweHoggLaterNumber;
	}

	public int getEweHoggMiddleNumber() {
		return eweHoggMiddleNumber;
	}

	public int getEweHoggNumber() {
		return eweHoggNumber;
	}

	public int getEweLambNumber() {
		return eweLambNumber;
	}

	public String getExecutor() {
		return executor;
	}

	public String getFarmId() {
		return farmId;
	}

	public int getMarkerRamNumber() {
		return markerRamNumber;
	}

	public Byte getOperateStatusId() {
		return operateStatusId;
	}

	public int getRamHoggAgoNumber() {
		return ramHoggAgoNumber;
	}

	public int getRamHoggChildCareNumber() {
		return ramHoggChildCareNumber;
	}

	public int getRamHoggLaterNumber() {
		return ramHoggLaterNumber;
	}

	public int getRamHoggMiddleNumber() {
		return ramHoggMiddleNumber;
	}

	public int getRamLambNumber() {
		return ramLambNumber;
	}

	public String getReportRestockId() {
		return reportRestockId;
	}

	public int getReserveEweBreedNumber() {
		return reserveEweBreedNumber;
	}

	public int getReserveEweCheckedNumber() {
		return reserveEweCheckedNumber;
	}

	public int getReserveEweNoNumber() {
		return reserveEweNoNumber;
	}

	public int getReserveRamAgoNumber() {
		return reserveRamAgoNumber;
	}

	public int getReserveRamLaterNumber() {
		return reserveRamLaterNumber;
	}

	public int getReserveRamMiddleNumber() {
		return reserveRamMiddleNumber;
	}

	public String getShedId() {
		return shedId;
	}

	/**
	 * The setters overwrite without validation, and none touches another field, so calling them in
	 * any order gives the same final state.
	 */
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setBreedingEweBreedNumber(int breedingEweBreedNumber) {
		this.breedingEweBreedNumber = breedingEweBreedNumber;
	}

	public void setBreedingEweLactationNumber(int breedingEweLactationNumber) {
		this.breedingEweLactationNumber = breedingEweLactationNumber;
	}

	public void setBreedingEweNonpregnantNumber(int breedingEweNonpregnantNumber) {
		this.breedingEweNonpregnantNumber = breedingEweNonpregnantNumber;
	}

	public void setBreedingEweOneNumber(int breedingEweOneNumber) {
		this.breedingEweOneNumber = breedingEweOneNumber;
	}

	public void setBreedingEweTwoNumber(int breedingEweTwoNumber) {
		this.breedingEweTwoNumber = breedingEweTwoNumber;
	}

	public void setBreedingRamNumber(int breedingRamNumber) {
		this.breedingRamNumber = breedingRamNumber;
	}

	public void setCanBreedingRamNumber(int canBreedingRamNumber) {
		this.canBreedingRamNumber = canBreedingRamNumber;
	}

	public void setChildCareNumber(int childCareNumber) {
		this.childCareNumber = childCareNumber;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setEliminateNumber(int eliminateNumber) {
		this.eliminateNumber = eliminateNumber;
	}

	public void setEweHoggAgoNumber(int eweHoggAgoNumber) {
		this.eweHoggAgoNumber = eweHoggAgoNumber;
	}

	public void setEweHoggChildCareNumber(int eweHoggChildCareNumber) {
		this.eweHoggChildCareNumber = eweHoggChildCareNumber;
	}

	public void setEweHoggLaterNumber(int eweHoggLaterNumber) {
		this.eweHoggLaterNumber = eweHoggLaterNumber;
	}

	public void setEweHoggMiddleNumber(int eweHoggMiddleNumber) {
		this.eweHoggMiddleNumber = eweHoggMiddleNumber;
	}

	public void setEweHoggNumber(int eweHoggNumber) {
		this.eweHoggNumber = eweHoggNumber;
	}

	public void setEweLambNumber(int eweLambNumber) {
		this.eweLambNumber = eweLambNumber;
	}

	public void setExecutor(String executor) {
		this.executor = executor;
	}

	public void setFarmId(String farmId) {
		this.farmId = farmId;
	}

	public void setMarkerRamNumber(int markerRamNumber) {
		this.markerRamNumber = markerRamNumber;
	}

	/**
	 * Accepts null, which clears the status back to its unset state.
	 */
	public void setOperateStatusId(Byte operateStatusId) {
		this.operateStatusId = operateStatusId;
	}

	public void setRamHoggAgoNumber(int ramHoggAgoNumber) {
		this.ramHoggAgoNumber = ramHoggAgoNumber;
	}

	public void setRamHoggChildCareNumber(int ramHoggChildCareNumber) {
		this.ramHoggChildCareNumber = ramHoggChildCareNumber;
	}

	public void setRamHoggLaterNumber(int ramHoggLaterNumber) {
		this.ramHoggLaterNumber = ramHoggLaterNumber;
	}

	public void setRamHoggMiddleNumber(int ramHoggMiddleNumber) {
		this.ramHoggMiddleNumber = ramHoggMiddleNumber;
	}

	public void setRamLambNumber(int ramLambNumber) {
		this.ramLambNumber = ramLambNumber;
	}

	public void setReportRestockId(String reportRestockId) {
		this.reportRestockId = reportRestockId;
	}

	public void setReserveEweBreedNumber(int reserveEweBreedNumber) {
		this.reserveEweBreedNumber = reserveEweBreedNumber;
	}

	public void setReserveEweCheckedNumber(int reserveEweCheckedNumber) {
		this.reserveEweCheckedNumber = reserveEweCheckedNumber;
	}

	public void setReserveEweNoNumber(int reserveEweNoNumber) {
		this.reserveEweNoNumber = reserveEweNoNumber;
	}

	public void setReserveRamAgoNumber(int reserveRamAgoNumber) {
		this.reserveRamAgoNumber = reserveRamAgoNumber;
	}

	public void setReserveRamLaterNumber(int reserveRamLaterNumber) {
		this.reserveRamLaterNumber = reserveRamLaterNumber;
	}

	public void setReserveRamMiddleNumber(int reserveRamMiddleNumber) {
		this.reserveRamMiddleNumber = reserveRamMiddleNumber;
	}

	public void setShedId(String shedId) {
		this.shedId = shedId;
	}
}
