/*
 * Wraps a single SheepCoreLib, which stays null until setSheepCoreLib is called.
 */
package com.synero.zhongsheng.model.corelib;

public class SheepCoreLibResult {

    private SheepCoreLib sheepCoreLib;

    public SheepCoreLib getSheepCoreLib() {
        return sheepCoreLib;
    }

    public void setSheepCoreLib(SheepCoreLib sheepCoreLib) {
        this.sheepCoreLib = sheepCoreLib;
    }
}
