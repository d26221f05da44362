/*
 * Wraps a single V2CustomVo; the field is null until set, so callers must check it.
 */
package com.synero.zhongsheng.model;

public class V2CustomVoResult {
    private V2CustomVo v2CustomVo;

    public V2CustomVo getV2CustomVo() {
        return v2CustomVo;
    }

    public void setV2CustomVo(V2CustomVo v2CustomVo) {
        this.v2CustomVo = v2CustomVo;
    }
}
