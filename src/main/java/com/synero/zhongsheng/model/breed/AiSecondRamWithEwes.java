/*
 * Groups one ram, given by ID and code, with the list of ewes it may be mated with.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

/**
 * 选中公羊后，展示公羊信息，并且判断是可以和那些母羊配种的列表
 */
public class AiSecondRamWithEwes {

    private String ramId;
    private String ramCode;
    /**
     * Each ewe element has its own ramId and ramCode fields; nothing here keeps them equal to this
     * object's values.
     */
    private List<AiSecondEweAndRamWithShedFold> ewes;

    public String getRamId() {
        return ramId;
    }

    public String getRamCode() {
        return ramCode;
    }

    public List<AiSecondEweAndRamWithShedFold> getEwes() {
        return ewes;
    }

    public void setRamId(String ramId) {
        this.ramId = ramId;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public void setEwes(List<AiSecondEweAndRamWithShedFold> ewes) {
        this.ewes = ewes;
    }
}
