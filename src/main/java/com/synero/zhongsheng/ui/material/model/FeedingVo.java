/*
 * Holds a list of feeding line items. Each item names a goods and batch, gives a quantity with its
 * unit code and name, a second unit pair, a minimum storage unit and a main-ingredient content.
 * The list can be reached through both the public field and its getter and setter.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

/**
 * 投喂
 */
public class FeedingVo {

	public List<FeedingVoBean> feedingVoList;

	public List<FeedingVoBean> getFeedingVoList() {
		return feedingVoList;
	}

	public void setFeedingVoList(List<FeedingVoBean> feedingVoList) {
		this.feedingVoList = feedingVoList;
	}

	/**
	 * Non-static inner class, so outside FeedingVo a bean is created as feedingVo.new
	 * FeedingVoBean(), and each one keeps a reference to its FeedingVo.
	 */
	public class FeedingVoBean {

		/* 物料name */
		private String goodsName;
		/* 批次号 */
		private String branchNum;
		/* 数量 */
		private double num;
		/* 单位id */
		private String unitCode;
		/* 单位name */
		private String unitName;
		/* 最小库存单位 */
		private double minimumStorageUnit;
		/**
		 * Code and display name of a second unit, stored as a pair like unitCode and unitName.
		 */
		private String maxUnitCode;
		private String maxUnitName;
		/* 主成分含量 */
		private double content;
		/* 批次号选择 */
		private String materialBatchId;

		public String getBranchNum() {
			return branchNum;
		}

		public double getContent() {
			return content;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public String getMaterialBatchId() {
			return materialBatchId;
		}

		public String getMaxUnitCode() {
			return maxUnitCode;
		}

		public String getMaxUnitName() {
			return maxUnitName;
		}

		public double getMinimumStorageUnit() {
			return minimumStorageUnit;
		}

		/**
		 * num, minimumStorageUnit and content are doubles, so sums of them carry binary rounding;
		 * 0.1 + 0.2, for example, gives 0.30000000000000004.
		 */
		public double getNum() {
			return num;
		}

		public String getUnitCode() {
			return unitCode;
		}

		public String getUnitName() {
			return unitName;
		}

		public void setBranchNum(String branchNum) {
			this.branchNum = branchNum;
		}

		public void setContent(double content) {
			this.content = content;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public void setMaterialBatchId(String materialBatchId) {
			this.materialBatchId = materialBatchId;
		}

		public void setMaxUnitCode(String maxUnitCode) {
			this.maxUnitCode = maxUnitCode;
		}

		public void setMaxUnitName(String maxUnitName) {
			this.maxUnitName = maxUnitName;
		}

		public void setMinimumStorageUnit(double minimumStorageUnit) {
			this.minimumStorageUnit = minimumStorageUnit;
		}

		public void setNum(double num) {
			this.num = num;
		}

		public void setUnitCode(String unitCode) {
			this.unitCode = unitCode;
		}

		public void setUnitName(String unitName) {
			this.unitName = unitName;
		}
	}
}
