/*
 * Wraps the list of TurnSiteListBean rows in one object; the list reference is stored and returned
 * as is, and it is null until the setter runs.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

/**
 * 转场 -- 列表 接口 结果
 *
 */
public class TurnSiteListResult {


    private List<TurnSiteListBean> turnFarmWithReceiveFarmList;



    public List<TurnSiteListBean> getTurnFarmWithReceiveFarmList() {
        return turnFarmWithReceiveFarmList;
    }

    public void setTurnFarmWithReceiveFarmList(List<TurnSiteListBean> turnFarmWithReceiveFarmList) {
        this.turnFarmWithReceiveFarmList = turnFarmWithReceiveFarmList;
    }


}
