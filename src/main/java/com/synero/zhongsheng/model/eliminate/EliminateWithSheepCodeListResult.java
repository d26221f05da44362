/*
 * Wraps a single list of EliminateSheepVo entries, not EliminateWithSheepCode, and returns the
 * same list reference it was given.
 */
package com.synero.zhongsheng.model.eliminate;

import java.util.List;

public class EliminateWithSheepCodeListResult {
    private List<EliminateSheepVo> eliminateSheepVoList;

    public List<EliminateSheepVo> getEliminateSheepVoList() {
        return eliminateSheepVoList;
    }

    public void setEliminateSheepVoList(List<EliminateSheepVo> eliminateSheepVoList) {
        this.eliminateSheepVoList = eliminateSheepVoList;
    }
}
