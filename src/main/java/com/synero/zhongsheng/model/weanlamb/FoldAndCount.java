/*
 * Describes one fold by id and name, with a lamb count, an ewe count and a list of strings.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.util.List;

public class FoldAndCount {

    private String foldId ;
    private String foldName ;
    /**
     * Both counts are primitive and default to 0. Nothing here keeps eweCount equal to the size of
     * eweList.
     */
    private int lambCount ;
    private int eweCount ;


    /**
     * Has no access modifier, so same-package code can assign it without calling setEweList.
     */
    List<String> eweList ;

    public int getEweCount() {
        return eweCount;
    }

    public List<String> getEweList() {
        return eweList;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public int getLambCount() {
        return lambCount;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setEweList(List<String> eweList) {
        this.eweList = eweList;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setLambCount(int lambCount) {
        this.lambCount = lambCount;
    }
}
