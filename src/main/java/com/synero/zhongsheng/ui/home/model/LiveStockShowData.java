/*
 * Pairs a title, a type code and a show flag with one HomeLiveStockResult. Per its comment, type 1
 * means entry and 2 means exit, but nothing here checks the value, and the flag starts false.
 */
package com.synero.zhongsheng.ui.home.model;

public class LiveStockShowData {

	private String titleStr;

	private int type; //1 入场，2 出场

	private boolean isShow;

	private HomeLiveStockResult liveStockResult;

    public HomeLiveStockResult getLiveStockResult() {
        return liveStockResult;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setLiveStockResult(HomeLiveStockResult liveStockResult) {
        this.liveStockResult = liveStockResult;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setType(int type) {
        this.type = type;
    }
}
