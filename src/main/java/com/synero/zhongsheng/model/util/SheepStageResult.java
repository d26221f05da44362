/*
 * Wraps a list of SheepStageVo; the getter returns the very list the setter stored.
 */
package com.synero.zhongsheng.model.util;

import java.util.List;

public class SheepStageResult {
    private List<SheepStageVo> sheepStageVoList;

    public List<SheepStageVo> getSheepStageVoList() {
        return sheepStageVoList;
    }

    public void setSheepStageVoList(List<SheepStageVo> sheepStageVoList) {
        this.sheepStageVoList = sheepStageVoList;
    }
}
