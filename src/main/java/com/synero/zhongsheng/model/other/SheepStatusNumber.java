/*
 * Pairs a sheep status, given by a Byte id and a display name, with an int count.
 */
package com.synero.zhongsheng.model.other;

public class SheepStatusNumber {
	private String sheepStatusName;

	/**
	 * Primitive, so it reads 0 until set, whereas sheepStatusId is a boxed Byte and may be null.
	 */
	private int number;

	private Byte sheepStatusId;

	public int getNumber() {
		return number;
	}

	public Byte getSheepStatusId() {
		return sheepStatusId;
	}

	public String getSheepStatusName() {
		return sheepStatusName;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setSheepStatusId(Byte sheepStatusId) {
		this.sheepStatusId = sheepStatusId;
	}

	public void setSheepStatusName(String sheepStatusName) {
		this.sheepStatusName = sheepStatusName;
	}

}
