/*
 * Adds a growth type code and a big type code to everything inherited from Sheep; both are ints,
 * so they read 0 when never assigned.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus;

import com.synero.zhongsheng.model.Sheep;

/**
 * 包含绵羊生长类型和绵羊大类型的绵羊
 */
public class SheepAndCategoryName extends Sheep {
    /**
     * 羊生长类型
     */
    private int sheepGrowthType;

    /**
     * 羊大类型
     */
    private int sheepBigType;

    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

}
