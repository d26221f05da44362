/*
 * Holds the abortion exception records for one sheep, which is identified by both a code and an
 * id, along with a flag for whether a list view is shown. Every field is plain state that is set
 * and read through accessors, and no input is validated. The record list may be null or empty,
 * depending on what the caller set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class SheepAbortionExceptionResult {

    private List<SheepAbortionMessage> sheepAbortionMessageList;

    /**
     * The accessors are named isShowListView and setShowListView, so bean tools see this boolean
     * as a property named showListView. It reads false until it is set.
     */
    private boolean isShowListView;

    private String sheepCode;
    private String sheepId;//羊id

    public List<SheepAbortionMessage> getSheepAbortionMessageList() {
        return sheepAbortionMessageList;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public boolean isShowListView() {
        return isShowListView;
    }

    public void setSheepAbortionMessageList(List<SheepAbortionMessage> sheepAbortionMessageList) {
        this.sheepAbortionMessageList = sheepAbortionMessageList;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setShowListView(boolean showListView) {
        isShowListView = showListView;
    }
}
