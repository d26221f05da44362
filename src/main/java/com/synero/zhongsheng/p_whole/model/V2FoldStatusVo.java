/*
 * Per-status summary holding a nullable Byte fold status, separate ram and ewe counts, and the
 * V2foldVo entries for that status; both counts are set on their own and are not computed from the
 * list.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2FoldStatusVo {

    private Byte foldStatus;

    private int ramCount;   //公羊数量

    private int eweCount;    //母羊数量

    /**
     * Package-private, so the list can be read or replaced directly from this package as well as
     * through its accessors.
     */
    List<V2foldVo> v2FoldVoList;

    public int getEweCount() {
        return eweCount;
    }

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public int getRamCount() {
        return ramCount;
    }

    public List<V2foldVo> getV2FoldVoList() {
        return v2FoldVoList;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setV2FoldVoList(List<V2foldVo> v2FoldVoList) {
        this.v2FoldVoList = v2FoldVoList;
    }
}
