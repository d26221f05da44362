/*
 * Plain serializable holder for a table: a grid of string cells plus separate lists of column and
 * row titles, stored and returned by reference through the setters and getters.
 */
package com.synero.zhongsheng.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * @Description Excel表格实体
 */
public class Excel implements Serializable{

    /**
     * Outer list holds rows and each inner list holds that row's cells; how they line up with the
     * title lists is up to the caller.
     */
    private List<List<String>> cells;

    private List<String> colTitles;

    private List<String> rowTitles;

    public List<List<String>> getCells() {
        return cells;
    }

    public List<String> getColTitles() {
        return colTitles;
    }

    public List<String> getRowTitles() {
        return rowTitles;
    }

    public void setCells(List<List<String>> cells) {
        this.cells = cells;
    }

    public void setColTitles(List<String> colTitles) {
        this.colTitles = colTitles;
    }

    public void setRowTitles(List<String> rowTitles) {
        this.rowTitles = rowTitles;
    }
}
