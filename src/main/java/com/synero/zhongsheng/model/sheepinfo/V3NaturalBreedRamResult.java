/*
 * Wraps a list of V3NatureBreedRam entries so they can be returned as one object; the list is null
 * until set and is stored without copying.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.List;

public class V3NaturalBreedRamResult {
    /**
     * 信息
     */
    private List<V3NatureBreedRam> v3NatureBreedRams;

    public List<V3NatureBreedRam> getV3NatureBreedRams() {
        return v3NatureBreedRams;
    }

    public void setV3NatureBreedRams(List<V3NatureBreedRam> v3NatureBreedRams) {
        this.v3NatureBreedRams = v3NatureBreedRams;
    }
}
