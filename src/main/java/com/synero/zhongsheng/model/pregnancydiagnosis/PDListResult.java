/*
 * Wraps one list of PDEwe records. The setter stores the reference it is given and the getter
 * returns that same list.
 */
package com.synero.zhongsheng.model.pregnancydiagnosis;

import java.util.List;

public class PDListResult {
    private List<PDEwe> bModeDivisionWithSheepList;

    public List<PDEwe> getbModeDivisionWithSheepList() {
        return bModeDivisionWithSheepList;
    }

    public void setbModeDivisionWithSheepList(List<PDEwe> bModeDivisionWithSheepList) {
        this.bModeDivisionWithSheepList = bModeDivisionWithSheepList;
    }
}
