/*
 * Mutable wrapper around one ProductionDayProductionReport. It is read and replaced only through
 * its getter and setter, with no logic or checks in between.
 */
package com.synero.zhongsheng.p_whole.model;

public class OtherContrastBean {

    /**
     * Null until setProductionDayProductionReport is called.
     */
    private ProductionDayProductionReport productionDayProductionReport;


    public ProductionDayProductionReport getProductionDayProductionReport() {
        return productionDayProductionReport;
    }

    public void setProductionDayProductionReport(ProductionDayProductionReport productionDayProductionReport) {
        this.productionDayProductionReport = productionDayProductionReport;
    }

}
