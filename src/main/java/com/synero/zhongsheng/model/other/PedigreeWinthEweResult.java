/*
 * Wraps a list of PedigreeWithCountVo entries in ewePedigreeWithCountVoList, null until set; the
 * getter returns that list itself.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class PedigreeWinthEweResult {
    private List<PedigreeWithCountVo> ewePedigreeWithCountVoList;

    public List<PedigreeWithCountVo> getEwePedigreeWithCountVoList() {
        return ewePedigreeWithCountVoList;
    }

    public void setEwePedigreeWithCountVoList(List<PedigreeWithCountVo> ewePedigreeWithCountVoList) {
        this.ewePedigreeWithCountVoList = ewePedigreeWithCountVoList;
    }
}
