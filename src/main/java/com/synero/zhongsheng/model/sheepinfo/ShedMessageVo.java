/*
 * Groups the fold entries under one shed, together with the shed id, the shed name and an int
 * count; BatchMessageWithShedMessageVo holds a list of these.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.List;

public class ShedMessageVo {

    private String shedId;

    private String shedName;

    /**
     * count is set separately from foldMessageVoList, and nothing here keeps the two in step, so
     * count need not equal the list size.
     */
    private int count;

    private List<FoldMessageVo> foldMessageVoList;

    public int getCount() {
        return count;
    }

    public List<FoldMessageVo> getFoldMessageVoList() {
        return foldMessageVoList;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFoldMessageVoList(List<FoldMessageVo> foldMessageVoList) {
        this.foldMessageVoList = foldMessageVoList;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
