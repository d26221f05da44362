/*
 * Holds one elimination record for a sheep as a serializable value object whose equality covers
 * every field. equals and hashCode read the same five fields through the getters, so two records
 * that are equal always hash alike, and toString embeds that hash. All fields are mutable and all
 * take part in the hash, so changing any of them after the object is stored in a HashSet or used
 * as a HashMap key leaves the stored entry unreachable.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description 实体类
 */
public class Eliminate implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized before the change fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    //淘汰ID
    private String eliminateId;
    //羊编号
    private String sheepId;
    //原因
    private String reason;
    //日期
    private Date eliminateTime;
    //状态
    private Byte status;


    /**
     * Uses getClass() rather than instanceof, so a subclass instance never equals an Eliminate
     * even with identical fields; the ternaries let a null field match only a null field without
     * calling equals on null.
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
        Eliminate other = (Eliminate) that;
        // eliminateTime is compared with Date.equals, which compares exact millisecond values, so
        // two dates on the same day but at different times are not equal.
        return (this.getEliminateId() == null ? other.getEliminateId() == null : this.getEliminateId().equals(other.getEliminateId()))
            && (this.getSheepId() == null ? other.getSheepId() == null : this.getSheepId().equals(other.getSheepId()))
            && (this.getReason() == null ? other.getReason() == null : this.getReason().equals(other.getReason()))
            && (this.getEliminateTime() == null ? other.getEliminateTime() == null : this.getEliminateTime().equals(other.getEliminateTime()))
            && (this.getStatus() == null ? other.getStatus() == null : this.getStatus().equals(other.getStatus()));
    }

    public String getEliminateId() {
        return eliminateId;
    }

    public Date getEliminateTime() {
        return eliminateTime;
    }

    public String getReason() {
        return reason;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Byte getStatus() {
        return status;
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
     * null; with all five fields null the result is 31^5 = 28629151. int overflow wraps silently,
     * which does not affect correctness here.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getEliminateId() == null) ? 0 : getEliminateId().hashCode());
        result = prime * result + ((getSheepId() == null) ? 0 : getSheepId().hashCode());
        result = prime * result + ((getReason() == null) ? 0 : getReason().hashCode());
        result = prime * result + ((getEliminateTime() == null) ? 0 : getEliminateTime().hashCode());
        result = prime * result + ((getStatus() == null) ? 0 : getStatus().hashCode());
        return result;
    }

    public void setEliminateId(String eliminateId) {
        this.eliminateId = eliminateId;
    }

    public void setEliminateTime(Date eliminateTime) {
        this.eliminateTime = eliminateTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    /**
     * Prints the simple class name, the value from hashCode(), then every field;
     * StringBuilder.append writes a null field as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", eliminateId=").append(eliminateId);
        sb.append(", sheepId=").append(sheepId);
        sb.append(", reason=").append(reason);
        sb.append(", eliminateTime=").append(eliminateTime);
        sb.append(", status=").append(status);
        sb.append("]");
        return sb.toString();
    }
}
