/*
 * Groups TurnFarmListing entries into two lists, receiveFarms and turnFarms. The list an entry is
 * in and that entry's own turnOrReceive flag are set independently, and nothing here keeps them in
 * agreement.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class TurnSiteLisWaitOnlySheeptResult {

    private List<TurnFarmListing> receiveFarms;

    private List<TurnFarmListing> turnFarms;

    public List<TurnFarmListing> getReceiveFarms() {
        return receiveFarms;
    }

    public List<TurnFarmListing> getTurnFarms() {
        return turnFarms;
    }

    public void setReceiveFarms(List<TurnFarmListing> receiveFarms) {
        this.receiveFarms = receiveFarms;
    }

    public void setTurnFarms(List<TurnFarmListing> turnFarms) {
        this.turnFarms = turnFarms;
    }
}
