/*
 * Wraps a list of TurnFarmListing entries as one result; the stored list is returned by reference
 * and is null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class TurnSiteOnlySheepListResult {

    private List<TurnFarmListing> turnFarmListings;

    public List<TurnFarmListing> getTurnFarmListings() {
        return turnFarmListings;
    }

    public void setTurnFarmListings(List<TurnFarmListing> turnFarmListings) {
        this.turnFarmListings = turnFarmListings;
    }
}
