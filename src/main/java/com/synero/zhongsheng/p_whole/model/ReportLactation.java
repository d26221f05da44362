/*
 * Holds one milk-yield record for a farm: when it was taken, the morning and afternoon amounts and
 * ewe counts, the executor and the farm id. Amounts are boxed Float and counts boxed Integer, and
 * no field has a default, so every getter can return null until its setter runs. equals, hashCode
 * and toString all cover the same eight fields, so two records match only when every field
 * matches, the id included.
 */
package com.synero.zhongsheng.p_whole.model;

import java.io.Serializable;
import java.util.Date;

//泌乳量实体类
public class ReportLactation implements Serializable {
    /**
     * With the id fixed at 1L it does not change when fields are added or removed, and default
     * Java serialization then matches fields by name when reading older data.
     */
    private static final long serialVersionUID = 1L;

    /**
    * 唯一id
    */
    private String reportLactationId;

    /**
    * 作业时间
    */
    private Date lactationTime;

    /**
    * 早班泌乳量
    */
    private Float morningLactationMeasure;

    /**
    * 晚班泌乳量
    */
    private Float afternoonLactationMeasure;

    /**
    * 早班母羊只数
    */
    private Integer morningLactationCount;

    /**
    * 晚班母羊只数
    */
    private Integer afternoonLactationCount;

    /**
    * 作业人
    */
    private String executor;

    /**
    * 羊场
    */
    private String farmId;

    /**
     * The accessors read and write their field with no checks; equals and hashCode go through
     * these getters, while toString reads the fields directly.
     */
    public String getReportLactationId() {
        return reportLactationId;
    }

    public void setReportLactationId(String reportLactationId){
        this.reportLactationId = reportLactationId;
    }
    public Date getLactationTime() {
        return lactationTime;
    }

    public void setLactationTime(Date lactationTime){
        this.lactationTime = lactationTime;
    }
    /**
     * Float amounts are compared by Float.equals in equals below, which treats NaN as equal to NaN
     * and 0.0f as different from -0.0f.
     */
    public Float getMorningLactationMeasure() {
        return morningLactationMeasure;
    }

    public void setMorningLactationMeasure(Float morningLactationMeasure){
        this.morningLactationMeasure = morningLactationMeasure;
    }
    public Float getAfternoonLactationMeasure() {
        return afternoonLactationMeasure;
    }

    public void setAfternoonLactationMeasure(Float afternoonLactationMeasure){
        this.afternoonLactationMeasure = afternoonLactationMeasure;
    }
    public Integer getMorningLactationCount() {
        return morningLactationCount;
    }

    public void setMorningLactationCount(Integer morningLactationCount){
        this.morningLactationCount = morningLactationCount;
    }
    public Integer getAfternoonLactationCount() {
        return afternoonLactationCount;
    }

    public void setAfternoonLactationCount(Integer afternoonLactationCount){
        this.afternoonLactationCount = afternoonLactationCount;
    }
    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor){
        this.executor = executor;
    }
    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId){
        this.farmId = farmId;
    }


    /**
     * Requires the exact class ReportLactation, so a subclass instance never equals a
     * ReportLactation even with identical fields; a null argument returns false before getClass is
     * reached.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (ReportLactation.class != that.getClass()) {
            return false;
        }
        ReportLactation other = (ReportLactation) that;
        // Each field is compared null-safely: two nulls match, one null does not, otherwise the
        // value's own equals decides, and && stops at the first field that differs.
        return 
            (this.getReportLactationId() == null ? other.getReportLactationId() == null : this.getReportLactationId().equals(other.getReportLactationId()))
            && (this.getLactationTime() == null ? other.getLactationTime() == null : this.getLactationTime().equals(other.getLactationTime()))
            && (this.getMorningLactationMeasure() == null ? other.getMorningLactationMeasure() == null : this.getMorningLactationMeasure().equals(other.getMorningLactationMeasure()))
            && (this.getAfternoonLactationMeasure() == null ? other.getAfternoonLactationMeasure() == null : this.getAfternoonLactationMeasure().equals(other.getAfternoonLactationMeasure()))
            && (this.getMorningLactationCount() == null ? other.getMorningLactationCount() == null : this.getMorningLactationCount().equals(other.getMorningLactationCount()))
            && (this.getAfternoonLactationCount() == null ? other.getAfternoonLactationCount() == null : this.getAfternoonLactationCount().equals(other.getAfternoonLactationCount()))
            && (this.getExecutor() == null ? other.getExecutor() == null : this.getExecutor().equals(other.getExecutor()))
            && (this.getFarmId() == null ? other.getFarmId() == null : this.getFarmId().equals(other.getFarmId()))
        ;
    }

    /**
     * Folds the eight fields in the same order as equals, each null adding 0, so equal records
     * always hash alike; the int arithmetic wraps silently, e.g. with every field null the result
     * is 31 to the eighth power, which wraps to -1807454463.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getReportLactationId() == null) ? 0 : getReportLactationId().hashCode());
        result = prime * result + ((getLactationTime() == null) ? 0 : getLactationTime().hashCode());
        result = prime * result + ((getMorningLactationMeasure() == null) ? 0 : getMorningLactationMeasure().hashCode());
        result = prime * result + ((getAfternoonLactationMeasure() == null) ? 0 : getAfternoonLactationMeasure().hashCode());
        result = prime * result + ((getMorningLactationCount() == null) ? 0 : getMorningLactationCount().hashCode());
        result = prime * result + ((getAfternoonLactationCount() == null) ? 0 : getAfternoonLactationCount().hashCode());
        result = prime * result + ((getExecutor() == null) ? 0 : getExecutor().hashCode());
        result = prime * result + ((getFarmId() == null) ? 0 : getFarmId().hashCode());
        return result;
    }

    /**
     * The output includes hashCode, so the printed Hash changes whenever any field changes; null
     * fields print as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ReportLactation.class.getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", reportLactationId=").append(reportLactationId);
        sb.append(", lactationTime=").append(lactationTime);
        sb.append(", morningLactationMeasure=").append(morningLactationMeasure);
        sb.append(", afternoonLactationMeasure=").append(afternoonLactationMeasure);
        sb.append(", morningLactationCount=").append(morningLactationCount);
        sb.append(", afternoonLactationCount=").append(afternoonLactationCount);
        sb.append(", executor=").append(executor);
        sb.append(", farmId=").append(farmId);
        sb.append("]");
        return sb.toString();
    }
}
