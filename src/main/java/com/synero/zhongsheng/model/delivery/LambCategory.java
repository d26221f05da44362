/*
 * Holds a lamb category as an id and a name, tied to an ewe id and a ram id, with all four stored
 * as strings exactly as given.
 */
package com.synero.zhongsheng.model.delivery;

public class LambCategory {
    /**
     * None of the ids is checked, so any field may be null or empty when read.
     */
    private String eweId;
    private String lambCategoryId;
    private String lambCategoryName;
    private String ramId;

    public String getEweId() {
        return eweId;
    }

    public String getLambCategoryId() {
        return lambCategoryId;
    }

    public String getLambCategoryName() {
        return lambCategoryName;
    }

    public String getRamId() {
        return ramId;
    }

    public void setEweId(String eweId) {
        this.eweId = eweId;
    }

    public void setLambCategoryId(String lambCategoryId) {
        this.lambCategoryId = lambCategoryId;
    }

    public void setLambCategoryName(String lambCategoryName) {
        this.lambCategoryName = lambCategoryName;
    }

    public void setRamId(String ramId) {
        this.ramId = ramId;
    }
}
