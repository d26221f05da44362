/*
 * Pairs an area id with an int count that defaults to 0.
 */
package com.synero.zhongsheng.model.weanlamb;

public class ReceiveFarmAreaIdWithCount {

    /**
     * 区域id
     */
    private String areaId;

    /**
     * Primitive, so it is never null, and nothing here rejects negative values.
     */
    private int count ;

    public String getAreaId() {
        return areaId;
    }

    public int getCount() {
        return count;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
