/*
 * Wraps a single V2PregnancyCountVo in an outer result object; the value stays null until its
 * setter is called.
 */
package com.synero.zhongsheng.p_whole.model;

public  class v2PregnancyCountVoResult {
    private V2PregnancyCountVo v2PregnancyCountVo;

    public V2PregnancyCountVo getV2PregnancyCountVo() {
        return v2PregnancyCountVo;
    }

    public void setV2PregnancyCountVo(V2PregnancyCountVo v2PregnancyCountVo) {
        this.v2PregnancyCountVo = v2PregnancyCountVo;
    }
}
