/*
 * Wraps a list of V2UserVo entries as one result; the list is null until set and is returned by
 * reference.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class UserReuslt {

    private List<V2UserVo> v2UserVoList;

    public List<V2UserVo> getV2UserVoList() {
        return v2UserVoList;
    }

    public void setV2UserVoList(List<V2UserVo> v2UserVoList) {
        this.v2UserVoList = v2UserVoList;
    }
}
