/*
 * Holds one abnormal-condition record for a sheep, spanning a start and an end time, as a
 * serializable value object whose equality covers all six fields. equals and hashCode read the
 * same fields, so equal records hash alike, and toString prints that hash along with every field.
 * Inside this package the simple name Exception resolves to this class instead of
 * java.lang.Exception, so code here that throws or catches the standard type must write
 * java.lang.Exception in full.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description 实体类
 */
public class Exception implements Serializable {
    /**
     * Fixed serialization version; serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    //异常ID
    private String exceptionId;
    //羊编号
    private String sheepId;
    //异常开始时间
    private Date startTime;
    // 异常结束时间
    private Date endTime;
    //状态
    private Byte status;
    //备注
    private String note;

    /**
     * getClass() comparison means a subclass instance never equals an Exception; each null field
     * matches only a null field.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (getClass() != that.getClass()) {
            return false;
        }
        Exception other = (Exception) that;
        // startTime and endTime compare by exact millisecond value through Date.equals, and a
        // record with a null endTime equals only another record whose endTime is also null.
        return (this.getExceptionId() == null ? other.getExceptionId() == null : this.getExceptionId().equals(other.getExceptionId()))
            && (this.getSheepId() == null ? other.getSheepId() == null : this.getSheepId().equals(other.getSheepId()))
            && (this.getStartTime() == null ? other.getStartTime() == null : this.getStartTime().equals(other.getStartTime()))
            && (this.getEndTime() == null ? other.getEndTime() == null : this.getEndTime().equals(other.getEndTime()))
            && (this.getStatus() == null ? other.getStatus() == null : this.getStatus().equals(other.getStatus()))
            && (this.getNote() == null ? other.getNote() == null : this.getNote().equals(other.getNote()));
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getExceptionId() {
        return exceptionId;
    }

    public String getNote() {
        return note;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Byte getStatus() {
        return status;
    }

    /**
     * With all six fields null the running value is 31^6 = 887503681. The order of fields does not
     * matter for the contract, but a field added to equals and left out here, or the reverse,
     * breaks the rule that equal objects share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getExceptionId() == null) ? 0 : getExceptionId().hashCode());
        result = prime * result + ((getSheepId() == null) ? 0 : getSheepId().hashCode());
        result = prime * result + ((getStartTime() == null) ? 0 : getStartTime().hashCode());
        result = prime * result + ((getEndTime() == null) ? 0 : getEndTime().hashCode());
        result = prime * result + ((getStatus() == null) ? 0 : getStatus().hashCode());
        result = prime * result + ((getNote() == null) ? 0 : getNote().hashCode());
        return result;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    /**
     * Output begins with the simple class name and the hashCode() value, then lists every field,
     * printing null ones as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", exceptionId=").append(exceptionId);
        sb.append(", sheepId=").append(sheepId);
        sb.append(", startTime=").append(startTime);
        sb.append(", endTime=").append(endTime);
        sb.append(", status=").append(status);
        sb.append(", note=").append(note);
        sb.append("]");
        return sb.toString();
    }
}
