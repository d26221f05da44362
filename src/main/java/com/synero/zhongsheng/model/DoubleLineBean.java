/*
 * Data holder for one x label with a list of Double y values and a list of String descriptions.
 * Nothing here ties the two lists to the same length.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class DoubleLineBean {

    private String xData;
    private List<Double> yDatas;
    private List<String> yDescDatas;

    /**
     * The accessor names keep a lowercase letter after get, as in getxData and setyDatas, to match
     * the field names.
     */
    public String getxData() {
        return xData;
    }

    public List<Double> getyDatas() {
        return yDatas;
    }

    public List<String> getyDescDatas() {
        return yDescDatas;
    }

    public void setxData(String xData) {
        this.xData = xData;
    }

    public void setyDatas(List<Double> yDatas) {
        this.yDatas = yDatas;
    }

    public void setyDescDatas(List<String> yDescDatas) {
        this.yDescDatas = yDescDatas;
    }
}
