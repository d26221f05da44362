/*
 * Wraps a single V2pregnancyReasonVo in an outer result object; the value stays null until its
 * setter is called.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2pregnancyReasonVoReuslt {

    private V2pregnancyReasonVo v2pregnancyReasonVo;

    public V2pregnancyReasonVo getV2pregnancyReasonVo() {
        return v2pregnancyReasonVo;
    }

    public void setV2pregnancyReasonVo(V2pregnancyReasonVo v2pregnancyReasonVo) {
        this.v2pregnancyReasonVo = v2pregnancyReasonVo;
    }
}
