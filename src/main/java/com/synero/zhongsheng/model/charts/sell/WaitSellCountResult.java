/*
 * Holds the number of sheep that can be sold, as a boxed Long that stays null until set.
 */
package com.synero.zhongsheng.model.charts.sell;

/**
 * 待出售羊返回类
 */
public class WaitSellCountResult {
    /**
     * 可出售绵羊个数
     */
    private Long sheepCanSellCount;

    public Long getSheepCanSellCount() {
        return sheepCanSellCount;
    }

    public void setSheepCanSellCount(Long sheepCanSellCount) {
        this.sheepCanSellCount = sheepCanSellCount;
    }
}
