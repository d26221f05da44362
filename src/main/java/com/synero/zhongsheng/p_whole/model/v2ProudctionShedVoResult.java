/*
 * Wraps a list of V2ProductionShedVo entries in one result object; the list is stored and returned
 * as given and is null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class v2ProudctionShedVoResult {
    private List<V2ProductionShedVo> v2ProductionShedVoList;

    public List<V2ProductionShedVo> getV2ProductionShedVoList() {
        return v2ProductionShedVoList;
    }

    public void setV2ProductionShedVoList(List<V2ProductionShedVo> v2ProductionShedVoList) {
        this.v2ProductionShedVoList = v2ProductionShedVoList;
    }
}
