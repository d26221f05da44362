/*
 * Wraps a list of feeding schemes, each with ids, a name, two timestamps and a selection flag.
 * Both classes implement Serializable, so a whole list can be written with Java serialization.
 */
package com.synero.zhongsheng.ui.material.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 饲养方案
 */
public class FeedingScheme implements Serializable {

	private List<FeedingSchemeBean> feedingSchemeList;

	public List<FeedingSchemeBean> getFeedingSchemeList() {
		return feedingSchemeList;
	}

	public void setFeedingSchemeList(List<FeedingSchemeBean> feedingSchemeList) {
		this.feedingSchemeList = feedingSchemeList;
	}

	/**
	 * Non-static inner class, so each bean refers to its enclosing FeedingScheme. Serializing a
	 * bean also writes that outer object, and code outside FeedingScheme needs an outer instance
	 * to create one.
	 */
	public class FeedingSchemeBean implements Serializable {

		private static final long serialVersionUID = 1L;

		/** 主键id */
		private String schemeId;
		/** 所属场区id */
		private String farmId;
		/** 方案名 */
		private String schemeName;
		/** 创建时间 */
		private Date ctime;
		/**
		 * Timestamp kept apart from ctime; toString prints both.
		 */
		private Date feedingTime;

		/** 选中状态 */
		private boolean state;

		public FeedingSchemeBean() {
		}

		public Date getCtime() {
			return ctime;
		}

		public String getFarmId() {
			return farmId;
		}

		public Date getFeedingTime() {
			return feedingTime;
		}

		public String getSchemeId() {
			return schemeId;
		}

		public String getSchemeName() {
			return schemeName;
		}

		public boolean isState() {
			return state;
		}

		public void setCtime(Date ctime) {
			this.ctime = ctime;
		}

		public void setFarmId(String farmId) {
			this.farmId = farmId;
		}

		public void setFeedingTime(Date feedingTime) {
			this.feedingTime = feedingTime;
		}

		public void setSchemeId(String schemeId) {
			this.schemeId = schemeId;
		}

		public void setSchemeName(String schemeName) {
			this.schemeName = schemeName;
		}

		public void setState(boolean state) {
			this.state = state;
		}

		/**
		 * Includes hashCode to tell apart beans whose fields are equal; the selection flag is left
		 * out of the text.
		 */
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(FeedingSchemeBean.class.getSimpleName()).append(" [");
			builder.append("Hash = ").append(hashCode());
			builder.append(", schemeId=").append(schemeId);
			builder.append(", farmId=").append(farmId);
			builder.append(", schemeName=").append(schemeName);
			builder.append(", ctime=").append(ctime);
			builder.append(", feedingTime=").append(feedingTime);
			builder.append("]");
			return builder.toString();
		}

	}
}
