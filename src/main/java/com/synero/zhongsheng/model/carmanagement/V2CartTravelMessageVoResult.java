/*
 * Wraps a list of V2CartTravelMessageVo behind getV2CarMassageVo and setV2CarMassageVo, so bean
 * introspection names the property v2CarMassageVo rather than after the field.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.util.List;

public class V2CartTravelMessageVoResult {
    private List<V2CartTravelMessageVo> v2CartTravelMessageVoList;

    public List<V2CartTravelMessageVo> getV2CarMassageVo() {
        return v2CartTravelMessageVoList;
    }

    public void setV2CarMassageVo(List<V2CartTravelMessageVo> v2CartTravelMessageVoList) {
        this.v2CartTravelMessageVoList = v2CartTravelMessageVoList;
    }
}
