/*
 * Tree node holding an id, a name, child nodes of the same type and a selected flag. toString
 * returns the name, so widgets that render items through toString show it.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class ClassicBean {
    private String id;
    private String name;
    /**
     * Children use this same type, so lists can nest to any depth; the field is null until set.
     */
    private List<ClassicBean> materialNameVoList;

    private boolean isState;

    public String getId() {
        return id;
    }

    public List<ClassicBean> getMaterialNameVoList() {
        return materialNameVoList;
    }

    public String getName() {
        return name;
    }

    public boolean isState() {
        return isState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialNameVoList(List<ClassicBean> materialNameVoList) {
        this.materialNameVoList = materialNameVoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(boolean state) {
        isState = state;
    }

    @Override
    public String toString() {
        return name;
    }
}
