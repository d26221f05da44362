/*
 * Wraps a list of AbnormalSheepMessage entries so they can be passed as one result; the list is
 * stored by reference and stays null until set.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import java.util.List;

public class AbnormalSheepResult {

    private List<AbnormalSheepMessage> abnormalSheepMessagesList;

    public List<AbnormalSheepMessage> getAbnormalSheepMessagesList() {
        return abnormalSheepMessagesList;
    }

    public void setAbnormalSheepMessagesList(List<AbnormalSheepMessage> abnormalSheepMessagesList) {
        this.abnormalSheepMessagesList = abnormalSheepMessagesList;
    }
}
