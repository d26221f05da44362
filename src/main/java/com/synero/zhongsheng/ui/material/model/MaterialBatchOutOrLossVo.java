/*
 * Describes one stock-out or loss record against a material batch: who did it, why, how much in
 * which unit, and a note. The same fields serve both cases, and nothing in them records which of
 * the two a record is.
 */
package com.synero.zhongsheng.ui.material.model;

import java.math.BigDecimal;

/*
类描述：材料批次出库 or 报损
*/
public class MaterialBatchOutOrLossVo {
    private String id;
    private String reason;//	出库原因/报损原因
    private String useName;	// 出库/报损人

    private String materialBatchId;//物料批次ID
    /**
     * Quantity as a BigDecimal, read in the unit given by unitId.
     */
    private BigDecimal num;	//物料数量
    private String note;	//备注
    private String unitId;//单位

    public String getId() {
        return id;
    }

    public String getMaterialBatchId() {
        return materialBatchId;
    }

    public String getNote() {
        return note;
    }

    public BigDecimal getNum() {
        return num;
    }

    public String getReason() {
        return reason;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUseName() {
        return useName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialBatchId(String materialBatchId) {
        this.materialBatchId = materialBatchId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }
}
