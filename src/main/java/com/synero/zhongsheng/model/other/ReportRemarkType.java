/*
 * Describes one remark type and is Serializable. It holds an id, a name, a note, an operation
 * status id, a display order, a count and a sheep type. Value identity covers four fields:
 * remarkTypeId, remarkName, operateStatusId and orders. equals, hashCode and toString all use
 * exactly these four, and note, num and sheepType are left out of all three.
 */
package com.synero.zhongsheng.model.other;

import java.io.Serializable;

public class ReportRemarkType implements Serializable {
    /**
     * An explicit value, so Java serialization does not derive one from the class shape. Data
     * serialized under 1 stays readable while this stays 1 and field changes remain
     * serialization-compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 编号
     */
    private Integer remarkTypeId;
    /**
     * 名称
     */
    private String remarkName;
    /**
     * 备注
     */
    private String note;
    /**
     * 操作编号
     */
    private Byte operateStatusId;
    /**
     * 显示顺序
     */
    private Integer orders;
    /**
     * Primitive int that defaults to 0. Neither it nor sheepType affects equality or hashing.
     */
    private int num;
    private String sheepType;

    /**
     * 获取编号.
     *
     * @return 编号
     */
    public Integer getRemarkTypeId() {
        return remarkTypeId;
    }

    /**
     * 设置编号.
     *
     * @param remarkTypeId
     *    编号
     */
    public void setRemarkTypeId(Integer remarkTypeId) {
        this.remarkTypeId = remarkTypeId;
    }

    /**
     * 获取名称.
     *
     * @return 名称
     */
    public String getRemarkName() {
        return remarkName;
    }

    /**
     * 设置名称.
     *
     * @param remarkName
     *    名称
     */
    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /**
     * 获取备注.
     *
     * @return 备注
     */
    public String getNote() {
        return note;
    }

    /**
     * 设置备注
     * @param note
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * 获取操作编号.
     *
     * @return 操作编号
     */
    public Byte getOperateStatusId() {
        return operateStatusId;
    }

    /**
     * 设置操作编号.
     *
     * @param operateStatusId
     *    操作编号
     */
    public void setOperateStatusId(Byte operateStatusId) {
        this.operateStatusId = operateStatusId;
    }

    /**
     * 获取显示顺序.
     *
     * @return 显示顺序
     */
    public Integer getOrders() {
        return orders;
    }

    /**
     * 设置显示顺序.
     *
     * @param orders
     *    显示顺序
     */
    public void setOrders(Integer orders) {
        this.orders = orders;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSheepType() {
        return sheepType;
    }

    public void setSheepType(String sheepType) {
        this.sheepType = sheepType;
    }

    /**
     * The output embeds hashCode, so equal instances print the same hash. A null field prints as
     * the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ReportRemarkType.class.getSimpleName());
        builder.append(" [");
        builder.append("Hash = ").append(hashCode());
        builder.append(", remarkTypeId=").append(remarkTypeId);
        builder.append(", remarkName=").append(remarkName);
        builder.append(", operateStatusId=").append(operateStatusId);
        builder.append(", orders=").append(orders);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 31-multiplier fold over the four identity fields. Each null adds 0, so an all-null instance
     * hashes to 31^4 = 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getRemarkTypeId() == null) ? 0 : getRemarkTypeId().hashCode());
        result = prime * result + ((getRemarkName() == null) ? 0 : getRemarkName().hashCode());
        // Byte hashes to its own value, so an operateStatusId of 2 turns result r into 31*r + 2.
        result = prime * result + ((getOperateStatusId() == null) ? 0 : getOperateStatusId().hashCode());
        result = prime * result + ((getOrders() == null) ? 0 : getOrders().hashCode());
        return result;
    }

    /**
     * Null-safe pairwise comparison of the four fields that returns false at the first difference.
     * Two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact class, so a subclass instance never equals a base instance.
        if (ReportRemarkType.class != obj.getClass()) {
            return false;
        }
        ReportRemarkType other = (ReportRemarkType) obj;
        if (getRemarkTypeId() == null) {
            if (other.getRemarkTypeId() != null) {
                return false;
            }
        } else if (!getRemarkTypeId().equals(other.getRemarkTypeId())) {
            return false;
        }
        if (getRemarkName() == null) {
            if (other.getRemarkName() != null) {
                return false;
            }
        } else if (!getRemarkName().equals(other.getRemarkName())) {
            return false;
        }
        if (getOperateStatusId() == null) {
            if (other.getOperateStatusId() != null) {
                return false;
            }
        } else if (!getOperateStatusId().equals(other.getOperateStatusId())) {
            return false;
        }
        if (getOrders() == null) {
            if (other.getOrders() != null) {
                return false;
            }
        } else if (!getOrders().equals(other.getOrders())) {
            return false;
        }
        // All four fields matched. Changing any of them after the object is placed in a HashSet,
        // or used as a HashMap key, leaves it under its old hash.
        return true;
    }

}
