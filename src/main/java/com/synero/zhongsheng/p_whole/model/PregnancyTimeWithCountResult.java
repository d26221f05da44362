/*
 * Wraps one list of V2PregnancyTimeWithCountVo items. The setter keeps the given list reference
 * and the getter hands back that same reference, so callers share it.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class PregnancyTimeWithCountResult {

    private List<V2PregnancyTimeWithCountVo> v2PregnancyTimeWithCountVoList;

    public List<V2PregnancyTimeWithCountVo> getV2PregnancyTimeWithCountVoList() {
        return v2PregnancyTimeWithCountVoList;
    }

    public void setV2PregnancyTimeWithCountVoList(List<V2PregnancyTimeWithCountVo> v2PregnancyTimeWithCountVoList) {
        this.v2PregnancyTimeWithCountVoList = v2PregnancyTimeWithCountVoList;
    }
}
