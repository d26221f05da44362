/*
 * Holds one parameter tied to a sheep category: a category id, key, value, name, note and sort
 * order. It implements Serializable with a fixed version id. Equals and hashCode cover the
 * category id, key, value and name, so note and orderBy never affect whether two entries match.
 */
package com.synero.zhongsheng.model.params;

import java.io.Serializable;

public class SheepCategoryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Part of equality, so the same key and value under two different category ids count as two
     * distinct entries.
     */
    private String sheepCategoryId;

    private String paramKey;

    private String paramValue;

    private String paramName;

    private String note;

    /**
     * Boxed Integer that is excluded from equals and hashCode. Entries that differ only in order
     * therefore collapse to one in hash-based collections.
     */
    private Integer orderBy;

    public String getNote() {
        return note;
    }

    public Integer getOrderBy() {
        return orderBy;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }

    /**
     * Requires the exact class SheepCategoryParam, then compares the four identity fields in order
     * with null-safe tests. Two nulls count as equal, and the first mismatch ends the check.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (SheepCategoryParam.class != that.getClass()) {
            return false;
        }
        SheepCategoryParam other = (SheepCategoryParam) that;
        return (this.getSheepCategoryId() == null ? other.getSheepCategoryId() == null
                : this.getSheepCategoryId().equals(other.getSheepCategoryId()))
                && (this.getParamKey() == null ? other.getParamKey() == null
                : this.getParamKey().equals(other.getParamKey()))
                && (this.getParamValue() == null ? other.getParamValue() == null
                : this.getParamValue().equals(other.getParamValue()))
                && (this.getParamName() == null ? other.getParamName() == null
                : this.getParamName().equals(other.getParamName()));
    }

    /**
     * Combines the same four fields as equals with factor 31, so equal objects hash alike. A null
     * field contributes 0, so an all-null instance hashes to 31^4 = 923521, and larger values wrap
     * silently on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getSheepCategoryId() == null) ? 0 : getSheepCategoryId().hashCode());
        result = prime * result + ((getParamKey() == null) ? 0 : getParamKey().hashCode());
        result = prime * result + ((getParamValue() == null) ? 0 : getParamValue().hashCode());
        result = prime * result + ((getParamName() == null) ? 0 : getParamName().hashCode());
        return result;
    }

    /**
     * Prints the hash, then the category id, key, value and name, leaving out note and orderBy.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(SheepCategoryParam.class.getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", sheepCategoryId=").append(sheepCategoryId);
        sb.append(", paramKey=").append(paramKey);
        sb.append(", paramValue=").append(paramValue);
        sb.append(", paramName=").append(paramName);
        sb.append("]");
        return sb.toString();
    }
}
