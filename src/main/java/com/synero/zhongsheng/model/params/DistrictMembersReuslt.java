/*
 * Wraps one list of V2AreaMember. The getter returns the stored reference, so changes made through
 * it affect this object.
 */
package com.synero.zhongsheng.model.params;

import java.util.List;

public class DistrictMembersReuslt {

    private List<V2AreaMember>  v2AreaMemberList;

    public List<V2AreaMember> getV2AreaMemberList() {
        return v2AreaMemberList;
    }

    public void setV2AreaMemberList(List<V2AreaMember> v2AreaMemberList) {
        this.v2AreaMemberList = v2AreaMemberList;
    }
}
