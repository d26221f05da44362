/*
 * Groups RamTimePedigree entries under one pedigree string, with a show flag that defaults to
 * false. The list stays null until set, and the class only stores and returns the flag without
 * acting on it.
 */
package com.synero.zhongsheng.model;

import com.synero.zhongsheng.model.weanlamb.RamTimePedigree;

import java.util.List;

public class RamTimetable {

    private String pedigreeStr;//血统
    private boolean show;
    private List<RamTimePedigree> ramTimePedigreesl;

    public String getPedigreeStr() {
        return pedigreeStr;
    }

    public List<RamTimePedigree> getRamTimePedigreesl() {
        return ramTimePedigreesl;
    }

    public boolean isShow() {
        return show;
    }

    public void setPedigreeStr(String pedigreeStr) {
        this.pedigreeStr = pedigreeStr;
    }

    public void setRamTimePedigreesl(List<RamTimePedigree> ramTimePedigreesl) {
        this.ramTimePedigreesl = ramTimePedigreesl;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
