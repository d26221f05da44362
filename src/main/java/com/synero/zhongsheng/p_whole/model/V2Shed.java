/*
 * Describes one shed: id, name, general name, sheep number, an int sort order and its fold
 * statuses as V2FoldStatus groups. Each of those groups carries its own folds, giving a shed,
 * status, fold nesting.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2Shed {

    private String shedId;
    private String shedName;
    private String shedGeneralName;
    private int shedSheepNumber;
    /**
     * Stored as given; any ordering by it is left to callers, and an unset value reads as 0, so
     * sheds that were never ordered tie at 0.
     */
    private int shedOrders;
    /**
     * Package-private, so this package can reach it directly; shedSheepNumber is not computed from
     * the num values of these groups.
     */
    List<V2FoldStatus> v2FoldStatusList;

    public String getShedGeneralName() {
        return shedGeneralName;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public int getShedOrders() {
        return shedOrders;
    }

    public int getShedSheepNumber() {
        return shedSheepNumber;
    }

    public List<V2FoldStatus> getV2FoldStatusList() {
        return v2FoldStatusList;
    }

    public void setShedGeneralName(String shedGeneralName) {
        this.shedGeneralName = shedGeneralName;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShedOrders(int shedOrders) {
        this.shedOrders = shedOrders;
    }

    public void setShedSheepNumber(int shedSheepNumber) {
        this.shedSheepNumber = shedSheepNumber;
    }

    public void setV2FoldStatusList(List<V2FoldStatus> v2FoldStatusList) {
        this.v2FoldStatusList = v2FoldStatusList;
    }
}
