package com.synero.zhongsheng.model;

import com.synero.zhongsheng.model.carmanagement.V2CarLocationData;
import java.util.List;

/**
 * Answer of the vehicle positioning platform: the latest locations of a vehicle.
 */
public class PlatformLocation {
    private List<V2CarLocationData> locs;

    public List<V2CarLocationData> getLocs() {
        return locs;
    }

    public void setLocs(List<V2CarLocationData> locs) {
        this.locs = locs;
    }
}
