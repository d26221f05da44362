/*
 * Request body built by setting fields one by one. It holds a source batch id and, for each of two
 * target batches, a batch number, stage id, gender and count, plus three boolean flags.
 */
package com.synero.zhongsheng.model;

/**
 * Request body that splits a source batch into up to two new batches (stage, gender, count).
 */
public class TurnFattenFoldVo {
    private String sourceBatchId;
    /**
     * The One and Two fields pair up by suffix. turnBatchNumberOne, turnStageIdOne, genderOne and
     * turnOneCount describe the first target batch, and the Two fields describe the second.
     */
    private String turnBatchNumberOne;
    private String turnBatchNumberTwo;
    private String turnStageIdOne;
    private String turnStageIdTwo;
    /**
     * A boxed Byte, so a gender that is left unset stays null instead of becoming 0.
     */
    private Byte genderOne;
    private Byte genderTwo;
    /**
     * Plain int counts default to 0, so a second batch that is never filled in carries 0 for its
     * count.
     */
    private int turnOneCount;
    private int turnTwoCount;
    /**
     * All three flags default to false until their setters are called.
     */
    private boolean turnEndIs;
    private boolean stayBreeding;
    private boolean weaningIs;

    public String getSourceBatchId() {
        return sourceBatchId;
    }

    public void setSourceBatchId(String sourceBatchId) {
        this.sourceBatchId = sourceBatchId;
    }

    public String getTurnBatchNumberOne() {
        return turnBatchNumberOne;
    }

    public void setTurnBatchNumberOne(String turnBatchNumberOne) {
        this.turnBatchNumberOne = turnBatchNumberOne;
    }

    public String getTurnBatchNumberTwo() {
        return turnBatchNumberTwo;
    }

    public void setTurnBatchNumberTwo(String turnBatchNumberTwo) {
        this.turnBatchNumberTwo = turnBatchNumberTwo;
    }

    public String getTurnStageIdOne() {
        return turnStageIdOne;
    }

    public void setTurnStageIdOne(String turnStageIdOne) {
        this.turnStageIdOne = turnStageIdOne;
    }

    public String getTurnStageIdTwo() {
        return turnStageIdTwo;
    }

    public void setTurnStageIdTwo(String turnStageIdTwo) {
        this.turnStageIdTwo = turnStageIdTwo;
    }

    public Byte getGenderOne() {
        return genderOne;
    }

    public void setGenderOne(Byte genderOne) {
        this.genderOne = genderOne;
    }

    public Byte getGenderTwo() {
        return genderTwo;
    }

    public void setGenderTwo(Byte genderTwo) {
        this.genderTwo = genderTwo;
    }

    public int getTurnOneCount() {
        return turnOneCount;
    }

    public void setTurnOneCount(int turnOneCount) {
        this.turnOneCount = turnOneCount;
    }

    public int getTurnTwoCount() {
        return turnTwoCount;
    }

    public void setTurnTwoCount(int turnTwoCount) {
        this.turnTwoCount = turnTwoCount;
    }

    public boolean isTurnEndIs() {
        return turnEndIs;
    }

    public void setTurnEndIs(boolean turnEndIs) {
        this.turnEndIs = turnEndIs;
    }

    public boolean isStayBreeding() {
        return stayBreeding;
    }

    public void setStayBreeding(boolean stayBreeding) {
        this.stayBreeding = stayBreeding;
    }

    public boolean isWeaningIs() {
        return weaningIs;
    }

    public void setWeaningIs(boolean weaningIs) {
        this.weaningIs = weaningIs;
    }
}
