/*
 * Holds only a fold's name and its general name, both Strings that stay null until set; V2foldVo
 * carries the same two fields among many more.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2fold {

    private String foldGeneralName;
    private String foldName;

    public String getFoldGeneralName() {
        return foldGeneralName;
    }

    public String getFoldName() {
        return foldName;
    }

    public void setFoldGeneralName(String foldGeneralName) {
        this.foldGeneralName = foldGeneralName;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }
}
