/*
 * Serializable record of one permission: id, pid, name, type, value, uri, icon, status, ctime and
 * orders. equals and hashCode both use all ten non-static fields with the same null handling.
 * Because of this, two separately built copies act as the same key in hash-based collections as
 * long as neither is changed after insertion. toString lists every field and also embeds the
 * current hash.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.Date;

public class Permission implements Serializable {
    private static final long serialVersionUID = 1L;

    private String permissionId;

    private String pid;

    private String name;

    /**
     * type and status are boxed Bytes that may be null; equals treats null as matching only null.
     */
    private Byte type;

    private String permissionValue;

    private String uri;

    private String icon;

    private Byte status;

    /**
     * The getter returns this same Date object, so changing it through the getter also changes
     * this object's equals result and hash.
     */
    private Date ctime;

    private Long orders;

    public Date getCtime() {
        return ctime;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Long getOrders() {
        return orders;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public String getPermissionValue() {
        return permissionValue;
    }

    public String getPid() {
        return pid;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public void setPermissionValue(String permissionValue) {
        this.permissionValue = permissionValue;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Requires an exact class match through getClass, so a subclass instance never equals a
     * Permission even with identical fields. Each field is compared null-safely: two nulls match,
     * null against a value does not, and otherwise the field's own equals decides. The first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (Permission.class != obj.getClass()) {
            return false;
        }
        Permission other = (Permission) obj;
        if (getPermissionId() == null ? other.getPermissionId() != null
                : !getPermissionId().equals(other.getPermissionId())) {
            return false;
        }
        if (getPid() == null ? other.getPid() != null : !getPid().equals(other.getPid())) {
            return false;
        }
        if (getName() == null ? other.getName() != null : !getName().equals(other.getName())) {
            return false;
        }
        if (getType() == null ? other.getType() != null : !getType().equals(other.getType())) {
            return false;
        }
        if (getPermissionValue() == null ? other.getPermissionValue() != null
                : !getPermissionValue().equals(other.getPermissionValue())) {
            return false;
        }
        if (getUri() == null ? other.getUri() != null : !getUri().equals(other.getUri())) {
            return false;
        }
        if (getIcon() == null ? other.getIcon() != null : !getIcon().equals(other.getIcon())) {
            return false;
        }
        if (getStatus() == null ? other.getStatus() != null : !getStatus().equals(other.getStatus())) {
            return false;
        }
        if (getCtime() == null ? other.getCtime() != null : !getCtime().equals(other.getCtime())) {
            return false;
        }
        if (getOrders() == null ? other.getOrders() != null : !getOrders().equals(other.getOrders())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same ten fields that equals checks, multiplying by 31 at each step, with null
     * adding 0, so equal objects always get equal hashes. For example, with every field null each
     * step is just 31 times the previous result, giving 31 to the tenth power, which exceeds int
     * range and wraps silently.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (getPermissionId() == null ? 0 : getPermissionId().hashCode());
        result = prime * result + (getPid() == null ? 0 : getPid().hashCode());
        result = prime * result + (getName() == null ? 0 : getName().hashCode());
        result = prime * result + (getType() == null ? 0 : getType().hashCode());
        result = prime * result + (getPermissionValue() == null ? 0 : getPermissionValue().hashCode());
        result = prime * result + (getUri() == null ? 0 : getUri().hashCode());
        result = prime * result + (getIcon() == null ? 0 : getIcon().hashCode());
        result = prime * result + (getStatus() == null ? 0 : getStatus().hashCode());
        result = prime * result + (getCtime() == null ? 0 : getCtime().hashCode());
        result = prime * result + (getOrders() == null ? 0 : getOrders().hashCode());
        return result;
    }

    /**
     * Calls hashCode, so the printed Hash changes whenever any field changes; null fields are
     * appended as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Permission.class.getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", permissionId=").append(permissionId);
        sb.append(", pid=").append(pid);
        sb.append(", name=").append(name);
        sb.append(", type=").append(type);
        sb.append(", permissionValue=").append(permissionValue);
        sb.append(", uri=").append(uri);
        sb.append(", icon=").append(icon);
        sb.append(", status=").append(status);
        sb.append(", ctime=").append(ctime);
        sb.append(", orders=").append(orders);
        sb.append("]");
        return sb.toString();
    }
}
