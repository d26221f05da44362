/*
 * Holds one list of PedigreeWithCountVo entries. The setter stores the caller's list reference
 * unchanged and the getter returns that same reference, which is null until it is set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class PedigreeWinthResult {
    private   List<PedigreeWithCountVo> ramPedigreeWithCountVoList; //系谱线
    public List<PedigreeWithCountVo> getRamPedigreeWithCountVoList() {
        return ramPedigreeWithCountVoList;
    }

    public void setRamPedigreeWithCountVoList(List<PedigreeWithCountVo> ramPedigreeWithCountVoList) {
        this.ramPedigreeWithCountVoList = ramPedigreeWithCountVoList;
    }
}
