/*
 * Wraps a list of V2ExceptionMessageVo items as one result. The list is null until set and is kept
 * by reference, not copied.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class V2ExceptionMessageVoResult {

    private List<V2ExceptionMessageVo> v2ExceptionMessageVoList;

    public List<V2ExceptionMessageVo> getV2ExceptionMessageVoList() {
        return v2ExceptionMessageVoList;
    }

    public void setV2ExceptionMessageVoList(List<V2ExceptionMessageVo> v2ExceptionMessageVoList) {
        this.v2ExceptionMessageVoList = v2ExceptionMessageVoList;
    }
}
