/*
 * Wraps one ShedInfoByShedId as the only property of a result object, null until set.
 */
package com.synero.zhongsheng.model.weanlamb;

public class ShedInfoByShedIdReuslt {

    private ShedInfoByShedId infoByShedId;

    public ShedInfoByShedId getInfoByShedId() {
        return infoByShedId;
    }

    public void setInfoByShedId(ShedInfoByShedId infoByShedId) {
        this.infoByShedId = infoByShedId;
    }
}
