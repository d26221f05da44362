/*
 * Wraps one list of FarmParam entries, which is stored and returned by reference.
 */
package com.synero.zhongsheng.model.params;

import java.util.List;

public class FarmParamListResult {

	/**
	 * 参数列表
	 */
	private List<FarmParam> farmParamList;

	public List<FarmParam> getFarmParamList() {
		return farmParamList;
	}

	public void setFarmParamList(List<FarmParam> farmParamList) {
		this.farmParamList = farmParamList;
	}
}
