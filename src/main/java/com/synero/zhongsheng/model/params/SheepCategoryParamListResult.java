/*
 * Wraps one list of SheepCategoryParam entries. The list is null until set, and the getter returns
 * the stored reference rather than a copy.
 */
package com.synero.zhongsheng.model.params;

import java.util.List;

public class SheepCategoryParamListResult {

	/**
	 * 参数列表
	 */
	private List<SheepCategoryParam> sheepCategoryParamList;

	public List<SheepCategoryParam> getSheepCategoryParamList() {
		return sheepCategoryParamList;
	}

	public void setSheepCategoryParamList(List<SheepCategoryParam> sheepCategoryParamList) {
		this.sheepCategoryParamList = sheepCategoryParamList;
	}
}
