/*
 * Wraps a single list of SheepWithCategoryName for returning to a caller.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class SheepListResultStartBreeding {

	/**
	 * 羊
	 */
	private List<SheepWithCategoryName> sheepList;

	public List<SheepWithCategoryName> getSheepList() {
		return sheepList;
	}

	public void setSheepList(List<SheepWithCategoryName> sheepList) {
		this.sheepList = sheepList;
	}

	/**
	 * The printed label is "SheepListResult", not this class's name, and the list is rendered
	 * through each element's own toString.
	 */
	@Override
	public String toString() {
		return "SheepListResult{" +
				"sheepList=" + sheepList +
				'}';
	}
}
