/*
 * Serializable top level of the nesting start, shed, fold, sheep. It holds a sheep count, two
 * integer type codes, a growth status, a time and a list of PreventionEpidemicShedVo.
 * EpidemicResult holds these in its three lists.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;
import java.util.List;

public class PreventionEpidemicStartVo implements Serializable {
    /**
     * Primitive int, so it reads 0 rather than null when never set.
     */
    private int count; //羊只数量
    /**
     * Package-private rather than private, so classes in this package can read it without the
     * getter.
     */
    List<PreventionEpidemicShedVo> preventionEpidemicShedVoList;
    /**
     * Both type codes are primitive ints defaulting to 0, so 0 cannot be told apart from unset.
     */
    private int sheepBigType;
    private int sheepGrowthType;
    private Long time;
    private Byte growthStatus;

    public int getCount() {
        return count;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public List<PreventionEpidemicShedVo> getPreventionEpidemicShedVoList() {
        return preventionEpidemicShedVoList;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public Long getTime() {
        return time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setPreventionEpidemicShedVoList(List<PreventionEpidemicShedVo> preventionEpidemicShedVoList) {
        this.preventionEpidemicShedVoList = preventionEpidemicShedVoList;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
