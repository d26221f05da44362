/*
 * Holds remark data keyed by a reportSheepId: the operate id, resulting status, remark text, death
 * count, creation time, executor, a stage-turn flag, a second remark string, a type and a
 * deadfetuscount. Identity is value-based over six fields: reportSheepId, operateId,
 * sheepStatusId, remarkInfo, createTime and executor. equals, hashCode and toString all read
 * exactly these six. deathNumber, stageTurnIs, remark, type and deadfetuscount play no part in any
 * of them.
 */
package com.synero.zhongsheng.model.other;

import java.util.Date;

public class ReportRemark  {
    private static final long serialVersionUID = 1L;

    /** 备注所属报表上报-羊 */
    private String reportSheepId;

    /** 操作时羊状态 */
    private String operateId;

    /** 操作后羊状态 */
    private Byte sheepStatusId;

    /** 备注信息 */
    private String remarkInfo;

    /** 死亡头数 */
    private Integer deathNumber;

    /** 创建日期 */
    private Date createTime;

    /** 操作人 */
    private String executor;
    //是否有分段转段
    private Boolean stageTurnIs;
    /**
     * Separate from remarkInfo. equals and hashCode ignore it, so two remarks that differ only
     * here compare equal.
     */
    private String remark ;
    /**
     * Primitive int fields default to 0, unlike the boxed deathNumber, which stays null until set.
     */
    private int type;

    private int deadfetuscount;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * 获取备注所属报表上报-羊.
     *
     * @return 备注所属报表上报-羊
     */
    public String getReportSheepId() {
        return reportSheepId;
    }

    /**
     * 设置备注所属报表上报-羊.
     *
     * @param reportSheepId
     *    备注所属报表上报-羊
     */
    public void setReportSheepId(String reportSheepId) {
        this.reportSheepId = reportSheepId;
    }

    /**
     * 获取操作时羊状态.
     *
     * @return 操作时羊状态
     */
    public String getOperateId() {
        return operateId;
    }

    public int getDeadfetuscount() {
        return deadfetuscount;
    }

    public void setDeadfetuscount(int deadfetuscount) {
        this.deadfetuscount = deadfetuscount;
    }

    /**
     * 设置操作时羊状态.
     *
     * @param operateId
     *    操作时羊状态
     */
    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    /**
     * 获取操作后羊状态.
     *
     * @return 操作后羊状态
     */
    public Byte getSheepStatusId() {
        return sheepStatusId;
    }

    /**
     * 设置操作后羊状态.
     *
     * @param sheepStatusId
     *    操作后羊状态
     */
    public void setSheepStatusId(Byte sheepStatusId) {
        this.sheepStatusId = sheepStatusId;
    }

    /**
     * 获取备注信息.
     *
     * @return 备注信息
     */
    public String getRemarkInfo() {
        return remarkInfo;
    }

    /**
     * 设置备注信息.
     *
     * @param remarkInfo
     *    备注信息
     */
    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    /**
     * 获取死亡头数.
     *
     * @return 死亡头数
     */
    public Integer getDeathNumber() {
        return deathNumber;
    }

    /**
     * 设置死亡头数.
     *
     * @param deathNumber
     *    死亡头数
     */
    public void setDeathNumber(Integer deathNumber) {
        this.deathNumber = deathNumber;
    }

    /**
     * 获取创建日期.
     *
     * @return 创建日期
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * 设置创建日期.
     *
     * @param createTime
     *    创建日期
     */
    public void setCreateTime(Date createTime) {
        // Stores the caller's Date reference directly. Mutating that Date afterwards changes this
        // remark's createTime, equals result and hashCode.
        this.createTime = createTime;
    }

    /**
     * 获取操作人.
     *
     * @return 操作人
     */
    public String getExecutor() {
        return executor;
    }

    /**
     * 设置操作人.
     *
     * @param executor
     *    操作人
     */
    public void setExecutor(String executor) {
        this.executor = executor;
    }

    /**
     * 获取是否有分段转段.
     */
    public Boolean getStageTurnIs() {
        return stageTurnIs;
    }

    /**
     * 设置是否有分段转段.
     */
    public void setStageTurnIs(Boolean stageTurnIs) {
        this.stageTurnIs = stageTurnIs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints the simple class name, hashCode and the six identity fields. A null field prints as
     * the text null, and the Date prints in its default toString form.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ReportRemark.class.getSimpleName());
        builder.append(" [");
        builder.append("Hash = ").append(hashCode());
        builder.append(", reportSheepId=").append(reportSheepId);
        builder.append(", operateId=").append(operateId);
        builder.append(", sheepStatusId=").append(sheepStatusId);
        builder.append(", remarkInfo=").append(remarkInfo);
        builder.append(", createTime=").append(createTime);
        builder.append(", executor=").append(executor);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Standard 31-multiplier fold over the same six fields that equals compares, so equal objects
     * always hash equally. A null field adds 0, so with all six null the result is 31^6 =
     * 887503681. Changing any of the six fields while the object is in a HashSet, or is a HashMap
     * key, leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getReportSheepId() == null) ? 0 : getReportSheepId().hashCode());
        result = prime * result + ((getOperateId() == null) ? 0 : getOperateId().hashCode());
        // Byte.hashCode is the byte value itself, so a status of 3 turns result r into 31*r + 3.
        result = prime * result + ((getSheepStatusId() == null) ? 0 : getSheepStatusId().hashCode());
        result = prime * result + ((getRemarkInfo() == null) ? 0 : getRemarkInfo().hashCode());
        // Date hashes by its millisecond time, so two Dates for the same instant contribute the
        // same value.
        result = prime * result + ((getCreateTime() == null) ? 0 : getCreateTime().hashCode());
        result = prime * result + ((getExecutor() == null) ? 0 : getExecutor().hashCode());
        return result;
    }

    /**
     * Compares the six identity fields pairwise and returns false at the first mismatch. Two nulls
     * count as equal; null against non-null counts as different.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, not instanceof, so an instance of a subclass never equals
        // a plain ReportRemark. This keeps equals symmetric.
        if (ReportRemark.class != obj.getClass()) {
            return false;
        }
        ReportRemark other = (ReportRemark) obj;
        // Every field uses the same null-safe pattern: a null here requires a null there, and
        // otherwise the non-null side's equals decides.
        if (getReportSheepId() == null) {
            if (other.getReportSheepId() != null) {
                return false;
            }
        } else if (!getReportSheepId().equals(other.getReportSheepId())) {
            return false;
        }
        if (getOperateId() == null) {
            if (other.getOperateId() != null) {
                return false;
            }
        } else if (!getOperateId().equals(other.getOperateId())) {
            return false;
        }
        if (getSheepStatusId() == null) {
            if (other.getSheepStatusId() != null) {
                return false;
            }
        } else if (!getSheepStatusId().equals(other.getSheepStatusId())) {
            return false;
        }
        if (getRemarkInfo() == null) {
            if (other.getRemarkInfo() != null) {
                return false;
            }
        } else if (!getRemarkInfo().equals(other.getRemarkInfo())) {
            return false;
        }
        if (getCreateTime() == null) {
            if (other.getCreateTime() != null) {
                return false;
            }
        } else if (!getCreateTime().equals(other.getCreateTime())) {
            return false;
        }
        if (getExecutor() == null) {
            if (other.getExecutor() != null) {
                return false;
            }
        } else if (!getExecutor().equals(other.getExecutor())) {
            return false;
        }
        // Reaching here means all six fields matched; fields outside the six may still differ.
        return true;
    }
}
