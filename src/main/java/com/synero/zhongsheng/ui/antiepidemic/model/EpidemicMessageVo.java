/*
 * A serializable holder of four text values (goods name, batch number, an alert count and a use
 * case) that EpidemicWithMessageVo collects in its message list.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;

public class EpidemicMessageVo implements Serializable {
    private String goodsName;
    private String batchNumber;
    /**
     * Read and written through getAlertNum and setAlertNum, so the bean property is alertNum, not
     * num.
     */
    private String num;
    private String useCase;

    public String getAlertNum() {
        return num;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getUseCase() {
        return useCase;
    }

    public void setAlertNum(String alertNum) {
        this.num = alertNum;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setUseCase(String useCase) {
        this.useCase = useCase;
    }


    /**
     * Yields only goodsName, so a list of these prints as names, or null where unset.
     */
    @Override
    public String toString() {
        return goodsName;
    }
}
