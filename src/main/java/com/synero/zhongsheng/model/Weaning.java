/*
 * Records one weaning event for a sheep as a Serializable bean: its id, the sheep id, the time, a
 * completion flag and the weight. equals, hashCode and toString all cover the same five fields.
 * equals and hashCode compare field by field with null-safe checks, so two instances are equal
 * only when every field matches. Because both methods use the same fields, they stay consistent
 * for hash-based collections.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.Date;

public class Weaning implements Serializable {
    private String weaningId;

    private String sheepId;

    private Date weaningTime;

    /**
     * 0 未完成 1 已完成
     */
    private Byte isSuccess;

    private Float weaningWeight;

    /**
     * With a fixed serialVersionUID, Java serialization does not compute an ID from the class
     * shape. Adding a field therefore does not by itself make previously serialized instances fail
     * to load.
     */
    private static final long serialVersionUID = 1L;

    public String getWeaningId() {
        return weaningId;
    }

    public void setWeaningId(String weaningId) {
        this.weaningId = weaningId;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public Date getWeaningTime() {
        return weaningTime;
    }

    public void setWeaningTime(Date weaningTime) {
        this.weaningTime = weaningTime;
    }

    public Byte getIsSuccess() {
        return isSuccess;
    }

    public Float getWeaningWeight() {
        return weaningWeight;
    }

    public void setIsSuccess(Byte isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setWeaningWeight(Float weaningWeight) {
        this.weaningWeight = weaningWeight;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance is never
        // equal to a plain Weaning, which keeps equals symmetric.
        if (Weaning.class != that.getClass()) {
            return false;
        }
        Weaning other = (Weaning) that;
        // Each field is compared null-safely: two nulls match, while null against a value does
        // not. weaningWeight uses Float.equals, which treats NaN as equal to NaN and 0.0f as
        // different from -0.0f, unlike ==.
        return (this.getWeaningId() == null ? other.getWeaningId() == null : this.getWeaningId().equals(other.getWeaningId()))
            && (this.getSheepId() == null ? other.getSheepId() == null : this.getSheepId().equals(other.getSheepId()))
            && (this.getWeaningTime() == null ? other.getWeaningTime() == null : this.getWeaningTime().equals(other.getWeaningTime()))
            && (this.getIsSuccess() == null ? other.getIsSuccess() == null : this.getIsSuccess().equals(other.getIsSuccess()))
            && (this.getWeaningWeight() == null ? other.getWeaningWeight() == null : this.getWeaningWeight().equals(other.getWeaningWeight()));
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as 31*result plus that field's hash, with null
        // adding 0. For example, with all five fields null the result is 31^5 = 28629151. With
        // non-null fields, int overflow wraps silently, which is harmless for hashing.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getWeaningId() == null) ? 0 : getWeaningId().hashCode());
        result = prime * result + ((getSheepId() == null) ? 0 : getSheepId().hashCode());
        result = prime * result + ((getWeaningTime() == null) ? 0 : getWeaningTime().hashCode());
        result = prime * result + ((getIsSuccess() == null) ? 0 : getIsSuccess().hashCode());
        result = prime * result + ((getWeaningWeight() == null) ? 0 : getWeaningWeight().hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Weaning.class.getSimpleName());
        sb.append(" [");
        // Prints the hash alongside the fields, calling hashCode on each toString call, so equal
        // instances show the same Hash value.
        sb.append("Hash = ").append(hashCode());
        sb.append(", weaningId=").append(weaningId);
        sb.append(", sheepId=").append(sheepId);
        sb.append(", weaningTime=").append(weaningTime);
        sb.append(", isSuccess=").append(isSuccess);
        sb.append(", weaningWeight=").append(weaningWeight);
        sb.append("]");
        return sb.toString();
    }
}
