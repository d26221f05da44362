/*
 * Describes a source batch and a turn batch. The source side has an id and a list of
 * ShedAndFoldList entries. The turn side also has a batch number and a stage id. All six fields
 * are plain mutable properties, and nothing ties the two sides together.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.util.List;

public class EntailVo {

    private String sourceBatchId;
    /**
     * The accessors for this list use the plural name SourceShedAndFoldLists, while the turn side
     * uses the singular TurnShedAndFoldList. Both lists hold the same element type.
     */
    private List<ShedAndFoldList> sourceShedAndFoldLists;
    private String turnBatchId;
    /**
     * A separate string from turnBatchId; nothing here derives one from the other.
     */
    private String turnBatchNumber;
    private List<ShedAndFoldList> turnShedAndFoldList;
    private String turnStageId;

    public String getSourceBatchId() {
        return sourceBatchId;
    }

    public List<ShedAndFoldList> getSourceShedAndFoldLists() {
        return sourceShedAndFoldLists;
    }

    public String getTurnBatchId() {
        return turnBatchId;
    }

    public String getTurnBatchNumber() {
        return turnBatchNumber;
    }

    public List<ShedAndFoldList> getTurnShedAndFoldList() {
        return turnShedAndFoldList;
    }

    public String getTurnStageId() {
        return turnStageId;
    }

    public void setSourceBatchId(String sourceBatchId) {
        this.sourceBatchId = sourceBatchId;
    }

    public void setSourceShedAndFoldLists(List<ShedAndFoldList> sourceShedAndFoldLists) {
        this.sourceShedAndFoldLists = sourceShedAndFoldLists;
    }

    public void setTurnBatchId(String turnBatchId) {
        this.turnBatchId = turnBatchId;
    }

    public void setTurnBatchNumber(String turnBatchNumber) {
        this.turnBatchNumber = turnBatchNumber;
    }

    public void setTurnShedAndFoldList(List<ShedAndFoldList> turnShedAndFoldList) {
        this.turnShedAndFoldList = turnShedAndFoldList;
    }

    public void setTurnStageId(String turnStageId) {
        this.turnStageId = turnStageId;
    }
}
