/*
 * Reports two tallies, failCount and successCount, with a list of V2pregnancyMessageVo entries for
 * sheep that are not pregnant.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2pregnancyMessageCountVo {
    /**
     * The counts are separate ints and are not derived from the list size, so failCount can differ
     * from the list's length.
     */
    private int failCount;//未怀孕羊的数量
    private int successCount;//荣怀羊的数量
    private List<V2pregnancyMessageVo>v2falsePregnancyMessageVoList;//非怀孕信息

    public int getFailCount() {
        return failCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public List<V2pregnancyMessageVo> getV2falsePregnancyMessageVoList() {
        return v2falsePregnancyMessageVoList;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setV2falsePregnancyMessageVoList(List<V2pregnancyMessageVo> v2falsePregnancyMessageVoList) {
        this.v2falsePregnancyMessageVoList = v2falsePregnancyMessageVoList;
    }
}
