/*
 * Holds a batch summary made of two int counts and a list of ShedMessageVo entries, each of which
 * carries its own list of folds. Every accessor reads or assigns its field directly, with no
 * checks or derived values.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.List;

public class BatchMessageWithShedMessageVo {

    private int changeNumber;

    /**
     * The list is stored and returned as the same reference, so callers that share it see each
     * other's changes; it is null until set.
     */
    private List<ShedMessageVo> shedMessageVoList;

    private int totalNumber;

    public int getChangeNumber() {
        return changeNumber;
    }

    public List<ShedMessageVo> getShedMessageVoList() {
        return shedMessageVoList;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setChangeNumber(int changeNumber) {
        this.changeNumber = changeNumber;
    }

    public void setShedMessageVoList(List<ShedMessageVo> shedMessageVoList) {
        this.shedMessageVoList = shedMessageVoList;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
