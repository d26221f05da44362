/*
 * Describes one custom template with its id and key list. Both this class and its V2CustomKeyVo
 * elements are Serializable, so the whole template, keys included, can be serialized together.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.List;

/**
 * A custom measurement template: its name, note, whether it is in use, and the measured keys.
 */
public class V2CustomVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String customId;
    private String customName;
    private String note;
    /**
     * Primitive boolean, so an unset availability reads as false; its getter uses the is-prefix
     * form, isAvailability.
     */
    private boolean availability;
    /**
     * Null until set; the setter keeps the caller's list, so later changes to that list show
     * through the getter.
     */
    private List<V2CustomKeyVo> v2CustomKeyVoList;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isAvailability() {
        return availability;
    }

    public void setAvailability(boolean availability) {
        this.availability = availability;
    }

    public List<V2CustomKeyVo> getV2CustomKeyVoList() {
        return v2CustomKeyVoList;
    }

    public void setV2CustomKeyVoList(List<V2CustomKeyVo> v2CustomKeyVoList) {
        this.v2CustomKeyVoList = v2CustomKeyVoList;
    }
}
