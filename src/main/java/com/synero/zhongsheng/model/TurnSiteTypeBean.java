/*
 * Pairs an integer id with a display name for use as a spinner item.
 */
package com.synero.zhongsheng.model;

public class TurnSiteTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Shown by ArrayAdapter, so the spinner lists the name.
     */
    @Override
    public String toString() {
        // The id is not part of this text, so two types with the same name look alike in the list.
        return name;
    }
}
