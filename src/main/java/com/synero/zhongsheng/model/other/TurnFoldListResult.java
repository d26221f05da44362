/*
 * Separates Sheep records into the main list and a second group held under NotInFarm, with a
 * String error alongside. All three values are plain fields, set and read through accessors
 * without checks.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.model.Sheep;

import java.util.List;

public class TurnFoldListResult {

	/**
	 * 羊
	 */
	private List<Sheep> sheepList;

	/**
	 * 不在群羊
	 */
	private List<Sheep> NotInFarm;

	/**
	 * 错误信息
	 */
	private String error;

	public String getError() {
		return error;
	}

	public List<Sheep> getNotInFarm() {
		return NotInFarm;
	}

	public List<Sheep> getSheepList() {
		return sheepList;
	}

	public void setError(String error) {
		this.error = error;
	}

	/**
	 * The parameter differs from the capitalised field only in case, so the assignment needs no
	 * this qualifier.
	 */
	public void setNotInFarm(List<Sheep> notInFarm) {
		NotInFarm = notInFarm;
	}

	public void setSheepList(List<Sheep> sheepList) {
		this.sheepList = sheepList;
	}

	/**
	 * Prints both lists but leaves out error.
	 */
	@Override
	public String toString() {
		return "TurnFoldListResult{" +
				"sheepList=" + sheepList +
				", NotInFarm=" + NotInFarm +
				'}';
	}
}
