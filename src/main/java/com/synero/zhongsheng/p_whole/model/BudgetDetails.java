/*
 * Bundles budget comparison data as four pairs, each a single TargetFarm plus a list of
 * TargetFarm: last and today, each in a budget form and a plain form. A type code and a list of
 * farm names complete it. All fields are plain references with direct getters and setters, so each
 * is null (or 0 for type) until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class BudgetDetails {
    /**
     * Each singular field and its matching List field are set separately, and nothing ties one to
     * the other.
     */
    private TargetFarm lastBudgetTargetFarm;
    private List<TargetFarm> lastBudgetTargetFarmList;
    private TargetFarm lastTargetFarm;
    private List<TargetFarm> lastTargetFarmList;
    private TargetFarm todayBudgetTargetFarm;
    private List<TargetFarm> todayBudgetTargetFarmList;
    private TargetFarm todayTargetFarm;
    private List<TargetFarm> todayTargetFarmList;
    /**
     * type is an int with no constants or checks in this class, so any value is stored as given.
     */
    private int type;
    /**
     * farmNameList is independent of the TargetFarm lists; no code here keeps its size or order in
     * step with them.
     */
    private List<String> farmNameList;

    public List<String> getFarmNameList() {
        return farmNameList;
    }

    public void setFarmNameList(List<String> farmNameList) {
        this.farmNameList = farmNameList;
    }

    public TargetFarm getLastBudgetTargetFarm() {
        return lastBudgetTargetFarm;
    }

    public void setLastBudgetTargetFarm(TargetFarm lastBudgetTargetFarm) {
        this.lastBudgetTargetFarm = lastBudgetTargetFarm;
    }

    public List<TargetFarm> getLastBudgetTargetFarmList() {
        return lastBudgetTargetFarmList;
    }

    public void setLastBudgetTargetFarmList(List<TargetFarm> lastBudgetTargetFarmList) {
        this.lastBudgetTargetFarmList = lastBudgetTargetFarmList;
    }

    public TargetFarm getLastTargetFarm() {
        return lastTargetFarm;
    }

    public void setLastTargetFarm(TargetFarm lastTargetFarm) {
        this.lastTargetFarm = lastTargetFarm;
    }

    public List<TargetFarm> getLastTargetFarmList() {
        return lastTargetFarmList;
    }

    public void setLastTargetFarmList(List<TargetFarm> lastTargetFarmList) {
        this.lastTargetFarmList = lastTargetFarmList;
    }

    public TargetFarm getTodayBudgetTargetFarm() {
        return todayBudgetTargetFarm;
    }

    public void setTodayBudgetTargetFarm(TargetFarm todayBudgetTargetFarm) {
        this.todayBudgetTargetFarm = todayBudgetTargetFarm;
    }

    public List<TargetFarm> getTodayBudgetTargetFarmList() {
        return todayBudgetTargetFarmList;
    }

    public void setTodayBudgetTargetFarmList(List<TargetFarm> todayBudgetTargetFarmList) {
        this.todayBudgetTargetFarmList = todayBudgetTargetFarmList;
    }

    public TargetFarm getTodayTargetFarm() {
        return todayTargetFarm;
    }

    public void setTodayTargetFarm(TargetFarm todayTargetFarm) {
        this.todayTargetFarm = todayTargetFarm;
    }

    public List<TargetFarm> getTodayTargetFarmList() {
        return todayTargetFarmList;
    }

    public void setTodayTargetFarmList(List<TargetFarm> todayTargetFarmList) {
        this.todayTargetFarmList = todayTargetFarmList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
