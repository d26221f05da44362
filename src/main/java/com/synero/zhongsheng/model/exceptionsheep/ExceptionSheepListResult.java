/*
 * Wraps a list of ExceptionSheep entries. The field is named abnormalSheepMessagesList, but its
 * accessors expose it as sheepExceptionWithSheepList, so bean-based tools use the accessor name.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import java.util.List;

public class ExceptionSheepListResult {

    private List<ExceptionSheep> abnormalSheepMessagesList;

    public List<ExceptionSheep> getSheepExceptionWithSheepList() {
        return abnormalSheepMessagesList;
    }

    public void setSheepExceptionWithSheepList(List<ExceptionSheep> abnormalSheepMessagesList) {
        this.abnormalSheepMessagesList = abnormalSheepMessagesList;
    }
}
