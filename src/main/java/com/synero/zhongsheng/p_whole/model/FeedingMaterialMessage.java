/*
 * Names one material with a double amount and a list of MaterialProportionMessage entries, each
 * carrying its own feeding name, amount and proportion. The class does not check that materialNum
 * matches the entries in the list.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class FeedingMaterialMessage {
    private String materialName;
    private double materialNum;
    /**
     * Null until set; the same list object is stored and returned.
     */
    private List<MaterialProportionMessage> materialProportionMessageList;

    public String getMaterialName() {
        return materialName;
    }

    public double getMaterialNum() {
        return materialNum;
    }

    public List<MaterialProportionMessage> getMaterialProportionMessageList() {
        return materialProportionMessageList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialNum(double materialNum) {
        this.materialNum = materialNum;
    }

    public void setMaterialProportionMessageList(List<MaterialProportionMessage> materialProportionMessageList) {
        this.materialProportionMessageList = materialProportionMessageList;
    }
}
