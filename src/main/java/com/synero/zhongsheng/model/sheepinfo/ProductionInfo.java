/*
 * Holds one production or lambing entry: a type code, a note, a time, a breed ram code and a
 * nested list of further ProductionInfo entries, so entries can form a tree. Because the nested
 * list has this same type, code that walks it recursively has to stop at null or empty lists.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.Date;
import java.util.List;

public class ProductionInfo {

    /**
     * 产羔信息 和生产信息共用一个实体类
     */
    private Byte type;

    private String note;

    private Date time;

    private String breedRamCode;

    /**
     * This list refers back to the same type; if an entry's list contains that entry itself, a
     * recursive walk never ends.
     */
    private List<ProductionInfo> productionInfoList;

    public String getBreedRamCode() {
        return breedRamCode;
    }

    public String getNote() {
        return note;
    }

    public List<ProductionInfo> getProductionInfoList() {
        return productionInfoList;
    }

    public Date getTime() {
        return time;
    }

    public Byte getType() {
        return type;
    }

    public void setBreedRamCode(String breedRamCode) {
        this.breedRamCode = breedRamCode;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProductionInfoList(List<ProductionInfo> productionInfoList) {
        this.productionInfoList = productionInfoList;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
