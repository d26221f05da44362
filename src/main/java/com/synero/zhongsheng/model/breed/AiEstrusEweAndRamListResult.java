/*
 * Pairs the ewes in estrus, each with its shed and fold, with the list of rams offered for mating
 * them.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

/**
 * 配种记录表，params中state = 0，传startTime和endTime，去获取当前选择事件段内所有的母羊，
 * 最近的发情记录，应该是首次配种，也会有第2次配种
 * 然后返回当前所有的公羊库存
 */
public class AiEstrusEweAndRamListResult {

    /**
     * Each entry inherits the sheep ID, code, estrus time, coefficient and fold ID from EweMating.
     */
    private List<EweMatingWithShedFold> eweMatingWithShedFolds;// 发情母羊
    /**
     * These are AIRamMating entries, so each ram carries collection data on top of its RamMating
     * fields.
     */
    private List<AIRamMating> aiRamMatings; // 公羊列表

    public List<EweMatingWithShedFold> getEweMatingWithShedFolds() {
        return eweMatingWithShedFolds;
    }

    public List<AIRamMating> getAiRamMatings() {
        return aiRamMatings;
    }

    public void setEweMatingWithShedFolds(List<EweMatingWithShedFold> eweMatingWithShedFolds) {
        this.eweMatingWithShedFolds = eweMatingWithShedFolds;
    }

    public void setAiRamMatings(List<AIRamMating> aiRamMatings) {
        this.aiRamMatings = aiRamMatings;
    }
}
