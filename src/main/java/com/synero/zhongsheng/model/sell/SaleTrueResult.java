/*
 * Wraps one list of V3SaleDataList rows, kept by reference and null until setSaleDataListList is
 * called.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class SaleTrueResult {
    private List<V3SaleDataList> saleDataListList;

    public List<V3SaleDataList> getSaleDataListList() {
        return saleDataListList;
    }

    public void setSaleDataListList(List<V3SaleDataList> saleDataListList) {
        this.saleDataListList = saleDataListList;
    }
}
