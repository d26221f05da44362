/*
 * Holds a single ewe count in a mutable bean; an unset count reads as 0, never null.
 */
package com.synero.zhongsheng.model.charts.delivery;

public class WaitDeliveryCountResult {
    private int productionEweCount;

    public int getProductionEweCount() {
        return productionEweCount;
    }

    public void setProductionEweCount(int productionEweCount) {
        this.productionEweCount = productionEweCount;
    }
}
