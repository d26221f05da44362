/*
 * Mutable name/value pair with plain accessors; name stays null and value 0 until set.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

/**
 * 母羊生产成绩雷达图的一项：指标名称和它在图上的值
 */
public class EweProductionScoreBean {

    private String name;
    private float value;

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
