/*
 * Groups function entries under one module: a title, a resource id, a number and the list of
 * NewHomeFuctionBean children. num is stored on its own and is not tied to the list size. The list
 * stays null until set.
 */
package com.synero.zhongsheng.ui.home.model;

import java.util.List;

public class NewModelHomeFuctionBean {

	//模块title
	private String title;
	//模块下的子菜单
	private List<NewHomeFuctionBean> newHomeFuctionBeanList;
	//数量
	private int num;
	//资源id
	private int resId;

	public List<NewHomeFuctionBean> getNewHomeFuctionBeanList() {
		return newHomeFuctionBeanList;
	}

	public int getNum() {
		return num;
	}

	public int getResId() {
		return resId;
	}

	public String getTitle() {
		return title;
	}

	public void setNewHomeFuctionBeanList(List<NewHomeFuctionBean> newHomeFuctionBeanList) {
		this.newHomeFuctionBeanList = newHomeFuctionBeanList;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
