/*
 * Wraps a list of ArtificialWithDayAndCount entries as the only property of a result object. The
 * same list reference is stored and returned.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.util.List;

public class ArtificialWithDayAndCountResult {

    private List<ArtificialWithDayAndCount> artificialWithDayAndCountList ;

    public List<ArtificialWithDayAndCount> getArtificialWithDayAndCountList() {
        return artificialWithDayAndCountList;
    }

    public void setArtificialWithDayAndCountList(List<ArtificialWithDayAndCount> artificialWithDayAndCountList) {
        this.artificialWithDayAndCountList = artificialWithDayAndCountList;
    }
}
