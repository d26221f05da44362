package com.synero.zhongsheng.model;

/**
 * A row of the machine list: a title row when titleBool is true, otherwise a machine.
 */
public class MachineBean {
    private boolean titleBool;
    private String name;

    public boolean isTitleBool() {
        return titleBool;
    }

    public void setTitleBool(boolean titleBool) {
        this.titleBool = titleBool;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
