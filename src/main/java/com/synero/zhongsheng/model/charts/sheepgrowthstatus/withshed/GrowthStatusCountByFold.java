/*
 * Describes one fold: its id, name, ordering number and sheep type name, plus the growth status
 * counts of the sheep in it. GrowthStatusCountByShed holds a list of these, and
 * GrowthStatusCountByFoldResult wraps a single one.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed;

import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCount;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable because a shed writes its sheepReportByFolds list with default
 * serialization; each field here must be serializable as well, which String, Long and
 * GrowthStatusCount are.
 */
public class GrowthStatusCountByFold implements Serializable {
    /**
     * 羊栏主键
     */
    private String foldId;

    /**
     * 羊栏名
     */
    private String foldName;

    /**
     * 羊栏顺序号
     */
    private Long foldOrders;

    /**
     * 羊类型名
     */
    private String generalName;

    /**
     * 当前羊栏绵羊生长数量统计表
     */
    private List<GrowthStatusCount> sheepReportList;

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Long getFoldOrders() {
        return foldOrders;
    }

    public String getGeneralName() {
        return generalName;
    }

    public List<GrowthStatusCount> getSheepReportList() {
        return sheepReportList;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setFoldOrders(Long foldOrders) {
        this.foldOrders = foldOrders;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setSheepReportList(List<GrowthStatusCount> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }
}
