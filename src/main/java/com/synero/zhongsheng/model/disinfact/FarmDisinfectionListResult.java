/*
 * Wraps three separate lists of FarmDisinfection entries so they can be passed or returned as one
 * object. The class stores only the list references it is given and never fills, copies or sorts
 * them.
 */
package com.synero.zhongsheng.model.disinfact;

import java.util.List;

public class FarmDisinfectionListResult {

    /**
     * Nothing here decides which entries go into which of the three lists; the code that fills
     * them chooses that, and each list stays null until its setter is called.
     */
    private List<FarmDisinfection> farmDisinfectionList;
    private List<FarmDisinfection> farmDisinfectionMiddleList;
    private List<FarmDisinfection> farmDisinfectionOutList;

    public List<FarmDisinfection> getFarmDisinfectionList() {
        return farmDisinfectionList;
    }

    public List<FarmDisinfection> getFarmDisinfectionMiddleList() {
        return farmDisinfectionMiddleList;
    }

    public List<FarmDisinfection> getFarmDisinfectionOutList() {
        return farmDisinfectionOutList;
    }

    public void setFarmDisinfectionList(List<FarmDisinfection> farmDisinfectionList) {
        this.farmDisinfectionList = farmDisinfectionList;
    }

    public void setFarmDisinfectionMiddleList(List<FarmDisinfection> farmDisinfectionMiddleList) {
        this.farmDisinfectionMiddleList = farmDisinfectionMiddleList;
    }

    public void setFarmDisinfectionOutList(List<FarmDisinfection> farmDisinfectionOutList) {
        this.farmDisinfectionOutList = farmDisinfectionOutList;
    }
}
