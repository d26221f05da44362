/*
 * Groups SheepScheme entries under a shed name and a fold name, plus an isShow flag that defaults
 * to false. The sheep list stays null until set. The flag's accessors are isShow and setShow, so
 * bean tools see a property named show.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class SchemeFold {
    private String shedName;
    private String foldName;
    private List<SheepScheme> sheeps;
    private boolean isShow;


    public String getFoldName() {
        return foldName;
    }

    public String getShedName() {
        return shedName;
    }

    public List<SheepScheme> getSheeps() {
        return sheeps;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheeps(List<SheepScheme> sheeps) {
        this.sheeps = sheeps;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
