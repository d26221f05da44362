/*
 * Groups three lists of SheepStatusNumber so one object can return several status tallies
 * together. Each entry pairs a status id and name with a count, and each list is set and read
 * independently.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class SheepEliminResult {
	/**
	 * Shares its element type with the other two lists and stays null until setEliminateList is
	 * called.
	 */
	private List<SheepStatusNumber> eliminateList;
	/**
	 * 饲养中畜群数量
	 */
	private List<SheepStatusNumber> sheepStatusNumbers;
	/**
	 * 当日数量
	 */
	private List<SheepStatusNumber> todayNumbers;

	public List<SheepStatusNumber> getEliminateList() {
		return eliminateList;
	}

	public List<SheepStatusNumber> getSheepStatusNumbers() {
		return sheepStatusNumbers;
	}

	public List<SheepStatusNumber> getTodayNumbers() {
		return todayNumbers;
	}

	public void setEliminateList(List<SheepStatusNumber> eliminateList) {
		this.eliminateList = eliminateList;
	}

	public void setSheepStatusNumbers(List<SheepStatusNumber> sheepStatusNumbers) {
		this.sheepStatusNumbers = sheepStatusNumbers;
	}

	public void setTodayNumbers(List<SheepStatusNumber> todayNumbers) {
		this.todayNumbers = todayNumbers;
	}
}
