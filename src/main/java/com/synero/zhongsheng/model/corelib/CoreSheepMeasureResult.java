/*
 * Carries one CoreLib record, which stays null until it is set.
 */
package com.synero.zhongsheng.model.corelib;

public class CoreSheepMeasureResult {

    private CoreLib existsCoreLib;

    public CoreLib getExistsCoreLib() {
        return existsCoreLib;
    }

    public void setExistsCoreLib(CoreLib existsCoreLib) {
        this.existsCoreLib = existsCoreLib;
    }
}
