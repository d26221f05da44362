/*
 * Associates a time value with a list of V2ShedVo entries, like V2TimeStateVo but without the
 * status codes; both fields are null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2TimeVo {

    private Long time;
    private List<V2ShedVo>v2ShedVoList;

    public Long getTime() {
        return time;
    }

    public List<V2ShedVo> getV2ShedVoList() {
        return v2ShedVoList;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setV2ShedVoList(List<V2ShedVo> v2ShedVoList) {
        this.v2ShedVoList = v2ShedVoList;
    }
}
