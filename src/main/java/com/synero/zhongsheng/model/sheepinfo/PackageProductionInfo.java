/*
 * Bundles two lists, production entries and reproduction entries, which SheepInfoResult carries
 * side by side. Both lists are stored by reference and stay null until set, so readers should
 * expect null rather than an empty list.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.List;

public class PackageProductionInfo {

    private List<ProductionInfo> productionInfoList;

    private List<SheepReproduction> sheepReproductionList;

    public List<ProductionInfo> getProductionInfoList() {
        return productionInfoList;
    }

    public List<SheepReproduction> getSheepReproductionList() {
        return sheepReproductionList;
    }

    public void setProductionInfoList(List<ProductionInfo> productionInfoList) {
        this.productionInfoList = productionInfoList;
    }

    public void setSheepReproductionList(List<SheepReproduction> sheepReproductionList) {
        this.sheepReproductionList = sheepReproductionList;
    }
}
