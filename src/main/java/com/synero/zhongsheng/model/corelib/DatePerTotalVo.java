/*
 * Middle level of a count tree: MeasureCountListResult holds a list of these, and each one pairs a
 * Date with its TypePerTotalVo entries. The Date is kept by reference.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.Date;
import java.util.List;

/**
 * 测定总数接口
 */
public class DatePerTotalVo {

    private Date date;
    private List<TypePerTotalVo> typePerTotalVoList;

    public Date getDate() {
        return date;
    }

    public List<TypePerTotalVo> getTypePerTotalVoList() {
        return typePerTotalVoList;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setTypePerTotalVoList(List<TypePerTotalVo> typePerTotalVoList) {
        this.typePerTotalVoList = typePerTotalVoList;
    }
}
