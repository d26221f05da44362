package com.synero.zhongsheng.ui.wean.model;

import java.io.Serializable;
import java.util.List;

/**
 * The last epidemic entries used at weaning, kept in a local file so the next weaning starts with them.
 */
public class EpidemicMessageList implements Serializable {
    private List<EpidemicMessage> returnData;

    public List<EpidemicMessage> getReturnData() {
        return returnData;
    }

    public void setReturnData(List<EpidemicMessage> returnData) {
        this.returnData = returnData;
    }
}
