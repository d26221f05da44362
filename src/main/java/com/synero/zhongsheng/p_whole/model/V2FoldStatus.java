/*
 * Groups folds under one status value: a nullable Byte status, an int count and a list of V2fold
 * entries.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2FoldStatus {
    private Byte foldStatus;   //数字化定义的颜色
    private int num;  //数量

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public int getNum() {
        return num;
    }

    /**
     * Package-private, so classes in this package can reach the list without the setter; num is
     * not computed from its size.
     */
    List<V2fold> v2FoldList;

    public List<V2fold> getV2FoldList() {
        return v2FoldList;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setV2FoldList(List<V2fold> v2FoldList) {
        this.v2FoldList = v2FoldList;
    }
}
