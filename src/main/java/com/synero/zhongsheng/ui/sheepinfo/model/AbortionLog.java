/*
 * Holds one abortion record as four nullable fields: record id, sheep id, time and executor. Value
 * equality, hashing and the text form are all built from those same four fields through the
 * getters, so two records with equal fields act as the same key in hash-based collections.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

import java.io.Serializable;
import java.util.Date;

public class AbortionLog implements Serializable {
    /**
     * Fixed serial version, so serialized forms stay compatible only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String abortionLogId;

    private String sheepId;

    private Date abortionTime;

    private String executor;

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Compares against the exact class rather than using instanceof, so an instance of any
        // subclass is never equal to a plain AbortionLog.
        if (AbortionLog.class != that.getClass()) {
            return false;
        }
        AbortionLog other = (AbortionLog) that;
        // Each field is compared null-safely: two nulls match, and a null never matches a non-null
        // value.
        return (this.getAbortionLogId() == null ? other.getAbortionLogId() == null : this.getAbortionLogId().equals(other.getAbortionLogId()))
            && (this.getSheepId() == null ? other.getSheepId() == null : this.getSheepId().equals(other.getSheepId()))
            && (this.getAbortionTime() == null ? other.getAbortionTime() == null : this.getAbortionTime().equals(other.getAbortionTime()))
            && (this.getExecutor() == null ? other.getExecutor() == null : this.getExecutor().equals(other.getExecutor()));
    }

    public String getAbortionLogId() {
        return abortionLogId;
    }

    public Date getAbortionTime() {
        return abortionTime;
    }

    public String getExecutor() {
        return executor;
    }

    public String getSheepId() {
        return sheepId;
    }

    /**
     * Mixes the same four fields as equals, in the same order, so equal records always hash
     * equally.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null field adds 0; with all four fields null the result is 31, 961, 29791, then
        // 923521.
        result = prime * result + ((getAbortionLogId() == null) ? 0 : getAbortionLogId().hashCode());
        result = prime * result + ((getSheepId() == null) ? 0 : getSheepId().hashCode());
        result = prime * result + ((getAbortionTime() == null) ? 0 : getAbortionTime().hashCode());
        result = prime * result + ((getExecutor() == null) ? 0 : getExecutor().hashCode());
        return result;
    }

    public void setAbortionLogId(String abortionLogId) {
        this.abortionLogId = abortionLogId;
    }

    public void setAbortionTime(Date abortionTime) {
        this.abortionTime = abortionTime;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    @Override
    public String toString() {
        // Includes the computed hash, so the text changes whenever any of the four fields changes.
        return AbortionLog.class.getSimpleName() + " [Hash = " + hashCode() + ", abortionLogId=" + abortionLogId + ", sheepId=" + sheepId + ", abortionTime=" + abortionTime + ", executor=" + executor + "]";
    }
}
