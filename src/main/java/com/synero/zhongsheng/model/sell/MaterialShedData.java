/*
 * Groups MaterialMessageDo records with one maxDate beside them; nothing ties this date to the
 * maxDate on each record, so they match only if the caller sets them to match.
 */
package com.synero.zhongsheng.model.sell;

import java.util.Date;
import java.util.List;

public class MaterialShedData {
    private List<MaterialMessageDo> materialMessageDoList;

    private Date maxDate;

    public List<MaterialMessageDo> getMaterialMessageDoList() {
        return materialMessageDoList;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaterialMessageDoList(List<MaterialMessageDo> materialMessageDoList) {
        this.materialMessageDoList = materialMessageDoList;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }
}
