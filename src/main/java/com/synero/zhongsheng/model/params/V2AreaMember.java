/*
 * Links one user to one area by id and name, four plain strings with no checks; unlike
 * V2AreaWithPeople it has no toString, so an adapter would show the default object text.
 */
package com.synero.zhongsheng.model.params;

public class V2AreaMember {
    private String userId;
    private String userName;
    private String areaId;
    private String areaName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
