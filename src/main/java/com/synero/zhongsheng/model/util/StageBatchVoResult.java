/*
 * Wraps a list of StageBatchVo; the getter returns exactly the list the setter stored.
 */
package com.synero.zhongsheng.model.util;

import java.util.List;

public class StageBatchVoResult {

    private List<StageBatchVo> stageBatchVoList;

    public List<StageBatchVo> getStageBatchVoList() {
        return stageBatchVoList;
    }

    public void setStageBatchVoList(List<StageBatchVo> stageBatchVoList) {
        this.stageBatchVoList = stageBatchVoList;
    }
}
