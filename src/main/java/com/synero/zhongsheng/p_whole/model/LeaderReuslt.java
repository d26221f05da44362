/*
 * Wraps a single V2UserVo, null until the setter is called.
 */
package com.synero.zhongsheng.p_whole.model;

public class LeaderReuslt {
    private V2UserVo v2UserVo;

    public V2UserVo getV2UserVo() {
        return v2UserVo;
    }

    public void setV2UserVo(V2UserVo v2UserVo) {
        this.v2UserVo = v2UserVo;
    }
}
