/*
 * Holds one organisation record: its id, name, principal, enable value, farm id and order. Unlike
 * FarmParam, equals and hashCode use every one of the six fields. Changing any field therefore
 * changes both equality and the hash, which matters if an instance is mutated while it sits in a
 * HashSet or serves as a HashMap key.
 */
package com.synero.zhongsheng.model.params;

public class Organize {
    private static final long serialVersionUID = 1L;
    private String organizeId;

    private String organizeName;

    private String principal;

    /**
     * Boxed Integer, and no code here limits its values. A null is allowed, and in equals it
     * matches only another null.
     */
    private Integer enable;

    private String farmId;

    private Integer orders;

    public Integer getEnable() {
        return enable;
    }

    public String getFarmId() {
        return farmId;
    }

    public Integer getOrders() {
        return orders;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setOrders(Integer orders) {
        this.orders = orders;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /**
     * Checks for the exact class first, then compares the six fields in order with null-safe
     * tests. The && chain stops at the first field that differs, so later getters are not called
     * once one mismatch is found.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (Organize.class != that.getClass()) {
            return false;
        }
        Organize other = (Organize) that;
        return (this.getOrganizeId() == null ? other.getOrganizeId() == null
                : this.getOrganizeId().equals(other.getOrganizeId()))
                && (this.getOrganizeName() == null ? other.getOrganizeName() == null
                : this.getOrganizeName().equals(other.getOrganizeName()))
                && (this.getPrincipal() == null ? other.getPrincipal() == null
                : this.getPrincipal().equals(other.getPrincipal()))
                && (this.getEnable() == null ? other.getEnable() == null
                : this.getEnable().equals(other.getEnable()))
                && (this.getFarmId() == null ? other.getFarmId() == null
                : this.getFarmId().equals(other.getFarmId()))
                && (this.getOrders() == null ? other.getOrders() == null
                : this.getOrders().equals(other.getOrders()));
    }

    /**
     * Combines the six fields with factor 31, in the same order as equals, and a null field adds
     * 0. An all-null instance hashes to 31^6 = 887503681, which is still inside int range. With
     * real field values the product can exceed that range, and Java int arithmetic then wraps
     * silently, which still yields a usable hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getOrganizeId() == null) ? 0 : getOrganizeId().hashCode());
        result = prime * result + ((getOrganizeName() == null) ? 0 : getOrganizeName().hashCode());
        result = prime * result + ((getPrincipal() == null) ? 0 : getPrincipal().hashCode());
        result = prime * result + ((getEnable() == null) ? 0 : getEnable().hashCode());
        result = prime * result + ((getFarmId() == null) ? 0 : getFarmId().hashCode());
        result = prime * result + ((getOrders() == null) ? 0 : getOrders().hashCode());
        return result;
    }

    /**
     * Prints the hash followed by all six fields, so two objects that print the same text are also
     * equal.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Organize.class.getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", organizeId=").append(organizeId);
        sb.append(", organizeName=").append(organizeName);
        sb.append(", principal=").append(principal);
        sb.append(", enable=").append(enable);
        sb.append(", farmId=").append(farmId);
        sb.append(", orders=").append(orders);
        sb.append("]");
        return sb.toString();
    }
}
