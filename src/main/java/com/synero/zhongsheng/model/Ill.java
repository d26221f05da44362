/*
 * Data holder for a disease with its id, the farm it belongs to and its name. It is Serializable,
 * so it can be written into an Intent extra or a Bundle.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

/**
 * A disease, same shape as Symptom.
 */
public class Ill implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String illId;
    private String farmId;
    private String name;

    public String getIllId() {
        return illId;
    }

    public void setIllId(String illId) {
        this.illId = illId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
