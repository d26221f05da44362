/*
 * Wraps one list of ram breeding records under breedingRAMMessages; the list reference is stored
 * and returned as given, and null stays null.
 */
package com.synero.zhongsheng.model.breedingram;

import java.util.List;

public class BreedingRAMMessageListResult {
    private List<BreedingRAMMessage> breedingRAMMessages;

    public List<BreedingRAMMessage> getBreedingRAMMessages() {
        return breedingRAMMessages;
    }

    public void setBreedingRAMMessages(List<BreedingRAMMessage> breedingRAMMessages) {
        this.breedingRAMMessages = breedingRAMMessages;
    }
}
