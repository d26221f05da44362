/*
 * Pairs a department id with a display name.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2DepartmentsVo {

    private String departmentsId;

    private String name;

    public String getDepartmentsId() {
        return departmentsId;
    }

    public String getName() {
        return name;
    }

    public void setDepartmentsId(String departmentsId) {
        this.departmentsId = departmentsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * toString returns only the name, so anything that renders this object as text shows the name
     * rather than the id; it returns null if the name was never set.
     */
    @Override
    public String toString() {
        return name;
    }
}
