/*
 * Groups a list of SheepReproduction records with a year string and an int type code. The fields
 * are stored and returned as given, and the list is kept by reference.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

import com.synero.zhongsheng.model.sheepinfo.SheepReproduction;

import java.util.List;

public class SheepReproductionWrap {
    private List<SheepReproduction> sheepReproductions;
    private String year;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int type;

    public List<SheepReproduction> getSheepReproductions() {
        return sheepReproductions;
    }

    public int getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public void setSheepReproductions(List<SheepReproduction> sheepReproductions) {
        this.sheepReproductions = sheepReproductions;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
