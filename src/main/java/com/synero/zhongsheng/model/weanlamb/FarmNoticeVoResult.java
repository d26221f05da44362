/*
 * Wraps a list of FarmNoticeVo entries as the only property of a result object. The list is stored
 * and returned by reference and is null until set.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.FarmNoticeVo;

import java.util.List;

public class FarmNoticeVoResult {

    private List<FarmNoticeVo> farmNoticeVoList ;

    public List<FarmNoticeVo> getFarmNoticeVoList() {
        return farmNoticeVoList;
    }

    public void setFarmNoticeVoList(List<FarmNoticeVo> farmNoticeVoList) {
        this.farmNoticeVoList = farmNoticeVoList;
    }
}
