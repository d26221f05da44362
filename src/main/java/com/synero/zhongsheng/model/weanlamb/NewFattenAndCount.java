/*
 * Pairs an ewe batch name and a ram batch name with a lamb count, as mutable properties.
 */
package com.synero.zhongsheng.model.weanlamb;

public class NewFattenAndCount {

    private String eweBatchName ;

    private String ramBatchName ;

    /**
     * Boxed Integer, so an unset count is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer lambCount ;

    public String getEweBatchName() {
        return eweBatchName;
    }

    public Integer getLambCount() {
        return lambCount;
    }

    public String getRamBatchName() {
        return ramBatchName;
    }

    public void setEweBatchName(String eweBatchName) {
        this.eweBatchName = eweBatchName;
    }

    public void setLambCount(Integer lambCount) {
        this.lambCount = lambCount;
    }

    public void setRamBatchName(String ramBatchName) {
        this.ramBatchName = ramBatchName;
    }
}
