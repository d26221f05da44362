/*
 * Describes one breeding batch: its id, name, progress value, record count, two flags and the list
 * of shed entries it covers. It is a mutable bean, and V2BreedingBatchVoResult carries a list of
 * these.
 */
package com.synero.zhongsheng.model.breed;

import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;

import java.util.List;

public class V2BreedingBatchVo {

    /**
     * 生育进度
     */
    private int                   batchDay;
    /**
     * 生育批次记录id
     */
    private String                batchId;
    /**
     * 生育批次名称
     */
    private String                batchName;
    /**
     * 批次中记录数
     */
    private int                   count;
    /**
     * 是否判定
     */
    private boolean                isCheck;
    /**
     * 是否被选中
     */
    private boolean                isSelect;
    /**
     * 栏舍list
     */
    private List<ShedMessageVo> shedMessageVoList;

    public int getBatchDay() {
        return this.batchDay;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public String getBatchName() {
        return this.batchName;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Returns the stored list itself, or null if it was never set. The count field is set
     * separately and is not taken from this list's size.
     */
    public List<ShedMessageVo> getShedMessageVoList() {
        return this.shedMessageVoList;
    }

    /**
     * Exposes the isCheck field as a bean property named check through isCheck and setCheck.
     */
    public boolean isCheck() {
        return this.isCheck;
    }

    /**
     * Exposes the isSelect field as a property named select, following the same pattern as
     * isCheck.
     */
    public boolean isSelect() {return this.isSelect;}

    public void setBatchDay(int batchDay) {
        this.batchDay = batchDay;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    /**
     * Assigns the field without this because the parameter name check differs from the field name
     * isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShedMessageVoList(List<ShedMessageVo> shedMessageVoList) {
        this.shedMessageVoList = shedMessageVoList;
    }

}
