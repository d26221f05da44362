/*
 * Holds one entry of a weight analysis: a start and end parameter (each a name plus an id), a
 * weight range, a single weight, a String-to-Integer count map and an index. It only stores values
 * set from outside. No method derives or checks anything, so nothing keeps minWeight at or below
 * maxWeight. Being Serializable, it can be passed whole wherever Java serialization is used.
 */
package com.synero.zhongsheng.ui.home.chart.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 体重分析对象
 */
public class AnalysisWeightVo implements Serializable {
    /**
     * 参数1名称
     */
    private String startCoreParamsName;
    /**
     * Id paired with startCoreParamsName; the two are set separately, so nothing here keeps them
     * in step.
     */
    private String startCoreParamsId;
    /**
     * 参数2名称
     */
    private String endCoreParamsName;
    private String endCoreParamsId;

    /**
     * 起始
     */
    private float minWeight;
    /**
     * 结束
     */
    private float maxWeight;

    /**
     * 体重
     */
    private float weight;

    /**
     * 数量
     */
    private Map<String,Integer> map = new HashMap<>(16);
    private int index;

    public String getEndCoreParamsId() {
        return endCoreParamsId;
    }

    public String getEndCoreParamsName() {
        return endCoreParamsName;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the live map, not a copy, so callers that add counts change this object. The map
     * starts empty rather than null, and only setMap can replace it, null included.
     */
    public Map<String, Integer> getMap() {
        return map;
    }

    public float getMaxWeight() {
        return maxWeight;
    }

    public float getMinWeight() {
        return minWeight;
    }

    public String getStartCoreParamsId() {
        return startCoreParamsId;
    }

    public String getStartCoreParamsName() {
        return startCoreParamsName;
    }

    public float getWeight() {
        return weight;
    }

    public void setEndCoreParamsId(String endCoreParamsId) {
        this.endCoreParamsId = endCoreParamsId;
    }

    public void setEndCoreParamsName(String endCoreParamsName) {
        this.endCoreParamsName = endCoreParamsName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }

    public void setMaxWeight(float maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void setMinWeight(float minWeight) {
        this.minWeight = minWeight;
    }

    public void setStartCoreParamsId(String startCoreParamsId) {
        this.startCoreParamsId = startCoreParamsId;
    }

    public void setStartCoreParamsName(String startCoreParamsName) {
        this.startCoreParamsName = startCoreParamsName;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
