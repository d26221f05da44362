/*
 * Groups three V2pregnancyMessageCountVo count objects under one result, named v2one, v2Two and
 * nature. Each is set and read independently and may be null.
 */
package com.synero.zhongsheng.p_whole.model;

public class TodayPregnancyResult {

    /**
     * The field names keep their mixed case (v2one and v2Two), so the accessor names differ in
     * case too: getV2onePregnancyMessageCountVo versus getV2TwoPregnancyMessageCountVo.
     */
    private V2pregnancyMessageCountVo v2onePregnancyMessageCountVo;

    private V2pregnancyMessageCountVo v2TwoPregnancyMessageCountVo;

    private V2pregnancyMessageCountVo naturePregnancyMessageCountVo;

    public V2pregnancyMessageCountVo getNaturePregnancyMessageCountVo() {
        return naturePregnancyMessageCountVo;
    }

    public V2pregnancyMessageCountVo getV2TwoPregnancyMessageCountVo() {
        return v2TwoPregnancyMessageCountVo;
    }

    public V2pregnancyMessageCountVo getV2onePregnancyMessageCountVo() {
        return v2onePregnancyMessageCountVo;
    }

    public void setNaturePregnancyMessageCountVo(V2pregnancyMessageCountVo naturePregnancyMessageCountVo) {
        this.naturePregnancyMessageCountVo = naturePregnancyMessageCountVo;
    }

    public void setV2TwoPregnancyMessageCountVo(V2pregnancyMessageCountVo v2TwoPregnancyMessageCountVo) {
        this.v2TwoPregnancyMessageCountVo = v2TwoPregnancyMessageCountVo;
    }

    public void setV2onePregnancyMessageCountVo(V2pregnancyMessageCountVo v2onePregnancyMessageCountVo) {
        this.v2onePregnancyMessageCountVo = v2onePregnancyMessageCountVo;
    }
}
