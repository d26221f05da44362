/*
 * Wraps one list of V2AreaWithPeople for returning. The setter stores the list and the getter
 * returns that same list reference.
 */
package com.synero.zhongsheng.model.params;

import java.util.List;

public class DistrictListResult {
    private List<V2AreaWithPeople> v2AreaWithPeopleList;

    public List<V2AreaWithPeople> getV2AreaWithPeopleList() {
        return v2AreaWithPeopleList;
    }

    public void setV2AreaWithPeopleList(List<V2AreaWithPeople> v2AreaWithPeopleList) {
        this.v2AreaWithPeopleList = v2AreaWithPeopleList;
    }
}
