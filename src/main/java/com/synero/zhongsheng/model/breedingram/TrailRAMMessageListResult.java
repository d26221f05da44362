/*
 * Wraps a list of the same ram records used by BreedingRAMMessageListResult, exposed under
 * markerRamMessage, with no copy or null check.
 */
package com.synero.zhongsheng.model.breedingram;

import java.util.List;

public class TrailRAMMessageListResult {
    private List<BreedingRAMMessage> markerRamMessage;

    public List<BreedingRAMMessage> getMarkerRamMessage() {
        return markerRamMessage;
    }

    public void setMarkerRamMessage(List<BreedingRAMMessage> markerRamMessage) {
        this.markerRamMessage = markerRamMessage;
    }
}
