/*
 * Carries a turn farm log id together with a list of AreaNumBean entries.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.AreaNumBean;

import java.util.List;

public class ReceiveFarmVo {

    private String turnFarmLogId;

    /**
     * Holds AreaNumBean elements, not ReceiveFarmAreaIdWithCount, so code reading this list uses
     * AreaNumBean's accessors.
     */
    private List<AreaNumBean> receiveFarmAreaIdWithCountList;

    public List<AreaNumBean> getReceiveFarmAreaIdWithCountList() {
        return receiveFarmAreaIdWithCountList;
    }

    public String getTurnFarmLogId() {
        return turnFarmLogId;
    }

    /**
     * Stores the given list by reference.
     */
    public void setReceiveFarmAreaIdWithCountList(List<AreaNumBean> receiveFarmAreaIdWithCountList) {
        this.receiveFarmAreaIdWithCountList = receiveFarmAreaIdWithCountList;
    }

    public void setTurnFarmLogId(String turnFarmLogId) {
        this.turnFarmLogId = turnFarmLogId;
    }
}
