/*
 * Holds one farm parameter as a key, value, display name, note and sort order. Equality and
 * hashing use only the key, value and name. Two entries that differ only in note or orderBy
 * therefore compare equal and count as duplicates in a HashSet.
 */
package com.synero.zhongsheng.model.params;

import java.io.Serializable;

public class FarmParam implements Serializable {
    private static final long serialVersionUID = 1L;
    private String paramKey;

    private String paramValue;

    private String paramName;

    private String note;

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

    /**
     * Requires the exact class FarmParam, so a subclass instance never equals a FarmParam. Each of
     * the three fields is compared null-safely, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (FarmParam.class != that.getClass()) {
            return false;
        }
        FarmParam other = (FarmParam) that;
        return (this.getParamKey() == null ? other.getParamKey() == null
                : this.getParamKey().equals(other.getParamKey()))
                && (this.getParamValue() == null ? other.getParamValue() == null
                : this.getParamValue().equals(other.getParamValue()))
                && (this.getParamName() == null ? other.getParamName() == null
                : this.getParamName().equals(other.getParamName()));
    }

    /**
     * Combines the same three fields that equals uses, so equal objects always get equal hashes. A
     * null field contributes 0, so with all three null the result is ((1*31)*31)*31 = 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getParamKey() == null) ? 0 : getParamKey().hashCode());
        result = prime * result + ((getParamValue() == null) ? 0 : getParamValue().hashCode());
        result = prime * result + ((getParamName() == null) ? 0 : getParamName().hashCode());
        return result;
    }

    /**
     * Prints the hash before the fields but omits note and orderBy, so entries that differ only in
     * those two fields print identically.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(FarmParam.class.getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", paramKey=").append(paramKey);
        sb.append(", paramValue=").append(paramValue);
        sb.append(", paramName=").append(paramName);
        sb.append("]");
        return sb.toString();
    }
}
