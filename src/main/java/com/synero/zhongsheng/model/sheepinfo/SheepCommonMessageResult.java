/*
 * Groups a SheepCommonMessage, a CoreLib record and a SheepPerformance into one response. Each
 * part is set and read on its own, and any part whose setter was never called is null.
 */
package com.synero.zhongsheng.model.sheepinfo;

import com.synero.zhongsheng.model.corelib.CoreLib;

public class SheepCommonMessageResult {

    private SheepCommonMessage sheepCommonMessage;

    private CoreLib coreLib;

    private SheepPerformance sheepPerformance;

    public CoreLib getCoreLib() {
        return coreLib;
    }


    public SheepCommonMessage getSheepCommonMessage() {
        return sheepCommonMessage;
    }

    public SheepPerformance getSheepPerformance() {
        return sheepPerformance;
    }

    public void setCoreLib(CoreLib coreLib) {
        this.coreLib = coreLib;
    }



    public void setSheepCommonMessage(SheepCommonMessage sheepCommonMessage) {
        this.sheepCommonMessage = sheepCommonMessage;
    }

    public void setSheepPerformance(SheepPerformance sheepPerformance) {
        this.sheepPerformance = sheepPerformance;
    }
}
